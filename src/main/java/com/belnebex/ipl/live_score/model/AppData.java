/*
 * Mutable holder of nine String values, each read and written only through its own getter and
 * setter pair. Nothing is validated, trimmed or converted, so a value comes back exactly as
 * stored, and every field is null until its setter runs.
 */
package com.belnebex.ipl.live_score.model;

public class AppData {

    /**
     * All nine fields follow one pattern: private, with no initializer and no link to one another,
     * so setting one never changes another.
     */
    private String teamResult;
    private String teamVenue;
    private String teamVsName;
    private String teamIconOne;
    private String teamIconTwo;
    private String teamLogo;
    private String teamPlayerName;
    private String teamPlayerPhoto;
    private String teamName;

    /**
     * Getters return the stored reference itself, and since String is immutable a caller cannot
     * alter the held value through it.
     */
    public String getTeamResult() {
        return teamResult;
    }

    public void setTeamResult(String teamResult) {
        this.teamResult = teamResult;
    }

    public String getTeamVenue() {
        return teamVenue;
    }

    public void setTeamVenue(String teamVenue) {
        this.teamVenue = teamVenue;
    }

    public String getTeamVsName() {
        return teamVsName;
    }

    public void setTeamVsName(String teamVsName) {
        this.teamVsName = teamVsName;
    }

    public String getTeamIconOne() {
        return teamIconOne;
    }

    public void setTeamIconOne(String teamIconOne) {
        this.teamIconOne = teamIconOne;
    }

    public String getTeamIconTwo() {
        return teamIconTwo;
    }

    public void setTeamIconTwo(String teamIconTwo) {
        this.teamIconTwo = teamIconTwo;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTeamPlayerName() {
        return teamPlayerName;
    }

    public void setTeamPlayerName(String teamPlayerName) {
        this.teamPlayerName = teamPlayerName;
    }

    public String getTeamPlayerPhoto() {
        return teamPlayerPhoto;
    }

    public void setTeamPlayerPhoto(String teamPlayerPhoto) {
        this.teamPlayerPhoto = teamPlayerPhoto;
    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * A null argument is accepted and stored, and a later getTeamName call then returns null.
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
