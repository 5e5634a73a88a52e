// Stand-in for the membership (billing) service (not served): a user is unpaid unless a test's own
// call records a purchase; unpaid users are told to join and the gated block does not run.
package com.torvato.lib_base.member

import android.app.Activity
import android.widget.Toast

object MemberUtils {

    private var paid = false

    /** Runs [block] when the user has paid for the app's functions ([funcName] among them). */
    fun checkFuncEnableV2(activity: Activity, funcName: String, block: () -> Unit) {
        if (paid) {
            block()
        } else {
            Toast.makeText(activity, "开通会员后即可使用此功能", Toast.LENGTH_SHORT).show()
        }
    }

    /** Records a purchase, or its end. Nothing in the app calls it: only a test's own call. */
    fun markPaid(paid: Boolean) {
        this.paid = paid
    }
}
