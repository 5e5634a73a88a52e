/*
 * Passes an OutLinesActivity launch to MemberUtils.checkFuncEnableV2 as its callback; unlike most
 * sibling actions, this one builds the Intent from fragment.context rather than from
 * requireActivity().
 */
package com.torvato.module_home.fragment.home

import android.content.Intent
import com.torvato.lib_base.member.MemberUtils
import com.jscheng.srich.outline.OutLinesActivity

internal class OutLinesMemberAction(private val fragment: MyNTHomeFragment) : () -> Unit {
    override fun invoke() {
        MemberUtils.checkFuncEnableV2(
            fragment.requireActivity(),
            "moduleUserFunc1Activity"
        ) { fragment.startActivity(Intent(fragment.context, OutLinesActivity::class.java)) }
    }
}
