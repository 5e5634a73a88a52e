package com.zenvatro.module_record_note.entity

import androidx.annotation.ColorInt

/** One row of MoreActionPopDialog: its text and text colour. */
class MoreActionEntity(val text: String, @ColorInt val color: Int)
