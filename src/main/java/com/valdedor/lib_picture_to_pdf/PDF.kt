/*
 * Initialises pdfbox-android, which must be done before any PdfUtils call builds or saves a
 * document.
 */
package com.valdedor.lib_picture_to_pdf

import android.content.Context
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader

/**
 * Entry point of the PDF library behind PdfUtils.
 */
object PDF {
    /** Loads pdfbox-android's resources (fonts, glyph lists); needed once before PdfUtils runs. */
    fun init(context: Context?) {
        PDFBoxResourceLoader.init(context)
    }
}
