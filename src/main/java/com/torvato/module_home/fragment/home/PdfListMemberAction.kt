/*
 * Opens the PDF list page through ARouter from the callback given to
 * MemberUtils.checkFuncEnableV2.
 */
package com.torvato.module_home.fragment.home

import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.lib_base.member.MemberUtils

internal class PdfListMemberAction(private val fragment: MyNTHomeFragment) : () -> Unit {
    override fun invoke() {
        MemberUtils.checkFuncEnableV2(
            fragment.requireActivity(),
            "moduleUserFunc1Activity"
        ) {
            // The page is found by this route path rather than by a class, and navigation() is
            // called without a Context.
            ARouter.getInstance().build("/pictopdf/route/PDF_LIST_PAGE").navigation()
        }
    }
}
