/*
 * Fills RecordToWordActivity's type and entity from its launch intent when ARouter injects into
 * it.
 */
package com.zenvatro.module_record_note.activity

import com.alibaba.android.arouter.facade.template.ISyringe
import com.zenvatro.module_record_note.mvvm.db.RecordToWordEntity

// ARouter finds this class by name when injecting RecordToWordActivity
class `RecordToWordActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as RecordToWordActivity

        // Keeps the current type (1001, record mode) when the "type" extra is absent.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        @Suppress("DEPRECATION")
        substitute.entity = substitute.intent.getSerializableExtra("entity") as RecordToWordEntity?
    }
}
