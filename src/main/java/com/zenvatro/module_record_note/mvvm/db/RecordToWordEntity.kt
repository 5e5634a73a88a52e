/*
 * A mutable row holder matching record_to_word's columns; id defaults to 0 and content stays null
 * until set.
 */
package com.zenvatro.module_record_note.mvvm.db

import java.io.Serializable

/** One recording note: its recognised text and how long it was recorded (ms). */
class RecordToWordEntity : Serializable {
    var id: Long = 0
    var createTime: Long = 0
    var duration: Long = 0
    var content: String? = null
}
