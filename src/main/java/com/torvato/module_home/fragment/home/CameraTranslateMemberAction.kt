/*
 * Invoked as a no-argument function, this hands a CameraTranslateActivity launch to
 * MemberUtils.checkFuncEnableV2, using the same key string as the other member actions, so the
 * screen opens only when that callback runs.
 */
package com.torvato.module_home.fragment.home

import android.content.Intent
import com.torvato.lib_base.member.MemberUtils
import com.torvato.module_home.fragment.tool.CameraTranslateActivity

internal class CameraTranslateMemberAction(private val fragment: MyNTHomeFragment) : () -> Unit {
    override fun invoke() {
        MemberUtils.checkFuncEnableV2(
            fragment.requireActivity(),
            "moduleUserFunc1Activity"
        ) { fragment.startActivity(Intent(fragment.requireActivity(), CameraTranslateActivity::class.java)) }
    }
}
