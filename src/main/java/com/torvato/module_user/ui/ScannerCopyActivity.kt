/*
 * A screen whose only content is the title Scanner copy, through PlainScreenActivity.
 */
package com.torvato.module_user.ui

import com.torvato.lib_base.activity.PlainScreenActivity

class ScannerCopyActivity : PlainScreenActivity("Scanner copy")
