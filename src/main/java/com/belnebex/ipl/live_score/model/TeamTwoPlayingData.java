/*
 * Mutable holder of three String values under the TeamTwo names, with no validation or conversion
 * and null for any field not yet set.
 */
package com.belnebex.ipl.live_score.model;

public class TeamTwoPlayingData {

    private String mTeamTwoPlaying11;
    private String mTeamNameTwo;
    private String mTeamTwoPlayingName;

    public String getmTeamTwoPlayingName() {
        return mTeamTwoPlayingName;
    }

    public void setmTeamTwoPlayingName(String mTeamTwoPlayingName) {
        this.mTeamTwoPlayingName = mTeamTwoPlayingName;
    }

    /**
     * Stores and returns the value unchanged, and nothing here ties it to mTeamNameTwo or
     * mTeamTwoPlayingName.
     */
    public String getmTeamTwoPlaying11() {
        return mTeamTwoPlaying11;
    }

    public void setmTeamTwoPlaying11(String mTeamTwoPlaying11) {
        this.mTeamTwoPlaying11 = mTeamTwoPlaying11;
    }

    public String getmTeamNameTwo() {
        return mTeamNameTwo;
    }

    public void setmTeamNameTwo(String mTeamNameTwo) {
        this.mTeamNameTwo = mTeamNameTwo;
    }
}
