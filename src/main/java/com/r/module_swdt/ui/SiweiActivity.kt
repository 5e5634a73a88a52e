/*
 * A screen whose only content is the title Siwei, through PlainScreenActivity.
 */
package com.r.module_swdt.ui

import com.torvato.lib_base.activity.PlainScreenActivity

class SiweiActivity : PlainScreenActivity("Siwei")
