/*
 * Mutable, serializable holder of eleven String values under the mTeam2 prefix. It is shaped like
 * InningsOneData but has its own field names, so data stored in one type cannot be read through
 * the other. Setters store their argument and getters return it unchanged. Nothing is validated,
 * parsed or derived, and fields never set read as null.
 */
package com.belnebex.ipl.live_score.model;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java object serialization write all eleven String fields, none of
 * which is transient.
 */
public class InningsTwoData implements Serializable{

    private String mTeam2PlayerId;
    private String mTeam2PlayerName;
    private String mTeam2PlayerOut;
    private String mTeam2PlayerRun;
    private String mTeam2PlayerBall;
    private String mTeam2PlayerFour;
    private String mTeam2PlayerSix;
    private String mTeam2PlayerStrikeRate;
    private String mTeam2NextPlayer;
    private String mTeam2ExtraTotalRun;
    private String mTeam2TotalRuns;

    public String getmTeam2PlayerId() {
        return mTeam2PlayerId;
    }

    public void setmTeam2PlayerId(String mTeam2PlayerId) {
        this.mTeam2PlayerId = mTeam2PlayerId;
    }

    public String getmTeam2PlayerName() {
        return mTeam2PlayerName;
    }

    public void setmTeam2PlayerName(String mTeam2PlayerName) {
        this.mTeam2PlayerName = mTeam2PlayerName;
    }

    public String getmTeam2PlayerOut() {
        return mTeam2PlayerOut;
    }

    public void setmTeam2PlayerOut(String mTeam2PlayerOut) {
        this.mTeam2PlayerOut = mTeam2PlayerOut;
    }

    /**
     * Runs, balls, fours and sixes are plain text, so a caller computing with them must parse each
     * one; joining "4" and "2" as Strings gives "42" rather than 6.
     */
    public String getmTeam2PlayerRun() {
        return mTeam2PlayerRun;
    }

    public void setmTeam2PlayerRun(String mTeam2PlayerRun) {
        this.mTeam2PlayerRun = mTeam2PlayerRun;
    }

    public String getmTeam2PlayerBall() {
        return mTeam2PlayerBall;
    }

    public void setmTeam2PlayerBall(String mTeam2PlayerBall) {
        this.mTeam2PlayerBall = mTeam2PlayerBall;
    }

    public String getmTeam2PlayerFour() {
        return mTeam2PlayerFour;
    }

    public void setmTeam2PlayerFour(String mTeam2PlayerFour) {
        this.mTeam2PlayerFour = mTeam2PlayerFour;
    }

    public String getmTeam2PlayerSix() {
        return mTeam2PlayerSix;
    }

    public void setmTeam2PlayerSix(String mTeam2PlayerSix) {
        this.mTeam2PlayerSix = mTeam2PlayerSix;
    }

    public String getmTeam2PlayerStrikeRate() {
        return mTeam2PlayerStrikeRate;
    }

    public void setmTeam2PlayerStrikeRate(String mTeam2PlayerStrikeRate) {
        this.mTeam2PlayerStrikeRate = mTeam2PlayerStrikeRate;
    }

    public String getmTeam2NextPlayer() {
        return mTeam2NextPlayer;
    }

    /**
     * Any String is accepted, including null or an empty string.
     */
    public void setmTeam2NextPlayer(String mTeam2NextPlayer) {
        this.mTeam2NextPlayer = mTeam2NextPlayer;
    }

    public String getmTeam2ExtraTotalRun() {
        return mTeam2ExtraTotalRun;
    }

    public void setmTeam2ExtraTotalRun(String mTeam2ExtraTotalRun) {
        this.mTeam2ExtraTotalRun = mTeam2ExtraTotalRun;
    }

    /**
     * The total is only what a caller last stored, not a sum of the player fields, so the two can
     * differ.
     */
    public String getmTeam2TotalRuns() {
        return mTeam2TotalRuns;
    }

    public void setmTeam2TotalRuns(String mTeam2TotalRuns) {
        this.mTeam2TotalRuns = mTeam2TotalRuns;
    }
}
