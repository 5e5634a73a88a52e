// Stand-in for the srich note-editor library (not served): builds the note timeline.
package com.jscheng.srich.outline;

import com.jscheng.srich.model.Note;
import com.jscheng.srich.model.OutLine;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OutLineModel {

    /** The notes in their order, with a date bar (the day's start) before the first note of each day. */
    public static List<OutLine> build(List<Note> notes) {
        List<OutLine> outLines = new ArrayList<>();
        long lastDay = -1;
        for (Note note : notes) {
            long day = startOfDay(note.getModifyTime());
            if (day != lastDay) {
                outLines.add(OutLine.date(day));
                lastDay = day;
            }
            outLines.add(OutLine.note(note));
        }
        return outLines;
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
