// Stand-in for the srich note-editor library (not served): a stored note.
package com.jscheng.srich.model;

public class Note {
    private final String id;
    private final String title;
    private final String summary;
    private final String summaryImageUrl;
    private final long modifyTime;

    public Note(String id, String title, String summary, String summaryImageUrl, long modifyTime) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.summaryImageUrl = summaryImageUrl;
        this.modifyTime = modifyTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getSummaryImageUrl() {
        return summaryImageUrl;
    }

    public long getModifyTime() {
        return modifyTime;
    }
}
