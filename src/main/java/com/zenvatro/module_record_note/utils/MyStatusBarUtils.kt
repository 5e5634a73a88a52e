/*
 * Configures one activity's status bar in a single ImmersionBar chain that init applies; each
 * activity needs its own call.
 */
package com.zenvatro.module_record_note.utils

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

object MyStatusBarUtils {
    /** Colours the status bar ("#AARRGGBB" or "#RRGGBB") with dark icons; content stays below it. */
    fun setStatusBar(activity: Activity, color: String) {
        ImmersionBar.with(activity)
            .statusBarColor(color)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .init()
    }
}
