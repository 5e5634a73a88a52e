/*
 * Invoked as a no-argument function, this starts BacklogActivity from the fragment, but only from
 * inside the callback it gives MemberUtils.checkFuncEnableV2.
 */
package com.torvato.module_home.fragment.home

import android.content.Intent
import com.torvato.lib_base.member.MemberUtils
import com.zenvatro.module_study_list.activity.BacklogActivity

internal class BacklogMemberAction(private val fragment: MyNTHomeFragment) : () -> Unit {
    override fun invoke() {
        MemberUtils.checkFuncEnableV2(
            fragment.requireActivity(),
            "moduleUserFunc1Activity"
        ) { fragment.startActivity(Intent(fragment.requireActivity(), BacklogActivity::class.java)) }
    }
}
