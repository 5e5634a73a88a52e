/*
 * Drives the launcher's MainActivity under Robolectric and checks the home fragment it hosts: the
 * note timeline in rvList2, the tool grid in rvList1, the banner container and the home actions
 * that need a membership. Each test saves notes through NoteModel or sets membership with
 * MemberUtils.markPaid. It then starts the activity with start(), finds the one MyNTHomeFragment
 * with home(), and taps views to check which screen opens. List contents and started activities
 * can arrive after a call returns, so idleUntil, laidOut and assertStarted poll the main looper
 * against a real-time deadline instead of asserting at once. setUp calls TestIsolation.reset
 * before each test.
 */
package com.torvato.module_home.fragment.home

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_CALENDAR
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.dev.module_translate_frag.home.activity.CameraActivity
import com.dev.module_translate_frag.home.activity.TextTranslationActivity
import com.jscheng.srich.model.Note
import com.jscheng.srich.model.NoteModel
import com.jscheng.srich.note_edit.EditNoteActivity
import com.jscheng.srich.outline.OutLinesActivity
import com.jscheng.srich.utils.DateUtil
import com.r.module_swdt.ui.SiweiActivity
import com.torvato.app.MainActivity
import com.torvato.lib_base.constant.AppConfig
import com.torvato.lib_base.member.MemberUtils
import com.torvato.module_home.R
import com.torvato.module_home.fragment.tool.CameraTranslateActivity
import com.zenvatro.module_record_note.activity.RecordListActivity
import com.zenvatro.module_study_list.activity.BacklogActivity
import com.torvato.app.TestIsolation
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar

/** The home screen as the launcher shows it. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // With activity checking on, a startActivity whose intent matches no declared activity
        // throws, so a wrong target fails at the tap itself.
        shadowOf(app).checkActivities(true)
        TestIsolation.reset(app)
    }

    @Test
    fun timelineGroupsNotesByDayAndReloadsOnResume() {
        // Note a is on day 5 at 10:00 with a summary, b on day 5 at 09:00, and c on day 4 at
        // 18:00. Days run newest first, and within a day the later note comes first, so the order
        // is day 5, a, b, day 4, c.
        listOf(note("a", 5, 10, "summary a"), note("b", 5, 9), note("c", 4, 18)).forEach { NoteModel.saveNote(app, it) }
        val controller = start()
        val home = controller.home()
        // Five rows: two day headers plus three notes.
        val rows = rows(home, 5)
        assertEquals(listOf(day(5), "title a", "title b", day(4), "title c"), rows.map(::rowText))
        // Only note a has a summary, so only its row shows summary_text; b has neither a summary
        // nor an image and hides both views.
        assertEquals("summary a", rows[1].findViewById<TextView>(R.id.summary_text).text.toString())
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.summary_text).visibility)
        assertEquals(View.GONE, rows[2].findViewById<View>(R.id.summary_image_view).visibility)
        // When there are notes, both no-data views stay hidden.
        assertEquals(View.GONE, home.binding.ivNoDataTips.visibility)
        assertEquals(View.GONE, home.binding.textw.visibility)

        // The note is saved while the activity is paused, so it can only appear if resume reloads
        // the list. The list then holds day 6, d, day 5, a, b, day 4, c, which is seven rows.
        controller.pause()
        NoteModel.saveNote(app, note("d", 6, 8))
        controller.resume()
        assertEquals(listOf(day(6), "title d", day(5)), rows(home, 7).take(3).map(::rowText))
    }

    @Test
    fun tapOpensEditorOnlyForMembersAndIgnoresFastSecondTap() {
        NoteModel.saveNote(app, note("a", 5, 10))
        // Index 0 is the day header, so index 1 is the row for note a, and content_layout is the
        // part that takes clicks.
        val row = rows(start().home(), 2)[1].findViewById<View>(R.id.content_layout)

        // A non-member's tap shows the membership toast and starts nothing.
        row.performClick()
        assertEquals("开通会员后即可使用此功能", ShadowToast.getTextOfLatestToast())
        assertStarted(null)

        MemberUtils.markPaid(true)
        // Moves the clock one second past the first tap so the fast-click guard does not drop the
        // next one.
        waitPastFastClick()
        // Both taps happen at the same clock time, so only the first one opens the editor, and the
        // check after them makes sure the second started nothing.
        row.performClick()
        row.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(EditNoteActivity::class.java.name, intent.component?.className)
        // The editor gets the note's id in the "id" extra.
        assertEquals("a", intent.getStringExtra("id"))
        assertStarted(null)
    }

    @Test
    fun longPressDeletesOnlyOnConfirmAndReloads() {
        MemberUtils.markPaid(true)
        NoteModel.saveNote(app, note("a", 5, 10))
        val home = start().home()
        // Each long press waits past the fast-click window, holds the first note row for a second
        // and returns the confirmation dialog it opened.
        fun longPress(): AlertDialog {
            waitPastFastClick()
            holdAndLift(rows(home, 2)[1].findViewById(R.id.content_layout))
            assertStarted(null) // lifting the finger opens no editor
            return ShadowDialog.getLatestDialog() as AlertDialog
        }

        val cancelled = longPress()
        assertEquals("确定删除此笔记吗？", cancelled.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Cancelling leaves the stored note in place.
        cancelled.getButton(BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a"), NoteModel.getAllNotes(app).map { it.id })

        // Confirming deletes the note. The list then reloads on its own, so the test waits until
        // the no-data image shows before checking the empty adapter and the no-data text.
        longPress().getButton(BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Note>(), NoteModel.getAllNotes(app))
        idleUntil("no-data views") { home.binding.ivNoDataTips.visibility == View.VISIBLE }
        assertEquals(0, home.binding.rvList2.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.binding.textw.visibility)
    }

    @Test
    fun toolGridTilesOpenTheirScreensInBothMarkets() {
        MemberUtils.markPaid(true)
        // Granting every permission up front lets permission-gated tiles open their screen at
        // once; the next test covers the asking path.
        shadowOf(app).grantPermissions(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_CALENDAR, WRITE_CALENDAR, CAMERA, RECORD_AUDIO)
        // The user module's screens are named here as class-name strings.
        val user = "com.torvato.module_user.ui."
        val pdf = IToPDFActivity::class.java.name
        val camera = "com.torvato.module_camera.ui.CameraActivity"
        val translate = TextTranslationActivity::class.java.name
        // Market 1 has seven tiles and market 2 has eight. A null entry means that tap starts no
        // activity.
        assertTiles(1, listOf(pdf, null, user + "YDDSActivity", user + "PDF2WordActivity", user + "Docx2WordActivity", camera, translate))
        assertTiles(2, listOf(pdf, null, user + "ScannerCopyActivity", RecordListActivity::class.java.name,
            user + "PDF2WordActivity", user + "Docx2WordActivity", camera, translate))
    }

    @Test
    fun tileAsksPermissionsAndOpensOnlyWhenAllGranted() {
        MemberUtils.markPaid(true)
        shadowOf(app).checkActivities(false) // the system's permission screen is no activity of the app
        val denied = intArrayOf(PERMISSION_GRANTED, PERMISSION_DENIED)
        val granted = intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED)
        // Two runs: with one of the two permissions denied no screen opens, and with both granted
        // the PDF screen opens.
        for ((results, screen) in listOf(denied to null, granted to IToPDFActivity::class.java.name)) {
            val controller = start()
            // The first tile asks for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, and it shows an
            // explanation dialog before any request.
            tiles(controller.home())[0].performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("请开启权限", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertStarted(null)
            dialog.getButton(BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Confirming the dialog launches the platform's permission-request intent.
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
            // The shadow records the last request, and sending its code back through
            // onRequestPermissionsResult plays the user's answer.
            val request = shadowOf(controller.get()).lastRequestedPermission
            assertEquals(listOf(READ_MEDIA_IMAGES, READ_MEDIA_VIDEO), request.requestedPermissions.toList())
            @Suppress("DEPRECATION")
            controller.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
            assertStarted(screen)
        }
    }

    @Test
    fun bannerFillsContainerUntilDestroyed() {
        val controller = start()
        val container = controller.home().binding.bannerContainer
        // After setup the banner container holds one child, and destroy empties it.
        assertEquals(1, container.childCount)
        controller.pause().stop().destroy()
        assertEquals(0, container.childCount)
    }

    @Test
    fun homeActionsOpenTheirScreensMemberGatedOnesOnlyForMembers() {
        val home = start().home()
        // Called without membership, each of these five actions shows one toast and starts
        // nothing, which is why the toast count must equal the list size.
        val gated = listOf(
            BacklogMemberAction(home) to BacklogActivity::class.java,
            CameraTranslateMemberAction(home) to CameraTranslateActivity::class.java,
            OutLinesMemberAction(home) to OutLinesActivity::class.java,
            PdfListMemberAction(home) to IToPDFActivity::class.java,
            SiweiMemberAction(home) to SiweiActivity::class.java,
        )
        gated.forEach { (action, _) -> action() }
        assertEquals(gated.size, ShadowToast.shownToastCount())
        assertStarted(null)

        MemberUtils.markPaid(true)
        // Once paid, the gated actions and the two camera actions each start their own screen.
        // assertStarted takes one intent from the queue each time, so any extra start would fail
        // the next check.
        val open = gated + listOf(OpenCameraAction(home) to CameraActivity::class.java, OpenCameraFromToolAction(home) to CameraActivity::class.java)
        open.forEach { (action, screen) ->
            action()
            assertStarted(screen.name)
        }
    }

    /**
     * APP_MARKETS is a global setting, so it is restored in finally and later tests see the
     * original value.
     */
    private fun assertTiles(market: Int, screens: List<String?>) {
        val saved = AppConfig.APP_MARKETS
        AppConfig.APP_MARKETS = market
        try {
            val tiles = tiles(start().home())
            assertEquals(screens.size, tiles.size)
            // In both markets the last tile's icon is created from the a_huiyuan_ban_11 mipmap.
            assertEquals(R.mipmap.a_huiyuan_ban_11, shadowOf(tiles.last().findViewById<ImageView>(R.id.pic).drawable).createdFromResId)
            tiles.zip(screens).forEach { (tile, screen) ->
                tile.performClick()
                assertStarted(screen)
            }
        } finally {
            AppConfig.APP_MARKETS = saved
        }
    }

    /**
     * setup() runs the activity through create, start, resume and visible, so the home fragment is
     * attached when this returns.
     */
    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * single() fails if there is no home fragment or more than one.
     */
    private fun ActivityController<MainActivity>.home() =
        get().supportFragmentManager.fragments.filterIsInstance<MyNTHomeFragment>().single()

    /**
     * Builds a note dated March 2024, day and hour as given, in local time, titled "title <id>".
     */
    private fun note(id: String, day: Int, hour: Int, summary: String = "") =
        Note(id, "title $id", summary, "", Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, hour, 0, 0) }.timeInMillis)

    /**
     * Formats noon of the day with DateUtil, which gives the same text as the header shown for any
     * note of that day.
     */
    private fun day(day: Int) = DateUtil.formatDate(Calendar.getInstance().apply { set(2024, Calendar.MARCH, day, 12, 0, 0) }.timeInMillis)

    /**
     * Header rows have no title_text, so the date_text is used for them instead.
     */
    private fun rowText(row: View) = (row.findViewById<TextView>(R.id.title_text) ?: row.findViewById(R.id.date_text)).text.toString()

    /**
     * Waits until the adapter holds count items, then lays the list out at 1080 by 4000 pixels so
     * every position gets a bound view holder. A position that does not fit stays null, and the !!
     * then fails.
     */
    private fun laidOut(list: RecyclerView, count: Int): List<View> {
        idleUntil("$count rows") { list.adapter?.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun rows(home: MyNTHomeFragment, count: Int) = laidOut(home.binding.rvList2, count)

    /**
     * Takes whatever number of tiles the adapter reports.
     */
    private fun tiles(home: MyNTHomeFragment) = laidOut(home.binding.rvList1, home.binding.rvList1.adapter!!.itemCount)

    /** The next started screen is [screen] (null: none); ARouter starts its screens from a worker thread. */
    private fun assertStarted(screen: String?) {
        var intent: Intent? = null
        // For null, the condition holds after one idle, so this checks that nothing started by
        // then. For a name, it polls until some intent appears and then compares its class.
        idleUntil("start of $screen") { intent = shadowOf(app).nextStartedActivity; screen == null || intent != null }
        assertEquals(screen, intent?.component?.className)
    }

    /** A finger held on [view] for a second, then lifted. */
    private fun holdAndLift(view: View) {
        // Both events share one down time. The up event carries the uptime after the one-second
        // hold, which is past the long-press timeout.
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /**
     * Moves the main looper clock one second forward so the next tap is not caught by the
     * fast-click guard.
     */
    private fun waitPastFastClick() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Runs queued main-thread tasks without moving the clock, then sleeps 10 ms of real time so
     * background threads can progress. It gives up after 10 seconds.
     */
    private fun idleUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }
}
