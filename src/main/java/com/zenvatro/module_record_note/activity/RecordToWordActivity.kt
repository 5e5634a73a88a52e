/*
 * Serves as the voice note screen, which either records speech and turns it into text or shows a
 * stored note. Its route extras "type" and "entity" are injected by ARouter. Tapping the record
 * button checks permission through the model, and a granted result toggles recording. The model
 * then reports run and stop states, the elapsed time and the recognised text through LiveData,
 * which this screen copies into currentRecordWord. When recording stops, a note with text is
 * saved. A popup menu deletes the note that matches the current mode or copies the shown text.
 */
package com.zenvatro.module_record_note.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.text.TextUtils
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ConvertUtils
import com.fenghuajueli.lib_pictureselect.utils.QuickClickUtils
import com.zenvatro.module_record_note.R
import com.zenvatro.module_record_note.databinding.ActivityRecordToWordBinding
import com.zenvatro.module_record_note.entity.MoreActionEntity
import com.zenvatro.module_record_note.model.RecordNoteModel
import com.zenvatro.module_record_note.mvvm.db.RecordToWordEntity
import com.zenvatro.module_record_note.mvvm.viewmodel.BaseViewModelActivity2
import com.zenvatro.module_record_note.utils.TimeUtils
import com.zenvatro.module_record_note.widget.MoreActionPopDialog
import com.kongzue.dialog.v3.MessageDialog

@Route(path = "/recordnote/route/RECORD_NOTE_STARTS")
class RecordToWordActivity : BaseViewModelActivity2<RecordNoteModel, ActivityRecordToWordBinding>() {
    override fun createViewModel(): RecordNoteModel {
        return RecordNoteModel()
    }

    override fun createViewBinding(): ActivityRecordToWordBinding {
        return ActivityRecordToWordBinding.inflate(layoutInflater)
    }

    /**
     * Holds the note being recorded now. It stays null until the first RUN_RECORD state, so time
     * and text updates that arrive before then are dropped.
     */
    var currentRecordWord: RecordToWordEntity? = null

    /**
     * Filled from the route extra "entity" and required only in read mode.
     */
    @Autowired
    @JvmField
    var entity: RecordToWordEntity? = null

    /**
     * 1000 shows a stored note and 1001, the default for type, records a new one.
     */
    private val TYPE_READ = 1000
    private val TYPE_RECORD = 1001

    @Autowired
    @JvmField
    var type: Int = TYPE_RECORD

    override fun initView() {
        // Read mode hides the recording controls and finishes at once when no entity was passed.
        if (type == TYPE_READ) {
            binding.bottomContainer.visibility = android.view.View.GONE
            if (entity == null) {
                showToast("缺少必要参数！")
                finish()
                return
            }
            binding.tvEtResult.setText(entity?.content)
        }

        // Runs in both modes, after the read-mode check, so a read-mode launch without entity
        // finishes before the SDK is set up.
        model.initBadDuSdk(this)
        model.loadAllNote()
        setObserver()
        setClick()
    }

    private fun setClick() {
        binding.ivStartRecord.setOnClickListener {
            // Taps that come too quickly after the last one are ignored, so a double tap cannot
            // start and stop recording together.
            if (QuickClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            model.checkPermission(this)
        }
        binding.myActionBar.setRightIconClick {
            if (QuickClickUtils.isFastClick()) {
                return@setRightIconClick
            }
            showMoreActionDialog()
        }
    }

    private fun setObserver() {
        model.timeData.observe(this) {
            //更新录音时长
            currentRecordWord?.duration=it
            // Both the note's duration and the label use the latest elapsed milliseconds, so the
            // saved duration is the last value received before stop.
            binding.tvRecordTime.text = TimeUtils.msecToTime(it)
        }
        model.updateRecordToWordUIData.observe(this) {
            // Only a note that has recognised text is saved, and a recording with no text is
            // discarded.
            if (it == model.STOP_RECORD) {
                binding.ivStartRecord.setImageResource(R.mipmap.icon_start_record)
                currentRecordWord?.let { recordEntity ->
                    if (!TextUtils.isEmpty(recordEntity.content)) {
                        //保存识别结果
                        model.saveRecordToWord(recordEntity)
                    }
                }
            } else if (it == model.RUN_RECORD) {
                //更新实体
                currentRecordWord = RecordToWordEntity().apply {
                    // The id and the createTime come from two separate clock reads, so they may
                    // differ by a few milliseconds.
                    id = System.currentTimeMillis()
                }
                currentRecordWord?.createTime = System.currentTimeMillis()

                binding.ivStartRecord.setImageResource(R.mipmap.icon_stop_record)
            }
        }
        //监听解析结果
        model.recordToWordSuccessData.observe(this) {
            binding.tvEtResult.setText(it)
            // Each result overwrites the note's content, so the saved note keeps the latest text
            // the model delivered.
            currentRecordWord?.content = it
        }
        //开始录音权限检查
        model.permissionCheckData.observe(this) {
            if (it) {
                // Recording is toggled only when permission was granted; a false result does
                // nothing.
                model.handlerRecordClick(application)
            }
        }
    }

    private fun showMoreActionDialog() {
        MoreActionPopDialog(this).apply {
            setActionData(
                arrayListOf(
                    MoreActionEntity("删除", Color.parseColor("#FE7167")),
                    MoreActionEntity("复制", Color.parseColor("#000000"))
                )
            )
            // Position 0 is delete and any other position copies the text.
            setOnListClickListener { position, entity ->
                if (position == 0) {
                    MessageDialog.show(
                        this@RecordToWordActivity, "警告", "确定删除本条记录吗？", "确定", "取消"
                    )
                        .setOnOkButtonClickListener { dialog, v ->
                            if (type == TYPE_READ) {
                                // Read mode deletes the injected note and record mode deletes the
                                // one just recorded; when that is still null, nothing is deleted.
                                this@RecordToWordActivity.entity?.let { model.deleteRecordToWord(type, it) }
                            }else if (type == TYPE_RECORD) {
                                currentRecordWord?.let {
                                    model.deleteRecordToWord(type, it)
                                }
                            }
                            false
                        }
                } else {
                    copy(binding.tvEtResult.text.toString().trim())
                }
            }
            // The popup is anchored on the right action-bar icon and shifted 26 dp to the left.
            this.showDialog(
                binding.myActionBar.rightIconView,
                -ConvertUtils.dp2px(26F), 0
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches initBadDuSdk from initView, so the recogniser is released when the screen goes
        // away.
        model.releaseSdk()
    }

    private fun copy(resultStr: String) {
        // The text is trimmed before this check, so text made only of whitespace counts as empty
        // and nothing is written to the clipboard.
        if (TextUtils.isEmpty(resultStr)) {
            Toast.makeText(this, "什么也没有识别到", Toast.LENGTH_SHORT).show()
            return
        }
        //获取剪贴板管理器：
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", resultStr))
        showToast("已经复制")
    }
}
