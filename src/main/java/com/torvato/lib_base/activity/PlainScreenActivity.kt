/*
 * Shows a screen whose only content is its title.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The plainest screen: a TextView with the screen's title. Screens that nothing describes beyond
 * their name extend it.
 */
open class PlainScreenActivity(private val title: String) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(title)
        // The TextView is built in code, so no layout resource is needed. The same text is also
        // the window title.
        setContentView(TextView(this).apply { text = title })
    }
}
