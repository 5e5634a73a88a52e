/*
 * A screen whose only content is the title Camera, through PlainScreenActivity.
 */
package com.dev.module_translate_frag.home.activity

import com.torvato.lib_base.activity.PlainScreenActivity

class CameraActivity : PlainScreenActivity("Camera")
