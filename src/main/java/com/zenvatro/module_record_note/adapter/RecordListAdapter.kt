/*
 * Shows recording notes in a RecyclerView, one row per note with its text, creation time and
 * duration. The adapter keeps its own copy of the list. refreshData replaces that copy and redraws
 * every row. A tap reports the row's current position and the note at that position.
 */
package com.zenvatro.module_record_note.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatro.module_record_note.R
import com.zenvatro.module_record_note.mvvm.db.RecordToWordEntity
import com.zenvatro.module_record_note.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Rows of recording notes: text, creation time and duration; a tap reports position and note. */
class RecordListAdapter(
    list: List<RecordToWordEntity>,
    private val onItemClick: (Int, RecordToWordEntity) -> Unit
) : RecyclerView.Adapter<RecordListAdapter.Holder>() {

    /**
     * This is a copy, so changes to the caller's list reach the adapter only through refreshData.
     */
    private val items = ArrayList(list)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvContent: TextView = view.findViewById(R.id.tvItemContent)
        val tvTime: TextView = view.findViewById(R.id.tvItemTime)
        val tvDuration: TextView = view.findViewById(R.id.tvItemDuration)
    }

    fun refreshData(list: List<RecordToWordEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_record_note, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.tvContent.text = item.content
        // createTime is taken as milliseconds since the epoch and shown in the default time zone.
        holder.tvTime.text = dateFormat.format(Date(item.createTime))
        holder.tvDuration.text = TimeUtils.msecToTime(item.duration)
        // The position is read when the row is tapped, not when it is bound, so a row that has
        // since moved still reports its current note. Taps at NO_POSITION are ignored.
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick(pos, items[pos])
        }
    }
}
