// Stand-in for the srich note-editor library (not served): one timeline entry, a date bar or a note.
package com.jscheng.srich.model;

public class OutLine {

    public enum Type { Date, Note }

    private final Type type;
    private final long time;
    private final Note note;

    private OutLine(Type type, long time, Note note) {
        this.type = type;
        this.time = time;
        this.note = note;
    }

    public static OutLine date(long time) {
        return new OutLine(Type.Date, time, null);
    }

    public static OutLine note(Note note) {
        return new OutLine(Type.Note, note.getModifyTime(), note);
    }

    public Type getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public Note getNote() {
        return note;
    }
}
