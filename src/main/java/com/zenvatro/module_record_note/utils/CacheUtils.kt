/*
 * Absolute path of the external cache directory, or of the internal one when the external is null.
 */
package com.zenvatro.module_record_note.utils

import com.blankj.utilcode.util.Utils

object CacheUtils {
    /** The app's cache directory (external when mounted); the system creates it when asked. */
    fun getDefaultCachePath(): String {
        val app = Utils.getApp()
        return (app.externalCacheDir ?: app.cacheDir).absolutePath
    }
}
