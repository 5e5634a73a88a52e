/*
 * Walks the voice-note flow: the list screen RecordListActivity, the record and read screen
 * RecordToWordActivity, and RecordNoteModel, with speech results fed through Robolectric's
 * ShadowSpeechRecognizer. next() builds each screen from the intent the previous one started, so
 * one test can go from MainActivity through the list to a recording and back. The list stays alive
 * the whole time and is checked through its tvNoteCount text. tap() moves the clock a second
 * before each click so the fast-click guard passes it, and idleUntil polls until asynchronous list
 * updates show. setUp grants the audio permission and calls TestIsolation.reset before each test.
 */
package com.zenvatro.module_record_note

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.torvato.app.MainActivity
import com.zenvatro.module_record_note.activity.RecordListActivity
import com.zenvatro.module_record_note.activity.RecordToWordActivity
import com.zenvatro.module_record_note.model.RecordNoteModel
import com.zenvatro.module_record_note.mvvm.db.RecordToWordEntity
import com.zenvatro.module_record_note.utils.TimeUtils
import com.torvato.app.TestIsolation
import java.time.Duration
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
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RecordNoteTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        TestIsolation.reset(app)
    }

    /**
     * Polls with real-time sleeps for up to 10 seconds, then runs 100 ms more of looper time so
     * the change is laid out.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(10)
            looper.idle()
        }
        looper.idleFor(Duration.ofMillis(100)) // lay out what changed
    }

    /** A tap a second after the last one (so no fast click). */
    private fun tap(view: View) {
        looper.idleFor(Duration.ofSeconds(1))
        // performClick returns true only when a click listener ran, so tapping a view with no
        // listener fails here.
        assertTrue(view.performClick())
        looper.idle()
    }

    /** Starts the screen that the app's last startActivity asked for. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // Takes the next started intent off the queue and checks its class before building that
        // activity with the same intent.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun openList(): RecordListActivity {
        // The list is reached the way the app reaches it, starting from a live MainActivity.
        JustRecordActivity.start(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        return next(RecordListActivity::class.java)
    }

    /**
     * The label ends in the number of saved notes, for example "我的录音  1".
     */
    private fun RecordListActivity.count() = binding.tvNoteCount.text.toString()

    /**
     * Clicks the index-th row inside the content view of the latest popup window.
     */
    private fun popupRow(index: Int) =
        (shadowOf(app).latestPopupWindow.contentView as ViewGroup).getChildAt(index).performClick()

    @Test
    fun recordingOfTwoResultsIsSavedListedAndOpensInReadMode() {
        val list = openList()
        idleUntil { list.count() == "我的录音  0" }
        tap(list.binding.myActionBar.rightIconView)
        val record = next(RecordToWordActivity::class.java)

        // The first tap starts recognition, which creates the recognizer the shadow hands back.
        tap(record.binding.ivStartRecord)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The two results are appended in order, which gives "你好世界".
        for (text in listOf("你好", "世界")) {
            looper.idle()
            recognizer.triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
            })
        }
        tap(record.binding.ivStartRecord) // a second later: stop, which saves
        assertEquals("你好世界", record.binding.tvEtResult.text.toString())
        // The stop tap comes one second after the start tap, so the timer reads 00:00:01.
        assertEquals("00:00:01", record.binding.tvRecordTime.text.toString())

        // The list updates while it sits behind the recording screen, so the test waits for the
        // count.
        idleUntil { list.count() == "我的录音  1" }
        val row = list.binding.rvNoteListView.getChildAt(0)
        assertEquals("你好世界", row.findViewById<TextView>(R.id.tvItemContent).text.toString())
        assertEquals("00:00:01", row.findViewById<TextView>(R.id.tvItemDuration).text.toString())

        tap(row)
        val read = next(RecordToWordActivity::class.java)
        assertEquals("你好世界", read.binding.tvEtResult.text.toString())
        // Read mode hides the bottom recording controls.
        assertEquals(View.GONE, read.binding.bottomContainer.visibility)
    }

    @Test
    fun deleteInReadModeRemovesTheNoteFromTheList() {
        // Saves a note with id 7 before the list opens, so the list starts with one row.
        RecordNoteModel().saveRecordToWord(RecordToWordEntity().apply { id = 7; content = "旧笔记" })
        val list = openList()
        idleUntil { list.count() == "我的录音  1" }
        tap(list.binding.rvNoteListView.getChildAt(0))
        val read = next(RecordToWordActivity::class.java)

        tap(read.binding.myActionBar.rightIconView)
        popupRow(0) // 删除
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // After confirming the delete, the list's count drops to zero and its rows go.
        idleUntil { list.count() == "我的录音  0" }
        assertEquals(0, list.binding.rvNoteListView.childCount)
    }

    @Test
    fun readModeWithoutEntityToastsAndFinishes() {
        // With type 1000 and no entity passed, the screen toasts the missing-parameter message and
        // finishes at once.
        ARouter.getInstance().build("/recordnote/route/RECORD_NOTE_STARTS").withInt("type", 1000).navigation()
        val read = next(RecordToWordActivity::class.java)
        assertEquals("缺少必要参数！", ShadowToast.getTextOfLatestToast())
        assertTrue(read.isFinishing)
    }

    @Test
    fun copyOfEmptyTextToastsAndCopiesNothing() {
        // The route with no extras opens an empty recording screen, so there is no text to copy.
        ARouter.getInstance().build("/recordnote/route/RECORD_NOTE_STARTS").navigation()
        val record = next(RecordToWordActivity::class.java)
        tap(record.binding.myActionBar.rightIconView)
        popupRow(1) // 复制
        assertEquals("什么也没有识别到", ShadowToast.getTextOfLatestToast())
        // The empty copy leaves the clipboard without a primary clip.
        assertFalse(app.getSystemService(ClipboardManager::class.java).hasPrimaryClip())
    }

    @Test
    fun msecToTimeShowsWholeSecondsAsHoursMinutesSeconds() {
        // Milliseconds drop to whole seconds: 999 ms gives 0 s; 3,723,999 ms gives 3,723 s, which
        // is 1 h 2 min 3 s; and 100,000,000 ms gives 100,000 s, which is 27 h 46 min 40 s, so
        // hours go past 24.
        assertEquals("00:00:00", TimeUtils.msecToTime(999))
        assertEquals("01:02:03", TimeUtils.msecToTime(3_723_999))
        assertEquals("27:46:40", TimeUtils.msecToTime(100_000_000))
    }
}
