/*
 * Mutable row model for the file list: the fragment's directory scan fills its four public fields,
 * and the HomeFileItem getters return them unchanged.
 */
package com.valdedor.lib_picture_to_pdf

class HomeFile : HomeFileItem {
    var htitle: String = ""
    var hfileCreateDate: String = ""
    var hthumbimage: String = ""
    var htype = 0
    override fun getTitle(): String {
        return htitle
    }

    override fun getFileType(): Int {
        return htype;
    }

    override fun getFileCreateDate(): String {
        return hfileCreateDate
    }

    override fun getThumbImage(): String {
        return hthumbimage
    }
}
