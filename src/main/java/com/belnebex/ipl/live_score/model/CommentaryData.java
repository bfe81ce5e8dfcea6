/*
 * Mutable holder of four String values set and read through plain accessors, with no parsing or
 * validation and null for any field not yet set.
 */
package com.belnebex.ipl.live_score.model;

public class CommentaryData {

    private String mOvers;
    private String mCommentary;
    private String mOverRuns;
    private String mOversStatus;

    public String getmOvers() {
        return mOvers;
    }

    public void setmOvers(String mOvers) {
        this.mOvers = mOvers;
    }

    public String getmCommentary() {
        return mCommentary;
    }

    public void setmCommentary(String mCommentary) {
        this.mCommentary = mCommentary;
    }

    /**
     * The value is kept as text, so "10" stored here stays a String, not a number.
     */
    public String getmOverRuns() {
        return mOverRuns;
    }

    public void setmOverRuns(String mOverRuns) {
        this.mOverRuns = mOverRuns;
    }

    public String getmOversStatus() {
        return mOversStatus;
    }

    public void setmOversStatus(String mOversStatus) {
        this.mOversStatus = mOversStatus;
    }
}
