/*
 * A screen whose only content is the title Camera, through PlainScreenActivity.
 */
package com.torvato.module_camera.ui

import com.torvato.lib_base.activity.PlainScreenActivity

class CameraActivity : PlainScreenActivity("Camera")
