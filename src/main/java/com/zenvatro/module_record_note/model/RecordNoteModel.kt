/*
 * Holds the recording-note screen's state as LiveData. The stored notes are read and written on
 * one background thread through a short-lived RecordToWordDb per call. Speech is recorded through
 * the platform SpeechRecognizer: initBadDuSdk must create it before handlerRecordClick starts a
 * recording. The listener then restarts listening after each utterance and appends each result,
 * while a main-thread Handler ticks the elapsed time every 100 ms. isRecording is the shared gate,
 * and stopRecord and releaseSdk clear it first so that late recognizer callbacks are dropped.
 */
package com.zenvatro.module_record_note.model

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity
import com.r.module_swdt.mvvm.viewmodel.BaseViewModel2
import com.torvato.lib_base.utils.permissionUtilXX.AllowPermissionUseCase
import com.zenvatro.module_record_note.mvvm.constants.EventBusExtConstants
import com.zenvatro.module_record_note.mvvm.db.RecordToWordDb
import com.zenvatro.module_record_note.mvvm.db.RecordToWordEntity
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Recording notes: the stored list, and speech-to-text recording on the platform SpeechRecognizer
 * with an elapsed-time counter. Save, update and delete are announced as EventEntity on EventBus.
 */
class RecordNoteModel : BaseViewModel2() {
    /**
     * Codes posted on updateRecordToWordUIData: 1 when a recording starts, 2 when it stops.
     */
    val RUN_RECORD = 1
    val STOP_RECORD = 2

    val noteListData = MutableLiveData<List<RecordToWordEntity>>()
    /** Milliseconds since the recording started; ticks while recording, final value on stop. */
    val timeData = MutableLiveData<Long>()
    val updateRecordToWordUIData = MutableLiveData<Int>()
    /** All text recognised in the current recording so far. */
    val recordToWordSuccessData = MutableLiveData<String>()
    val permissionCheckData = MutableLiveData<Boolean>()

    private var speechRecognizer: SpeechRecognizer? = null
    private var recognizerIntent: Intent? = null
    private var isRecording = false
    private var recordStart = 0L
    /**
     * Accumulates across utterances and is cleared only when a new recording starts, so the text
     * survives a stop.
     */
    private val recognisedText = StringBuilder()

    private val timerHandler = Handler(Looper.getMainLooper())
    /**
     * Sets timeData with setValue, so it must run on the main thread, which the main-Looper
     * Handler guarantees for the reposted ticks. It reposts itself every 100 ms until removed.
     */
    private val timerTick = object : Runnable {
        override fun run() {
            timeData.value = SystemClock.elapsedRealtime() - recordStart
            timerHandler.postDelayed(this, 100)
        }
    }

    private val recognitionListener = object : RecognitionListener {
        override fun onResults(results: Bundle?) {
            // Results that arrive after stopRecord or releaseSdk are ignored.
            if (!isRecording) return
            // Only the first, best-ranked candidate is kept, and utterances are joined with no
            // separator: "hello" then "world" gives "helloworld".
            results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let {
                recognisedText.append(it)
                recordToWordSuccessData.value = recognisedText.toString()
            }
            // A session ends after one utterance: listen on until the user stops.
            speechRecognizer?.startListening(recognizerIntent)
        }

        override fun onError(error: Int) {
            if (!isRecording) return
            if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
                // Silence is part of a recording.
                speechRecognizer?.startListening(recognizerIntent)
            } else {
                // Any other error ends the recording as a tap would: the timer stops, and the
                // final time and STOP_RECORD are posted.
                stopRecord()
            }
        }

        override fun onReadyForSpeech(params: Bundle?) {}
        override fun onBeginningOfSpeech() {}
        override fun onRmsChanged(rmsdB: Float) {}
        override fun onBufferReceived(buffer: ByteArray?) {}
        override fun onEndOfSpeech() {}
        override fun onPartialResults(partialResults: Bundle?) {}
        override fun onEvent(eventType: Int, params: Bundle?) {}
    }

    fun loadAllNote() {
        // postValue is used because the query runs on dbDispatcher, not the main thread; use
        // closes the helper after each query.
        viewModelScope.launch(dbDispatcher) {
            noteListData.postValue(RecordToWordDb(Utils.getApp()).use { it.queryAll() })
        }
    }

    /** Posts true on permissionCheckData once RECORD_AUDIO is granted. */
    fun checkPermission(activity: FragmentActivity) {
        AllowPermissionUseCase.requestWithPreviewDialogMulti(
            activity, listOf(Manifest.permission.RECORD_AUDIO), "录音权限", "录音转文字需要使用麦克风"
        ) {
            permissionCheckData.value = true
        }
    }

    fun initBadDuSdk(activity: Activity) {
        // handlerRecordClick depends on this call. Until it runs, speechRecognizer is null, the ?.
        // calls do nothing and only the timer runs.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(activity).apply {
            setRecognitionListener(recognitionListener)
        }
    }

    fun releaseSdk() {
        // Cleared before destroy, so callbacks arriving during teardown are ignored. No
        // STOP_RECORD or final time is posted here.
        isRecording = false
        timerHandler.removeCallbacks(timerTick)
        speechRecognizer?.destroy()
        // Nulled so a later start can't reach a destroyed recognizer; initBadDuSdk must run again
        // first.
        speechRecognizer = null
    }

    /** Starts a recording, or stops the running one. */
    fun handlerRecordClick(application: Application) {
        if (isRecording) {
            stopRecord()
            return
        }
        isRecording = true
        recognisedText.setLength(0)
        // Set before the first tick, so that tick reads about 0 ms.
        recordStart = SystemClock.elapsedRealtime()
        updateRecordToWordUIData.value = RUN_RECORD
        timerTick.run()
        // Rebuilt for each recording; the listener restarts every utterance with this same intent.
        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            .putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, application.packageName)
        speechRecognizer?.startListening(recognizerIntent)
    }

    private fun stopRecord() {
        isRecording = false
        // Pending ticks are removed before the final time is set, so a late tick can't overwrite
        // it. For example, a stop 12,345 ms after the start leaves 12345, which TimeUtils shows as
        // 00:00:12.
        timerHandler.removeCallbacks(timerTick)
        // The note is saved on stop, so the session is cancelled rather than left to answer late.
        speechRecognizer?.cancel()
        timeData.value = SystemClock.elapsedRealtime() - recordStart
        updateRecordToWordUIData.value = STOP_RECORD
    }

    /** Updates the note when its id is stored, else inserts it. */
    fun saveRecordToWord(entity: RecordToWordEntity) {
        viewModelScope.launch(dbDispatcher) {
            // save returns true when an existing row was updated, which picks event code 3002 over
            // 3001.
            val updated = RecordToWordDb(Utils.getApp()).use { it.save(entity) }
            EventBus.getDefault().post(
                EventEntity(
                    if (updated) EventBusExtConstants.RecordModule.RECORD_UPDATE_SUCCESS
                    else EventBusExtConstants.RecordModule.RECORD_SAVE_SUCCESS
                )
            )
        }
    }

    /** Deletes the note, whichever mode (type) the screen is in. */
    fun deleteRecordToWord(type: Int, entity: RecordToWordEntity) {
        viewModelScope.launch(dbDispatcher) {
            // The delete event is posted whether or not a row matched the id.
            RecordToWordDb(Utils.getApp()).use { it.delete(entity.id) }
            EventBus.getDefault().post(EventEntity(EventBusExtConstants.RecordModule.RECORD_DELETE_SUCCESS))
        }
    }

    /**
     * A companion, so every RecordNoteModel shares the one thread.
     */
    private companion object {
        /** One thread for the store, so its operations run in order. */
        val dbDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }
}
