/*
 * The launcher screen: it puts the home fragment into its container.
 */
package com.torvato.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.torvato.module_home.fragment.home.MyNTHomeFragment

/** The launcher screen: the home fragment fills it. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.home_container, MyNTHomeFragment()).commit()
        }
    }
}
