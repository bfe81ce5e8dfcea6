/*
 * Mutable holder of twenty-eight String values for one score entry, covering series and team
 * names, scores, overs, run rates and the current striker, non-striker and bowler. Every field is
 * private and reached only through its own getter and setter. No method reads or changes any other
 * field, so the object keeps no rule tying, say, a score to its overs. Nothing is parsed or
 * defaulted, so numeric-looking values stay text and any field never set reads as null.
 */
package com.belnebex.ipl.live_score.model;

public class ScoreData {

    /**
     * The fields are declared in a different order from the accessors below, which start with the
     * current bowler and end with the match status.
     */
    private String mSeriesName;
    private String mSeriesType;
    /**
     * mDataPath is stored like every other field, and this class does not open, check or resolve
     * it.
     */
    private String mDataPath;
    private String mTeam1Logo;
    private String mTeam2Logo;
    /**
     * Score, overs and wickets for each side are held in separate fields, so a caller showing one
     * side's line makes three getter calls and joins the text itself.
     */
    private String mTeam1Score;
    private String mTeam2Score;
    private String mTeam1Over;
    private String mTeam2Over;
    private String mTeam1Wicket;
    private String mTeam2Wicket;
    private String mTeamStatus;
    private String mTeamPreOver;
    private String mMatchStatus;
    private String mTeamToss;
    private String mMatchVenue;
    private String mMatchMOM;
    private String mTeamName1;
    private String mTeamName2;
    /**
     * Run rates are stored as text and are not computed here from score and overs, so a value set
     * as "7.50" comes back as "7.50".
     */
    private String mTeamCurRunRate;
    private String mTeamReqRunRate;
    private String mTeamLastWicket;
    private String mTeamStrikerName;
    private String mTeamStrikerRun;
    private String mTeamNonStrikerName;
    private String mTeamNonStrikerRun;
    private String mTeamCurBowlerName;
    private String mTeamCurPartnerShip;

    /**
     * Returns the stored reference as is, and because String is immutable the caller cannot change
     * the held value through it.
     */
    public String getmTeamCurBowlerName() {
        return mTeamCurBowlerName;
    }

    public void setmTeamCurBowlerName(String mTeamCurBowlerName) {
        this.mTeamCurBowlerName = mTeamCurBowlerName;
    }

    public String getmTeamStrikerName() {
        return mTeamStrikerName;
    }

    public void setmTeamStrikerName(String mTeamStrikerName) {
        this.mTeamStrikerName = mTeamStrikerName;
    }

    public String getmTeamStrikerRun() {
        return mTeamStrikerRun;
    }

    public void setmTeamStrikerRun(String mTeamStrikerRun) {
        this.mTeamStrikerRun = mTeamStrikerRun;
    }

    public String getmTeamNonStrikerName() {
        return mTeamNonStrikerName;
    }

    public void setmTeamNonStrikerName(String mTeamNonStrikerName) {
        this.mTeamNonStrikerName = mTeamNonStrikerName;
    }

    public String getmTeamNonStrikerRun() {
        return mTeamNonStrikerRun;
    }

    public void setmTeamNonStrikerRun(String mTeamNonStrikerRun) {
        this.mTeamNonStrikerRun = mTeamNonStrikerRun;
    }

    /**
     * Partnership text is stored apart from the striker and non-striker runs, and the class does
     * not check that it equals their sum.
     */
    public String getmTeamCurPartnerShip() {
        return mTeamCurPartnerShip;
    }

    public void setmTeamCurPartnerShip(String mTeamCurPartnerShip) {
        this.mTeamCurPartnerShip = mTeamCurPartnerShip;
    }

    public String getmTeamReqRunRate() {
        return mTeamReqRunRate;
    }

    public void setmTeamReqRunRate(String mTeamReqRunRate) {
        this.mTeamReqRunRate = mTeamReqRunRate;
    }

    public String getmTeamCurRunRate() {
        return mTeamCurRunRate;
    }

    public void setmTeamCurRunRate(String mTeamCurRunRate) {
        this.mTeamCurRunRate = mTeamCurRunRate;
    }

    public String getmTeamLastWicket() {
        return mTeamLastWicket;
    }

    public void setmTeamLastWicket(String mTeamLastWicket) {
        this.mTeamLastWicket = mTeamLastWicket;
    }

    /**
     * Team names are stored apart from the per-team logos, scores and overs, and nothing links
     * them, so swapping the names does not swap the rest.
     */
    public String getmTeamName1() {
        return mTeamName1;
    }

    public void setmTeamName1(String mTeamName1) {
        this.mTeamName1 = mTeamName1;
    }

    public String getmTeamName2() {
        return mTeamName2;
    }

    public void setmTeamName2(String mTeamName2) {
        this.mTeamName2 = mTeamName2;
    }

    /**
     * Accessor names keep the field's leading m, so callers use getmMatchMOM and setmMatchMOM.
     */
    public String getmMatchMOM() {
        return mMatchMOM;
    }

    public void setmMatchMOM(String mMatchMOM) {
        this.mMatchMOM = mMatchMOM;
    }

    public String getmMatchVenue() {
        return mMatchVenue;
    }

    public void setmMatchVenue(String mMatchVenue) {
        this.mMatchVenue = mMatchVenue;
    }

    public String getmTeamToss() {
        return mTeamToss;
    }

    public void setmTeamToss(String mTeamToss) {
        this.mTeamToss = mTeamToss;
    }

    public String getmSeriesName() {
        return mSeriesName;
    }

    public void setmSeriesName(String mSeriesName) {
        this.mSeriesName = mSeriesName;
    }

    public String getmSeriesType() {
        return mSeriesType;
    }

    public void setmSeriesType(String mSeriesType) {
        this.mSeriesType = mSeriesType;
    }

    public String getmDataPath() {
        return mDataPath;
    }

    public void setmDataPath(String mDataPath) {
        this.mDataPath = mDataPath;
    }

    public String getmTeam1Logo() {
        return mTeam1Logo;
    }

    public void setmTeam1Logo(String mTeam1Logo) {
        this.mTeam1Logo = mTeam1Logo;
    }

    public String getmTeam2Logo() {
        return mTeam2Logo;
    }

    public void setmTeam2Logo(String mTeam2Logo) {
        this.mTeam2Logo = mTeam2Logo;
    }

    /**
     * Each team's score getter returns exactly the String last passed to its setter, including
     * null or an empty string.
     */
    public String getmTeam1Score() {
        return mTeam1Score;
    }

    public void setmTeam1Score(String mTeam1Score) {
        this.mTeam1Score = mTeam1Score;
    }

    public String getmTeam2Score() {
        return mTeam2Score;
    }

    public void setmTeam2Score(String mTeam2Score) {
        this.mTeam2Score = mTeam2Score;
    }

    public String getmTeam1Over() {
        return mTeam1Over;
    }

    public void setmTeam1Over(String mTeam1Over) {
        this.mTeam1Over = mTeam1Over;
    }

    public String getmTeam2Over() {
        return mTeam2Over;
    }

    public void setmTeam2Over(String mTeam2Over) {
        this.mTeam2Over = mTeam2Over;
    }

    public String getmTeam1Wicket() {
        return mTeam1Wicket;
    }

    public void setmTeam1Wicket(String mTeam1Wicket) {
        this.mTeam1Wicket = mTeam1Wicket;
    }

    public String getmTeam2Wicket() {
        return mTeam2Wicket;
    }

    public void setmTeam2Wicket(String mTeam2Wicket) {
        this.mTeam2Wicket = mTeam2Wicket;
    }

    public String getmTeamStatus() {
        return mTeamStatus;
    }

    /**
     * mTeamStatus and mMatchStatus are two independent fields, and setting one leaves the other
     * untouched.
     */
    public void setmTeamStatus(String mTeamStatus) {
        this.mTeamStatus = mTeamStatus;
    }

    public String getmTeamPreOver() {
        return mTeamPreOver;
    }

    public void setmTeamPreOver(String mTeamPreOver) {
        this.mTeamPreOver = mTeamPreOver;
    }

    public String getmMatchStatus() {
        return mMatchStatus;
    }

    /**
     * Like every other setter in the class, it accepts any String, including null, without
     * checking it.
     */
    public void setmMatchStatus(String mMatchStatus) {
        this.mMatchStatus = mMatchStatus;
    }
}
