/*
 * Invoked as a no-argument function, this starts CameraActivity from the fragment's activity, with
 * no membership check.
 */
package com.torvato.module_home.fragment.home

import android.content.Intent
import com.dev.module_translate_frag.home.activity.CameraActivity

internal class OpenCameraAction(private val fragment: MyNTHomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(), CameraActivity::class.java))
    }
}
