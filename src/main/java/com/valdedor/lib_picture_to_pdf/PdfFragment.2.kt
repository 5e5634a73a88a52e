package com.valdedor.lib_picture_to_pdf

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import com.blankj.utilcode.util.FileUtils
import java.io.File

/**
 * 获取文件存储目录
 * */
fun Context.getOutputDirectory(): File {
    // mkdirs() may fail without notice, so the next line checks that the folder exists before
    // using it.
    val curAppDownLoadDir =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.let { File(it, "pdf").apply { mkdirs() } }
    // Falls back to the app-private filesDir when public Downloads/pdf is unavailable or could not
    // be created.
    return if (curAppDownLoadDir != null && curAppDownLoadDir.exists()) curAppDownLoadDir else filesDir
}

//移动pdf文件至公共目录
fun movePdfToPublic(context: Context, file: File): Boolean {
    // From Android 10 (Q) the copy goes through PdfUtils; older versions copy straight into
    // getOutputDirectory().
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return PdfUtils.copyDocumentToPublic(
            context,
            MimeUtils.guessMimeTypeFromExtension("pdf"),
            file.path,
            file.name
        )
    }else {
        val fileStr = "${context.getOutputDirectory()}${File.separator}${file.name}"
        return if (FileUtils.copy(file.path, fileStr )){
            // Asks the media scanner to index the copied file so other apps can see it.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(fileStr))))
            val fileUri = Uri.fromFile(File(fileStr))
            return true
        } else {
            false
        }
    }

}
fun Context.getRealFilePath(uri: Uri?): String? {
    if (null == uri) return null
    val scheme = uri.scheme
    var data: String? = null
    if (scheme == null) data = uri.path else if (ContentResolver.SCHEME_FILE == scheme) {
        data = uri.path
    } else if (ContentResolver.SCHEME_CONTENT == scheme) {
        val cursor = contentResolver.query(
            uri,
            arrayOf(MediaStore.Images.ImageColumns.DATA),
            null,
            null,
            null
        )
        if (null != cursor) {
            cursor.use {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                    // getColumnIndex returns -1 when the DATA column is absent; data then stays
                    // null.
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
            }
        }
    }
    if (TextUtils.isEmpty(data)) {
        data = uri.toString()
        val path = data?.substring(data!!.lastIndexOf("/"))
        val parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val sdcardFile = File(parent, path)
        data = if (sdcardFile.exists()) {
            sdcardFile.absolutePath
        } else {
            val inAppPictureFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), path)
            inAppPictureFile.absolutePath
        }
    }
    return data
}
