/*
 * Maps a file extension to the MIME type the platform knows for it.
 */
package com.valdedor.lib_picture_to_pdf

import android.webkit.MimeTypeMap

object MimeUtils {
    /** The MIME type the platform knows for a file extension ("pdf" -> "application/pdf"), or null. */
    fun guessMimeTypeFromExtension(extension: String): String? {
        // The extension is lower-cased first, so "PDF" finds the same type as "pdf".
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
