/*
 * Mutable holder of nine String values under the mTeam1Bowler prefix, filled field by field
 * through setters and read back through matching getters. No conversion happens here: counts and
 * rates are stored as text, so a caller that needs arithmetic must parse them itself, and any
 * field not yet set reads as null.
 */
package com.belnebex.ipl.live_score.model;

public class BowlerOneData {

    private String mTeam1BowlerId;
    private String mTeam1BowlerName;
    private String mTeam1BowlerOvers;
    private String mTeam1BowlerMaiden;
    private String mTeam1BowlerRuns;
    private String mTeam1BowlerWicket;
    private String mTeam1BowlerNoBall;
    private String mTeam1BowlerWideBall;
    private String mTeam1BowlerEco;

    /**
     * Accessor names keep the field's leading m, so the getter is getmTeam1BowlerId, not
     * getTeam1BowlerId, and renaming either side means updating every caller.
     */
    public String getmTeam1BowlerId() {
        return mTeam1BowlerId;
    }

    public void setmTeam1BowlerId(String mTeam1BowlerId) {
        this.mTeam1BowlerId = mTeam1BowlerId;
    }

    public String getmTeam1BowlerName() {
        return mTeam1BowlerName;
    }

    public void setmTeam1BowlerName(String mTeam1BowlerName) {
        this.mTeam1BowlerName = mTeam1BowlerName;
    }

    public String getmTeam1BowlerOvers() {
        return mTeam1BowlerOvers;
    }

    public void setmTeam1BowlerOvers(String mTeam1BowlerOvers) {
        this.mTeam1BowlerOvers = mTeam1BowlerOvers;
    }

    public String getmTeam1BowlerMaiden() {
        return mTeam1BowlerMaiden;
    }

    public void setmTeam1BowlerMaiden(String mTeam1BowlerMaiden) {
        this.mTeam1BowlerMaiden = mTeam1BowlerMaiden;
    }

    public String getmTeam1BowlerRuns() {
        return mTeam1BowlerRuns;
    }

    public void setmTeam1BowlerRuns(String mTeam1BowlerRuns) {
        this.mTeam1BowlerRuns = mTeam1BowlerRuns;
    }

    public String getmTeam1BowlerWicket() {
        return mTeam1BowlerWicket;
    }

    public void setmTeam1BowlerWicket(String mTeam1BowlerWicket) {
        this.mTeam1BowlerWicket = mTeam1BowlerWicket;
    }

    public String getmTeam1BowlerNoBall() {
        return mTeam1BowlerNoBall;
    }

    public void setmTeam1BowlerNoBall(String mTeam1BowlerNoBall) {
        this.mTeam1BowlerNoBall = mTeam1BowlerNoBall;
    }

    public String getmTeam1BowlerWideBall() {
        return mTeam1BowlerWideBall;
    }

    public void setmTeam1BowlerWideBall(String mTeam1BowlerWideBall) {
        this.mTeam1BowlerWideBall = mTeam1BowlerWideBall;
    }

    /**
     * Returns the stored text unchanged, so a value set as "6.50" comes back as "6.50", not as a
     * rounded number.
     */
    public String getmTeam1BowlerEco() {
        return mTeam1BowlerEco;
    }

    public void setmTeam1BowlerEco(String mTeam1BowlerEco) {
        this.mTeam1BowlerEco = mTeam1BowlerEco;
    }
}
