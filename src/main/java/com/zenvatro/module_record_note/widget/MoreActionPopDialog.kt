/*
 * Puts its rows in one vertical LinearLayout held by a focusable PopupWindow. setActionData
 * replaces the rows, and setOnListClickListener stores the callback that each row reads at tap
 * time, so these two can be called in either order. showDialog drops the window below an anchor,
 * and it is empty if no rows were set.
 */
package com.zenvatro.module_record_note.widget

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.zenvatro.module_record_note.entity.MoreActionEntity

/** A drop-down menu with one row per action, each in its own colour; a tap closes it and reports. */
class MoreActionPopDialog(private val activity: Activity) {

    private val container = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    /**
     * Focusable, with a background and outside touches on, so a tap outside or the back key closes
     * it.
     */
    private val popupWindow = PopupWindow(
        container, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        isOutsideTouchable = true
    }
    private var onListClick: ((Int, MoreActionEntity) -> Unit)? = null

    fun setActionData(list: List<MoreActionEntity>) {
        container.removeAllViews()
        val h = ConvertUtils.dp2px(24F)
        val v = ConvertUtils.dp2px(12F)
        // position is the row's index in list, so the third entity reports 2.
        list.forEachIndexed { position, entity ->
            container.addView(TextView(activity).apply {
                text = entity.text
                textSize = 15F
                setTextColor(entity.color)
                setPadding(h, v, h, v)
                setOnClickListener {
                    // Dismissed before the callback runs, so the callback may show another popup.
                    popupWindow.dismiss()
                    onListClick?.invoke(position, entity)
                }
            })
        }
    }

    fun setOnListClickListener(listener: (position: Int, entity: MoreActionEntity) -> Unit) {
        onListClick = listener
    }

    /**
     * x and y shift the popup from the anchor's bottom-left corner, in pixels.
     */
    fun showDialog(anchor: View, x: Int, y: Int) {
        popupWindow.showAsDropDown(anchor, x, y)
    }
}
