/*
 * Shows a PDF inside an activity. onCreate injects route arguments, styles the status bar,
 * inflates the layout, and then builds a PDFViewPager that it adds to the root layout. The path
 * comes from the injected filePath field. When that field is null or empty, it falls back to the
 * "path" extra that show() puts in the intent.
 */
package com.valdedor.lib_picture_to_pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import es.voghdev.pdfviewpager.library.PDFViewPager

/**
 * 打开pdf
 */
class PdfPreviewActivity : AppCompatActivity() {

    // 文件路径，由 ARouter 注入
    @JvmField
    var filePath: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before initView, because initView reads filePath.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.activity_pdf_preview)

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor("#ffffff")
            .init()


        initView()
    }

    fun initView() {
        val tempPath = intent.getStringExtra("path")
        // Initialize a PDFViewPager
        val pdfViewPager = PDFViewPager(this,if (filePath.isNullOrEmpty()) tempPath else filePath)

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.root_view).addView(pdfViewPager)
    }

    companion object {
        const val FILE_PATH="FILE_PATH"

        /**
         * Passes the path under "path", not FILE_PATH, so injection leaves filePath null and
         * initView uses this value.
         */
        fun show(context: Context, path: String) {
            val intent = Intent(context, PdfPreviewActivity::class.java)
            intent.putExtra("path", path)
            context.startActivity(intent)
        }
    }
}
