/*
 * Lists every saved voice note along with their count and opens the note screen, either to record
 * a new note or to read a tapped one. The list comes from RecordNoteModel.loadAllNote through the
 * noteListData LiveData, whose observer refreshes the adapter. A reload runs on every onResume and
 * on each save, update or delete event from EventBus. The activity registers with EventBus in
 * initView and unregisters in onDestroy, so events arrive only while it exists.
 */
package com.zenvatro.module_record_note.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.fenghuajueli.libbasecoreui.data.entity.eventbus.EventEntity
import com.zenvatro.module_record_note.adapter.RecordListAdapter
import com.zenvatro.module_record_note.databinding.ActivityRecordListBinding
import com.zenvatro.module_record_note.extension.initListAdapter
import com.zenvatro.module_record_note.model.RecordNoteModel
import com.zenvatro.module_record_note.mvvm.constants.EventBusExtConstants
import com.zenvatro.module_record_note.mvvm.viewmodel.BaseViewModelActivity2
import com.zenvatro.module_record_note.utils.MyStatusBarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordListActivity : BaseViewModelActivity2<RecordNoteModel, ActivityRecordListBinding>() {
    override fun createViewModel(): RecordNoteModel {
        return RecordNoteModel()
    }

    override fun createViewBinding(): ActivityRecordListBinding {
        return ActivityRecordListBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until initView builds it, so the observer's safe call does nothing before then.
     */
    var recordNoteListAdapter: RecordListAdapter? = null

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#00FFFFFF")

        //EventBus注册
        EventBus.getDefault().register(this)

        binding.myActionBar.setRightIconClick {
            // No "type" extra is added, so RecordToWordActivity keeps its default TYPE_RECORD
            // (1001) and starts in recording mode.
            ARouter.getInstance().build("/recordnote/route/RECORD_NOTE_STARTS").navigation()
        }

        // Opens the tapped note read-only (type 1000) with the item as "entity".
        recordNoteListAdapter = binding.rvNoteListView.initListAdapter(ArrayList()) { pos, item ->
            //录音列表
            ARouter.getInstance().build("/recordnote/route/RECORD_NOTE_STARTS")
                .withInt("type", 1000)
                .withSerializable("entity", item)
                .navigation()
        }

        //全部录音笔记数据
        model.noteListData.observe(this) {
            // Each emission replaces the whole list and the counter; an empty list shows a count
            // of 0.
            recordNoteListAdapter?.refreshData(it)
            binding.tvNoteCount.text = "我的录音  ${it.size}"
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here picks up notes changed on the note screen when the user comes back.
        model.loadAllNote()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun event(eventEntity: EventEntity) {
        // Save, update and delete all lead to the same full reload; any other event code is
        // ignored.
        when (eventEntity.code) {
            EventBusExtConstants.RecordModule.RECORD_SAVE_SUCCESS -> {
                model.loadAllNote()
            }
            EventBusExtConstants.RecordModule.RECORD_UPDATE_SUCCESS -> {
                model.loadAllNote()
            }
            EventBusExtConstants.RecordModule.RECORD_DELETE_SUCCESS -> {
                model.loadAllNote()
            }
        }
    }
}
