/*
 * Lists the files in the output directory and turns 1 to 9 gallery images into a PDF that is
 * stored there. The fragment and its adapter share mData. getData replaces its contents on each
 * resume and after each conversion, and delete removes single rows from it. The conversion runs on
 * the IO dispatcher, which builds the PDF in the cache directory and then copies it out with
 * movePdfToPublic. The UI waits behind a dialog and reloads the list when the copy ends. Tapping a
 * .pdf row opens a preview, and the more icon opens a share/delete menu. Top-level helpers choose
 * the output directory, copy the PDF and turn a Uri into a file path.
 */
package com.valdedor.lib_picture_to_pdf

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.torvato.lib_base.utils.GlideEngine
import com.kongzue.dialog.v3.BottomMenu
import com.kongzue.dialog.v3.MessageDialog
import com.kongzue.dialog.v3.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.valdedor.lib_picture_to_pdf.databinding.FragmentPdfBinding

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfFragment : Fragment() {
    /**
     * Assigned in onViewCreated; onResume's getData uses it, and that runs only after the view
     * exists.
     */
    lateinit var homeFileAdapter: HomeFileAdapter
    /**
     * Backing rows given to the adapter; every edit here is followed by notifyDataSetChanged.
     */
    private val mData: MutableList<HomeFileItem> = mutableListOf<HomeFileItem>()

    /**
     * Inflated once per fragment instance, so onCreateView returns the same root and ignores the
     * container.
     */
    private val binding by lazy { FragmentPdfBinding.inflate(layoutInflater) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        homeFileAdapter = HomeFileAdapter(R.layout.item_home_file, mData)
        binding.rvFileList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFileList.adapter = homeFileAdapter
        // Shown by the adapter while mData holds no rows.
        homeFileAdapter.setEmptyView(R.layout.empty_nodata)
        // Only taps on iv_more reach the child click listener, which opens the menu for that row's
        // position.
        homeFileAdapter.addChildClickViewIds(R.id.iv_more)
        homeFileAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, position ->
            showBottomMenu(position)
        })
        //如果点击的为 pdf文件, 浏览
        homeFileAdapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (mData[position].getFileType() == 3) {
                // Type 3 is set only for names ending in .pdf, and the thumb field holds that
                // file's absolute path.
                PdfPreviewActivity.show(requireActivity(), mData[position].getThumbImage())
            }
        })

        binding.pdfadd.setOnClickListener {
            // Images only, with at least 1 and at most 9 picks and no camera tile; each
            // LocalMedia's realPath goes to pdf, and a cancel does nothing.
            PictureSelector.create(requireActivity()).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(9)
                .setMinSelectNum(1).isDisplayCamera(false)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        pdf(result.map { it.realPath })
                    }

                    override fun onCancel() {

                    }
                })
        }

    }

    /**
     * The position is fixed when the menu opens: index 0 shares that row and index 1 deletes it.
     */
    private fun showBottomMenu(position: Int) {
        BottomMenu.show(
            requireActivity() as AppCompatActivity,
            arrayOf<String>("分享", "删除"), { text, index ->
                if (index == 0) {
                    share(position)
                } else if (index == 1) {
                    delete(position)
                }
            })

    }

    private fun share(position: Int) {
        // FileProvider builds a content Uri under the authority packageName + ".fileprovider"; it
        // throws IllegalArgumentException for files outside its configured paths.
        var uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().applicationContext.packageName + ".fileprovider",
            File(mData[position].getThumbImage())
        )
        share(uri)

    }

    private fun share(uri: Uri) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "application/*"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(intent)
    }

    private fun delete(position: Int) {
        val item = mData[position]
        // Only HomeFile rows carry a path, so only they get the file removed and the media scanner
        // told about that path; the row is dropped in every case.
        if (item is HomeFile) {
            File(item.hthumbimage).delete()
            MediaScannerConnection.scanFile(
                requireContext(),
                arrayOf(item.hthumbimage),
                arrayOf("application/pdf"),
                null
            );
        }
        // HomeFile declares no equals, so this removes the item by identity.
        mData.remove(item)
        homeFileAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun toxiangce(REQUEST_CODE_SELECT_PICTURE: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, REQUEST_CODE_SELECT_PICTURE)
        }
    }


    /**
     * Runs on the main thread in lifecycleScope. It shows the wait dialog, suspends while makePdf
     * works on IO, shows a toast on success, dismisses the dialog, starts a reload and then
     * reports success or failure in a message dialog.
     */
    fun pdf(imageUrllist: List<String>) {
        lifecycleScope.launch {
            WaitDialog.show(requireActivity() as AppCompatActivity, "制作中")
            val makeSuc = makePdf(imageUrllist)
            if (makeSuc) Toast.makeText(
                activity,
                "已保存在" + Environment.DIRECTORY_DOWNLOADS + "/pdf",
                Toast.LENGTH_SHORT
            ).show()
            WaitDialog.dismiss()
            // Reloads even after a failure; getData starts its own coroutine, so the result dialog
            // does not wait for it.
            getData()
            if (!makeSuc) MessageDialog.show(
                requireActivity() as AppCompatActivity,
                "提示",
                "制作失败",
                "确定"
            )
            else MessageDialog.show(
                requireActivity() as AppCompatActivity,
                "提示",
                "制作成功",
                "确定"
            )
        }
    }

    private suspend fun makePdf(imageUrllist: List<String>): Boolean {
        return withContext(Dispatchers.IO) {
            PDF.init(context);
            // Builds the PDF in the app cache directory first. movePdfToPublic's result becomes
            // makePdf's return value; no PDF (no picture could be read) makes it false.
            val cachPath = PdfUtils.imageToPdf(
                imageUrllist,
                requireContext().cacheDir.absolutePath
            )
            LogUtils.d("cachPath:$cachPath")
            // The elvis return ends the withContext block with false when imageToPdf gives null,
            // so the copy is skipped.
            movePdfToPublic(requireContext(), cachPath ?: return@withContext false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rescans on every resume, so files added or deleted while away show up.
        getData()
    }

    private fun getData() {
        lifecycleScope.launch {
            // The files are read off the main thread, and the rows are replaced on it in one step,
            // so repeated loads (resume and after each PDF) neither duplicate rows nor change the
            // list under the recycler view.
            val files = getLocalFile()
            mData.clear()
            mData.addAll(files)
            homeFileAdapter.notifyDataSetChanged()
        }

    }

    private suspend fun getLocalFile(): List<HomeFileItem> {
        val files = mutableListOf<HomeFileItem>()
        withContext(Dispatchers.IO) {
            // listFiles gives null when the directory can't be listed, which leaves no rows;
            // subdirectories are not filtered out and become rows too.
            requireContext().getOutputDirectory().listFiles()?.forEach {
                val file = HomeFile()
                file.hfileCreateDate =
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(it.lastModified()))
                file.hthumbimage = it.absolutePath
                file.htitle = it.name
                // The extension test is case-sensitive, so a name ending ".PDF" gets type 0; the
                // adapter and the row click both branch on this value.
                file.htype = if (it.name.endsWith(".pdf")) 3 else 0
                files.add(file)
            }
        }
        return files
    }

    companion object {
        val REQUEST_CODE_SELECT_PDF = 5
    }
}

/**
 * 获取文件存储目录
 * */
fun Context.getOutputDirectory(): File {
    // Uses Downloads/pdf in public storage, creating it if needed; when that yields nothing or the
    // folder still doesn't exist, it falls back to the app's internal filesDir.
    val curAppDownLoadDir =  Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)?.let { File(it, "pdf").apply { mkdirs() } }
    return if (curAppDownLoadDir != null && curAppDownLoadDir.exists()) curAppDownLoadDir else filesDir
}

//移动pdf文件至公共目录
fun movePdfToPublic(context: Context, file: File): Boolean {
    // From Android Q on, the copy goes through PdfUtils.copyDocumentToPublic with the pdf MIME
    // type. Older versions copy the file into the output directory directly.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        return PdfUtils.copyDocumentToPublic(
            context,
            MimeUtils.guessMimeTypeFromExtension("pdf"),
            file.path,
            file.name
        )
    }else {
        // The target keeps the cache file's name, for example cacheDir/a.pdf becomes <output
        // dir>/a.pdf.
        val fileStr = "${context.getOutputDirectory()}${File.separator}${file.name}"
        return if (FileUtils.copy(file.path, fileStr )){
            // The scan broadcast lets the media index pick up the new file; it is sent only after
            // a successful copy.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(fileStr))))
            true
        } else {
            false
        }
    }

}
/**
 * Null uri gives null. A missing scheme or a file scheme gives uri.path. A content scheme reads
 * the DATA column of the first row. If none of these gives a path, a guess based on the Pictures
 * directories is used.
 */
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
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
            }
        }
    }
    if (TextUtils.isEmpty(data)) {
        data = uri.toString()
        // Keeps the text from the last "/" on, so a uri ending in ".../img.jpg" gives "/img.jpg",
        // which File(parent, path) resolves to parent/img.jpg.
        val path = data?.substring(data!!.lastIndexOf("/"))
        val parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val sdcardFile = File(parent, path)
        data = if (sdcardFile.exists()) {
            sdcardFile.absolutePath
        } else {
            // This app-specific Pictures path is returned without checking that it exists.
            val inAppPictureFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), path)
            inAppPictureFile.absolutePath
        }
    }
    return data
}
