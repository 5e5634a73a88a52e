/*
 * Installs a vertical LinearLayoutManager and a new RecordListAdapter on the RecyclerView and
 * returns that same adapter; the list and the click callback go straight into the adapter.
 */
package com.zenvatro.module_record_note.extension

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatro.module_record_note.adapter.RecordListAdapter
import com.zenvatro.module_record_note.mvvm.db.RecordToWordEntity

/** A vertical list of recording notes; onItemClick gets the tapped position and note. */
fun RecyclerView.initListAdapter(
    list: List<RecordToWordEntity>,
    onItemClick: (pos: Int, item: RecordToWordEntity) -> Unit
): RecordListAdapter {
    layoutManager = LinearLayoutManager(context)
    return RecordListAdapter(list, onItemClick).also { adapter = it }
}
