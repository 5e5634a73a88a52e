/*
 * An AlertDialog with a fixed message, whose positive button runs an optional listener and passes
 * it that button's view.
 */
package com.r.module_swdt.mvvm.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog

/** A message with 确定 and 取消; 确定 calls the confirm listener, either button closes it. */
class CommonTipsDialog(activity: Activity, message: String) : AlertDialog(activity) {

    private var confirmListener: ((View?) -> Unit)? = null

    init {
        setMessage(message)
        // The listener is read at click time, so setConfirmListener works after construction. If
        // no listener is set, the click does nothing.
        setButton(BUTTON_POSITIVE, "确定") { _, _ -> confirmListener?.invoke(getButton(BUTTON_POSITIVE)) }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }

    fun setConfirmListener(listener: (View?) -> Unit) {
        confirmListener = listener
    }
}
