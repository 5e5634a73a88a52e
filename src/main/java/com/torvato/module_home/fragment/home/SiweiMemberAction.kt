/*
 * Passes a SiweiActivity launch to MemberUtils.checkFuncEnableV2 as its callback, building the
 * Intent from the fragment's mContext instead of from requireActivity().
 */
package com.torvato.module_home.fragment.home

import android.content.Intent
import com.torvato.lib_base.member.MemberUtils
import com.r.module_swdt.ui.SiweiActivity

internal class SiweiMemberAction(private val fragment: MyNTHomeFragment) : () -> Unit {
    override fun invoke() {
        MemberUtils.checkFuncEnableV2(
            fragment.requireActivity(),
            "moduleUserFunc1Activity"
        ) { fragment.startActivity(Intent(fragment.mContext, SiweiActivity::class.java)) }
    }
}
