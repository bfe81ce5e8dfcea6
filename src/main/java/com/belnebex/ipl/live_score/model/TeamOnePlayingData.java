/*
 * Mutable holder of three String values set and read through plain accessors, each null until set
 * and returned exactly as stored.
 */
package com.belnebex.ipl.live_score.model;

public class TeamOnePlayingData {

    private String mTeamOnePlaying11;
    private String mTeamNameOne;
    private String mTeamOnePlayingName;

    public String getmTeamOnePlayingName() {
        return mTeamOnePlayingName;
    }

    public void setmTeamOnePlayingName(String mTeamOnePlayingName) {
        this.mTeamOnePlayingName = mTeamOnePlayingName;
    }

    /**
     * The accessor names keep both the leading m and the trailing 11 of the field name.
     */
    public String getmTeamOnePlaying11() {
        return mTeamOnePlaying11;
    }

    public void setmTeamOnePlaying11(String mTeamOnePlaying11) {
        this.mTeamOnePlaying11 = mTeamOnePlaying11;
    }

    public String getmTeamNameOne() {
        return mTeamNameOne;
    }

    public void setmTeamNameOne(String mTeamNameOne) {
        this.mTeamNameOne = mTeamNameOne;
    }
}
