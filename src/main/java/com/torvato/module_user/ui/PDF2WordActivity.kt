/*
 * A screen whose only content is the title PDF to Word, through PlainScreenActivity.
 */
package com.torvato.module_user.ui

import com.torvato.lib_base.activity.PlainScreenActivity

class PDF2WordActivity : PlainScreenActivity("PDF to Word")
