/*
 * Keeps notes in one SQLite table, record_to_word, whose columns match RecordToWordEntity's fields
 * one to one. RecordNoteModel opens a helper per operation and closes it with use.
 */
package com.zenvatro.module_record_note.mvvm.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The SQLite store of the recording notes. */
class RecordToWordDb(context: Context) : SQLiteOpenHelper(context, "record_note.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // id is INTEGER PRIMARY KEY, so it is the table's rowid and unique.
        db.execSQL("CREATE TABLE $TABLE (id INTEGER PRIMARY KEY, create_time INTEGER, duration INTEGER, content TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only version 1 exists.
    }

    /** Newest first. */
    fun queryAll(): List<RecordToWordEntity> =
        readableDatabase.query(TABLE, null, null, null, null, null, "create_time DESC").use { c ->
            val list = ArrayList<RecordToWordEntity>()
            while (c.moveToNext()) {
                list.add(RecordToWordEntity().apply {
                    id = c.getLong(c.getColumnIndexOrThrow("id"))
                    createTime = c.getLong(c.getColumnIndexOrThrow("create_time"))
                    duration = c.getLong(c.getColumnIndexOrThrow("duration"))
                    content = c.getString(c.getColumnIndexOrThrow("content"))
                })
            }
            list
        }

    /** Updates the row with the entity's id, or inserts it when there is none; true when updated. */
    fun save(entity: RecordToWordEntity): Boolean {
        val values = ContentValues().apply {
            put("id", entity.id)
            put("create_time", entity.createTime)
            put("duration", entity.duration)
            put("content", entity.content)
        }
        val db = writableDatabase
        // The update comes first. For example, id 5 with row 5 present updates one row and returns
        // true; otherwise the same values, id included, are inserted and false is returned.
        if (db.update(TABLE, values, "id = ?", arrayOf(entity.id.toString())) > 0) {
            return true
        }
        // insertOrThrow throws SQLException when the insert fails instead of returning -1.
        db.insertOrThrow(TABLE, null, values)
        return false
    }

    /**
     * Returns the number of rows removed, which is 0 for an unknown id.
     */
    fun delete(id: Long): Int = writableDatabase.delete(TABLE, "id = ?", arrayOf(id.toString()))

    private companion object {
        const val TABLE = "record_to_word"
    }
}
