/*
 * Builds the bar in code: init reads the styled attributes once, then adds a back icon, a weighted
 * title and a right icon from left to right. Callers reach the right icon through rightIconView or
 * setRightIconClick.
 */
package com.zenvatro.module_record_note.mvvm.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.zenvatro.module_record_note.R

/**
 * A title bar: back (finishes the screen), the title (app:mabTitle) and a right icon
 * (app:mabRightIcon; hidden when none is given).
 */
class MyActionBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val rightIconView: ImageView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // attrs may be null when the bar is built in code; then the title is null and the right
        // icon id is 0.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyActionBar)
        val title = a.getString(R.styleable.MyActionBar_mabTitle)
        val rightIcon = a.getResourceId(R.styleable.MyActionBar_mabRightIcon, 0)
        a.recycle()

        // Both icons share this 44 dp square, so the weighted title sits centred between them.
        val size = ConvertUtils.dp2px(44F)
        addView(ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.mipmap.aa_back)
            // Only an Activity context is finished; any other context makes the tap do nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }, LayoutParams(size, size))
        addView(TextView(context).apply {
            text = title
            textSize = 17F
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
        rightIconView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            // INVISIBLE, not GONE, keeps the 44 dp slot, so the title stays centred when there is
            // no right icon.
            if (rightIcon != 0) setImageResource(rightIcon) else visibility = INVISIBLE
        }
        addView(rightIconView, LayoutParams(size, size))
    }

    fun setRightIconClick(block: () -> Unit) {
        rightIconView.setOnClickListener { block() }
    }
}
