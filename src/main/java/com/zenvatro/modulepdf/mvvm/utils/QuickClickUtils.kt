/*
 * Debounces taps with one timestamp shared by every caller. A rejected tap doesn't move it, so
 * taps at 0, 300 and 600 ms give false, true, false.
 */
package com.zenvatro.modulepdf.mvvm.utils

import android.os.SystemClock

/** Tells a repeated tap apart: a click within FAST_CLICK_INTERVAL of the last accepted one is fast. */
object QuickClickUtils {

    private const val FAST_CLICK_INTERVAL = 500L

    private var lastClickTime: Long? = null

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < FAST_CLICK_INTERVAL) {
            return true
        }
        lastClickTime = now
        return false
    }
}
