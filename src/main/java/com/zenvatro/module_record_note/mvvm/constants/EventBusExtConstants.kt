/*
 * Integer codes carried by EventEntity; RecordNoteModel posts the RecordModule ones after store
 * writes.
 */
package com.zenvatro.module_record_note.mvvm.constants

/** EventEntity codes, one group per module. */
object EventBusExtConstants {
    object RecordModule {
        const val RECORD_SAVE_SUCCESS = 3001
        const val RECORD_UPDATE_SUCCESS = 3002
        const val RECORD_DELETE_SUCCESS = 3003
    }
}
