/*
 * Mutable holder of nine String values under the mTeam2Bowler prefix. It has the same shape as
 * BowlerOneData but separate field and accessor names, so neither type can stand in for the other.
 * Each setter only stores its argument and each getter only returns it. Nothing is parsed, checked
 * or defaulted, so unset fields read as null.
 */
package com.belnebex.ipl.live_score.model;

public class BowlerTwoData {

    private String mTeam2BowlerId;
    private String mTeam2BowlerName;
    private String mTeam2BowlerOvers;
    private String mTeam2BowlerMaiden;
    private String mTeam2BowlerRuns;
    private String mTeam2BowlerWicket;
    private String mTeam2BowlerNoBall;
    private String mTeam2BowlerWideBall;
    private String mTeam2BowlerEco;

    /**
     * The leading m stays in the accessor names, giving getmTeam2BowlerId and setmTeam2BowlerId.
     */
    public String getmTeam2BowlerId() {
        return mTeam2BowlerId;
    }

    public void setmTeam2BowlerId(String mTeam2BowlerId) {
        this.mTeam2BowlerId = mTeam2BowlerId;
    }

    public String getmTeam2BowlerName() {
        return mTeam2BowlerName;
    }

    public void setmTeam2BowlerName(String mTeam2BowlerName) {
        this.mTeam2BowlerName = mTeam2BowlerName;
    }

    public String getmTeam2BowlerOvers() {
        return mTeam2BowlerOvers;
    }

    public void setmTeam2BowlerOvers(String mTeam2BowlerOvers) {
        this.mTeam2BowlerOvers = mTeam2BowlerOvers;
    }

    public String getmTeam2BowlerMaiden() {
        return mTeam2BowlerMaiden;
    }

    public void setmTeam2BowlerMaiden(String mTeam2BowlerMaiden) {
        this.mTeam2BowlerMaiden = mTeam2BowlerMaiden;
    }

    /**
     * Runs are held as text, so a caller adding values such as "12" and "8" must parse them first,
     * since joining the two Strings gives "128".
     */
    public String getmTeam2BowlerRuns() {
        return mTeam2BowlerRuns;
    }

    public void setmTeam2BowlerRuns(String mTeam2BowlerRuns) {
        this.mTeam2BowlerRuns = mTeam2BowlerRuns;
    }

    public String getmTeam2BowlerWicket() {
        return mTeam2BowlerWicket;
    }

    public void setmTeam2BowlerWicket(String mTeam2BowlerWicket) {
        this.mTeam2BowlerWicket = mTeam2BowlerWicket;
    }

    public String getmTeam2BowlerNoBall() {
        return mTeam2BowlerNoBall;
    }

    public void setmTeam2BowlerNoBall(String mTeam2BowlerNoBall) {
        this.mTeam2BowlerNoBall = mTeam2BowlerNoBall;
    }

    public String getmTeam2BowlerWideBall() {
        return mTeam2BowlerWideBall;
    }

    public void setmTeam2BowlerWideBall(String mTeam2BowlerWideBall) {
        this.mTeam2BowlerWideBall = mTeam2BowlerWideBall;
    }

    public String getmTeam2BowlerEco() {
        return mTeam2BowlerEco;
    }

    /**
     * Null or empty text is stored as given, and no fallback such as zero is substituted.
     */
    public void setmTeam2BowlerEco(String mTeam2BowlerEco) {
        this.mTeam2BowlerEco = mTeam2BowlerEco;
    }
}
