/*
 * Formats durations for display without wrapping hours: 3,725,999 ms gives 3725 s, which is
 * "01:02:05".
 */
package com.zenvatro.module_record_note.utils

import java.util.Locale

object TimeUtils {
    /** Milliseconds as HH:mm:ss (whole seconds, rounded down). */
    fun msecToTime(ms: Long): String {
        val seconds = ms / 1000
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }
}
