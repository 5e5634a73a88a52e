/*
 * Turns image files into a single PDF, and copies files into the public Downloads folder.
 * imageToPdf decodes each image and embeds it as a JPEG on a page of exactly its size. It saves
 * the document under a timestamped name. copyDocumentToPublic can then publish the file through
 * MediaStore on Android 10 and later. Both functions log failures and return null or false rather
 * than throw.
 */
package com.valdedor.lib_picture_to_pdf

import android.content.ContentValues
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.LogUtils
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Makes PDFs from pictures (pdfbox-android; PDF.init must have run) and publishes them.
 */
object PdfUtils {

    /**
     * Writes one page per image, each page the size of its image, into a new file in [dir].
     * Returns null when no image could be read or the file could not be written.
     */
    fun imageToPdf(paths: List<String>, dir: String): File? {
        return try {
            PDDocument().use { document ->
                for (path in paths) {
                    // A path that cannot be decoded is skipped, so the PDF can have fewer pages
                    // than there are paths.
                    val bitmap = BitmapFactory.decodeFile(path) ?: continue
                    val image = JPEGFactory.createFromImage(document, bitmap, 0.9f)
                    // The bitmap is recycled as soon as it is encoded, so only one decoded bitmap
                    // is held at a time.
                    bitmap.recycle()
                    // Pixels become PDF points, so a 1000 by 1500 image makes a 1000 by 1500 point
                    // page. The image is drawn at the origin and fills the page.
                    val page = PDPage(PDRectangle(image.width.toFloat(), image.height.toFloat()))
                    document.addPage(page)
                    PDPageContentStream(document, page).use { it.drawImage(image, 0f, 0f) }
                }
                // This returns null from the whole function, and use still closes the document
                // first.
                if (document.numberOfPages == 0) return null
                // Millisecond precision keeps the names of calls made within the same second
                // distinct.
                val name = "PDF_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date()) + ".pdf"
                File(dir, name).also { document.save(it) }
            }
        } catch (e: IOException) {
            LogUtils.e("imageToPdf", e)
            null
        }
    }

    /**
     * Copies the file at [path] into the public Download/pdf folder through MediaStore as [name].
     * Returns false when the media store refuses the entry or the copy fails.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun copyDocumentToPublic(context: Context, mime: String?, path: String, name: String): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, name)
            put(MediaStore.Downloads.MIME_TYPE, mime)
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/pdf")
        }
        val resolver = context.contentResolver
        return try {
            // A refused insert or a missing stream returns false before anything is copied.
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
            val output = resolver.openOutputStream(uri) ?: return false
            // use closes both streams even when copyTo throws.
            output.use { out -> FileInputStream(path).use { it.copyTo(out) } }
            true
        } catch (e: Exception) {
            LogUtils.e("copyDocumentToPublic", e)
            false
        }
    }
}
