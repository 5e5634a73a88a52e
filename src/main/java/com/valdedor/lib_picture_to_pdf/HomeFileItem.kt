/*
 * Read-only contract that the list adapter and fragment use for every file row.
 */
package com.valdedor.lib_picture_to_pdf

interface HomeFileItem {
    fun getTitle(): String

    fun getFileType(): Int

    fun getFileCreateDate(): String

    fun getThumbImage(): String
}
