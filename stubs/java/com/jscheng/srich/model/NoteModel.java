// Stand-in for the srich note-editor library (not served): its note store, an SQLite table.
package com.jscheng.srich.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class NoteModel {

    private static final String TABLE = "note";

    /** Every stored note, the most recently modified first. */
    public static List<Note> getAllNotes(Context context) {
        List<Note> notes = new ArrayList<>();
        NoteDbHelper helper = new NoteDbHelper(context);
        try (Cursor cursor = helper.getReadableDatabase().query(TABLE,
                new String[]{"id", "title", "summary", "summary_image_url", "modify_time"},
                null, null, null, null, "modify_time DESC")) {
            while (cursor.moveToNext()) {
                notes.add(new Note(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getLong(4)));
            }
        } finally {
            helper.close();
        }
        return notes;
    }

    /** Stores the note, replacing one with the same id. */
    public static void saveNote(Context context, Note note) {
        ContentValues values = new ContentValues();
        values.put("id", note.getId());
        values.put("title", note.getTitle());
        values.put("summary", note.getSummary());
        values.put("summary_image_url", note.getSummaryImageUrl());
        values.put("modify_time", note.getModifyTime());
        NoteDbHelper helper = new NoteDbHelper(context);
        try {
            helper.getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            helper.close();
        }
    }

    public static void deleteNote(Context context, String id) {
        NoteDbHelper helper = new NoteDbHelper(context);
        try {
            helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
        } finally {
            helper.close();
        }
    }

    private static class NoteDbHelper extends SQLiteOpenHelper {
        NoteDbHelper(Context context) {
            super(context.getApplicationContext(), "srich_note.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, title TEXT, summary TEXT,"
                    + " summary_image_url TEXT, modify_time INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
