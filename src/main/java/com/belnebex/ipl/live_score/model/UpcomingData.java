/*
 * Plain data holder that MainActivity fills from each match of the upcoming feed and hands to
 * UpcomingAdapter. Every field stays null until its setter runs, and the setters do no checks.
 */
package com.belnebex.ipl.live_score.model;

/**
 * One match of the match feed as the home screen lists it. A logo is a flag address without ".png".
 */
public class UpcomingData {

    /**
     * The header's "type", such as "T20" or "ODI".
     */
    private String matchType;
    /**
     * "Live" when the feed's state is "inprogress"; otherwise the state string as sent.
     */
    private String matchStatus;
    private String seriesName;
    private String team1Name;
    private String team2Name;
    /**
     * Holds the header's status sentence, not a time value.
     */
    private String matchStart;
    /**
     * The flag address with the team id appended; team2Logo follows the same rule.
     */
    private String team1Logo;
    private String team2Logo;

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public String getTeam1Name() {
        return team1Name;
    }

    public void setTeam1Name(String team1Name) {
        this.team1Name = team1Name;
    }

    public String getTeam2Name() {
        return team2Name;
    }

    public void setTeam2Name(String team2Name) {
        this.team2Name = team2Name;
    }

    public String getMatchStart() {
        return matchStart;
    }

    public void setMatchStart(String matchStart) {
        this.matchStart = matchStart;
    }

    public String getTeam1Logo() {
        return team1Logo;
    }

    public void setTeam1Logo(String team1Logo) {
        this.team1Logo = team1Logo;
    }

    public String getTeam2Logo() {
        return team2Logo;
    }

    public void setTeam2Logo(String team2Logo) {
        this.team2Logo = team2Logo;
    }
}
