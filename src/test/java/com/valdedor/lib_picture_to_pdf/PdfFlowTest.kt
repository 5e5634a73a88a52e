/*
 * Exercises the picture-to-PDF screen IToPDFActivity and its PdfFragment: making a PDF from
 * pictures, listing the files in Download/pdf, opening PdfPreviewActivity, and sharing or deleting
 * a file from the row menu. Files go into outDir under the shadow external storage root, and the
 * fragment's list is read back through homeFileAdapter or from laid-out rows. Work that finishes
 * off the main thread is awaited with idleUntil, which moves the main looper clock in 20 ms steps
 * and fails after 20 seconds of real time. Results reported in dialogs are read from the latest
 * AlertDialog's message view.
 */
package com.valdedor.lib_picture_to_pdf

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.torvato.app.TestIsolation
import com.torvato.module_home.fragment.home.IToPDFActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.valdedor.lib_picture_to_pdf.route.PictureToPdfModuleRoute
import es.voghdev.pdfviewpager.library.PDFViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PdfFlowTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the path is worked out again after the storage root changes in setup.
     */
    private val outDir get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "pdf")

    @Before
    fun oneExternalStorageRoot() {
        // As on a device, the public folders (Download, ...) lie in the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(outDir.parentFile!!.parentFile!!.toPath())
        // Two parent steps go from pdf to Download to the storage root, which is why the root is
        // set before the folder is created.
        outDir.mkdirs()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done() || System.currentTimeMillis() > deadline) break
            Thread.sleep(20)
        }
        // The loop ends on success or at the deadline, and this assert fails the test with a
        // message if time ran out.
        assertTrue("condition not met in time", done())
    }

    /**
     * Writes a 30 × 40 single-colour PNG into the cache folder and returns its absolute path.
     */
    private fun image(name: String, color: Int) = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.absolutePath

    /**
     * Returns null when the latest dialog is not an AlertDialog.
     */
    private fun latestMessage() =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun start() = Robolectric.buildActivity(IToPDFActivity::class.java).setup()

    private fun fragmentOf(activity: IToPDFActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.pdflayout) as PdfFragment

    private fun row(fragment: PdfFragment, position: Int): View {
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_file_list)
        // Waiting for the view holder also covers a list that is still loading in the background.
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun bottomMenuChoose(index: Int) {
        // The bottom menu is an AlertDialog list, and the item at index is clicked with the index
        // as its id.
        val menu = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        menu.performItemClick(null, index, index.toLong())
    }

    @Test
    fun makesOnePdfPagePerPictureIntoPublicDownloadsAndListsIt() {
        shadowOf(app).checkActivities(true)
        val activity = start().get()
        val fragment = fragmentOf(activity)
        // the picker ignores taps within 600 ms of the clock's start (Robolectric's clock starts at 100 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        fragment.requireView().findViewById<View>(R.id.pdfadd).performClick()
        // The add button opens the picture selector, and the test then hands picture paths
        // straight to pdf().
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        fragment.pdf(listOf(image("a.png", Color.RED), image("b.png", Color.BLUE)))
        idleUntil { latestMessage() == "制作成功" }
        // Exactly one file is made, and it holds one page per picture: two.
        val pdf = outDir.listFiles()!!.single()
        PDDocument.load(pdf).use { assertEquals(2, it.numberOfPages) }
        // The new PDF appears in the list under its file name.
        assertEquals(listOf(pdf.name), fragment.homeFileAdapter.data.map { it.getTitle() })
    }

    @Test
    fun makeThatCannotPublishShowsFailure() {
        // Download/pdf is a file, so the media store cannot write the PDF there
        outDir.delete()
        outDir.writeText("")
        val fragment = fragmentOf(start().get())
        fragment.pdf(listOf(image("a.png", Color.RED)))
        // When publishing fails, the fragment reports failure and the list keeps its empty view.
        idleUntil { latestMessage() == "制作失败" }
        assertTrue(fragment.homeFileAdapter.hasEmptyView())
    }

    @Test
    fun emptyDirectoryShowsEmptyViewAndResumeReloads() {
        val controller = start()
        val fragment = fragmentOf(controller.get())
        // With no files, position 0 holds the adapter's empty layout rather than a file row.
        assertTrue(row(fragment, 0) === fragment.homeFileAdapter.emptyLayout)
        File(image("photo.png", Color.GREEN)).copyTo(File(outDir, "photo.png"))
        // The picture is copied after the screen started, so only the reload on resume can list
        // it. Picture rows show a thumbnail.
        controller.pause().resume()
        idleUntil { fragment.homeFileAdapter.data.size == 1 }
        val photoRow = row(fragment, 0)
        assertEquals("photo.png", photoRow.findViewById<TextView>(R.id.tv_name).text)
        assertEquals(View.VISIBLE, photoRow.findViewById<View>(R.id.iv_thumb).visibility)
    }

    @Test
    fun reloadChangesTheRowsOnlyOnTheMainThread() {
        File(outDir, "doc.pdf").writeText("%PDF-1.4")
        val controller = start()
        val fragment = fragmentOf(controller.get())
        val offMain = mutableListOf<String>()
        // Records the thread name of every add made off the main looper.
        val rows = object : ArrayList<HomeFileItem>() {
            override fun add(element: HomeFileItem): Boolean {
                if (Looper.myLooper() != Looper.getMainLooper()) offMain += Thread.currentThread().name
                return super.add(element)
            }
        }
        // The fragment's mData and the adapter are both pointed at the recording list, so the
        // reload's adds pass through it.
        PdfFragment::class.java.getDeclaredField("mData").apply { isAccessible = true }.set(fragment, rows)
        fragment.homeFileAdapter.setNewInstance(rows)
        controller.pause().resume()
        idleUntil { fragment.homeFileAdapter.data.size == 1 }
        assertEquals(emptyList<String>(), offMain)
    }

    @Test
    fun pdfRowOpensPreviewRenderingEachPage() {
        shadowOf(app).checkActivities(true)
        PDF.init(app)
        // Makes the PDF directly, without the screen, and keeps the returned file to compare with
        // the preview intent.
        val made = PdfUtils.imageToPdf(listOf(image("a.png", Color.RED), image("b.png", Color.BLUE)), outDir.path)!!
        val activity = start().get()
        row(fragmentOf(activity), 0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PdfPreviewActivity::class.java.name, intent.component!!.className)
        // The preview receives the PDF's path in the "path" extra.
        assertEquals(made.path, intent.getStringExtra("path"))

        val preview = Robolectric.buildActivity(PdfPreviewActivity::class.java, intent).setup().get()
        val pager = pagerOf(preview)
        // One pager page per PDF page, and the first child shows a rendered bitmap of nonzero
        // width.
        assertEquals(2, pager.adapter!!.count)
        val page = (pager.getChildAt(0) as ImageView).drawable as BitmapDrawable
        assertTrue(page.bitmap.width > 0)
        // The back arrow finishes the preview.
        preview.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(preview.isFinishing)
    }

    private fun pagerOf(preview: PdfPreviewActivity): PDFViewPager {
        val root = preview.findViewById<LinearLayout>(R.id.root_view)
        // The pager is looked up among root_view's direct children, and single fails if there is
        // none or more than one.
        return (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<PDFViewPager>().single()
    }

    @Test
    fun previewRouteOpensTheFileGivenAsFilePath() {
        TestIsolation.reset(app)
        PDF.init(app)
        val made = PdfUtils.imageToPdf(
            listOf(image("a.png", Color.RED), image("b.png", Color.BLUE), image("c.png", Color.GREEN)), outDir.path
        )!!
        // Opens the preview through its route, passing the path under FILE_PATH, and the shadow
        // application captures the resulting intent.
        ARouter.getInstance().build(PictureToPdfModuleRoute.PDF_PREVIEW_PAGE)
            .withString(PdfPreviewActivity.FILE_PATH, made.path).navigation()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PdfPreviewActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(PdfPreviewActivity::class.java, intent).setup().get()
        assertEquals(made.path, preview.filePath)
        // Three pictures make three pages.
        assertEquals(3, pagerOf(preview).adapter!!.count)
    }

    @Test
    fun moreMenuSharesThroughFileProviderAndDeletes() {
        val file = File(outDir, "doc.pdf").apply { writeText("%PDF-1.4") }
        val activity = start().get()
        val fragment = fragmentOf(activity)
        row(fragment, 0).findViewById<View>(R.id.iv_more).performClick()
        // Menu item 0 shares the file as ACTION_SEND with a content URI from the app's
        // FileProvider authority, whose path ends in the file name.
        bottomMenuChoose(0)
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.torvato.app.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("/doc.pdf"))

        row(fragment, 0).findViewById<View>(R.id.iv_more).performClick()
        // Menu item 1 deletes the file and removes its row.
        bottomMenuChoose(1)
        assertFalse(file.exists())
        assertTrue(fragment.homeFileAdapter.data.isEmpty())
    }
}
