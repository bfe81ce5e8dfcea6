/*
 * Mutable holder of eleven String values under the mTeam1 prefix. It implements Serializable, so
 * an instance can be written and restored with Java object serialization. Each setter stores its
 * argument and each getter returns it, with no checks, parsing or links between fields; for
 * instance, setting player runs does not change the total runs field. Fields left unset read as
 * null.
 */
package com.belnebex.ipl.live_score.model;

import java.io.Serializable;

/**
 * Serialization covers every field, since each is a non-transient String and String is itself
 * serializable.
 */
public class InningsOneData implements Serializable {

    private String mTeam1PlayerId;
    private String mTeam1PlayerName;
    private String mTeam1PlayerOut;
    private String mTeam1PlayerRun;
    private String mTeam1PlayerBall;
    private String mTeam1PlayerFour;
    private String mTeam1PlayerSix;
    private String mTeam1PlayerStrikeRate;
    private String mTeam1NextPlayer;
    /**
     * mTeam1ExtraTotalRun and mTeam1TotalRuns sit beside the per-player fields in the same object,
     * and nothing here keeps them in step across instances.
     */
    private String mTeam1ExtraTotalRun;
    private String mTeam1TotalRuns;

    public String getmTeam1TotalRuns() {
        return mTeam1TotalRuns;
    }

    public void setmTeam1TotalRuns(String mTeam1TotalRuns) {
        this.mTeam1TotalRuns = mTeam1TotalRuns;
    }

    public String getmTeam1ExtraTotalRun() {
        return mTeam1ExtraTotalRun;
    }

    public void setmTeam1ExtraTotalRun(String mTeam1ExtraTotalRun) {
        this.mTeam1ExtraTotalRun = mTeam1ExtraTotalRun;
    }

    public String getmTeam1PlayerOut() {
        return mTeam1PlayerOut;
    }

    public void setmTeam1PlayerOut(String mTeam1PlayerOut) {
        this.mTeam1PlayerOut = mTeam1PlayerOut;
    }

    public String getmTeam1PlayerRun() {
        return mTeam1PlayerRun;
    }

    public void setmTeam1PlayerRun(String mTeam1PlayerRun) {
        this.mTeam1PlayerRun = mTeam1PlayerRun;
    }

    public String getmTeam1PlayerBall() {
        return mTeam1PlayerBall;
    }

    public void setmTeam1PlayerBall(String mTeam1PlayerBall) {
        this.mTeam1PlayerBall = mTeam1PlayerBall;
    }

    public String getmTeam1PlayerFour() {
        return mTeam1PlayerFour;
    }

    public void setmTeam1PlayerFour(String mTeam1PlayerFour) {
        this.mTeam1PlayerFour = mTeam1PlayerFour;
    }

    public String getmTeam1PlayerSix() {
        return mTeam1PlayerSix;
    }

    public void setmTeam1PlayerSix(String mTeam1PlayerSix) {
        this.mTeam1PlayerSix = mTeam1PlayerSix;
    }

    /**
     * The value is returned as it was stored, so "133.33" comes back as that same String and is
     * not recomputed from runs and balls.
     */
    public String getmTeam1PlayerStrikeRate() {
        return mTeam1PlayerStrikeRate;
    }

    public void setmTeam1PlayerStrikeRate(String mTeam1PlayerStrikeRate) {
        this.mTeam1PlayerStrikeRate = mTeam1PlayerStrikeRate;
    }

    public String getmTeam1NextPlayer() {
        return mTeam1NextPlayer;
    }

    public void setmTeam1NextPlayer(String mTeam1NextPlayer) {
        this.mTeam1NextPlayer = mTeam1NextPlayer;
    }

    /**
     * The accessor names keep the leading m, as in getmTeam1PlayerId.
     */
    public String getmTeam1PlayerId() {
        return mTeam1PlayerId;
    }

    public void setmTeam1PlayerId(String mTeam1PlayerId) {
        this.mTeam1PlayerId = mTeam1PlayerId;
    }

    public String getmTeam1PlayerName() {
        return mTeam1PlayerName;
    }

    public void setmTeam1PlayerName(String mTeam1PlayerName) {
        this.mTeam1PlayerName = mTeam1PlayerName;
    }
}
