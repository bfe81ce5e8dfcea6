/*
 * Holds the endpoint addresses the app requests as mutable static strings; TEAM_URL and UPCOMING
 * hold the same match feed address.
 */
package com.belnebex.ipl.live_score.service;

public class ServicesAPI {


    public static String TEAM_URL ="http://ams.mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json";

    public static String UPCOMING ="http://ams.mapps.cricbuzz.com/cbzandroid/2.0/currentmatches.json";

    public static String NEWS_URL ="https://newsapi.org/v1/articles?source=espn-cric-info&sortBy=top&apiKey=YOUR_NEWSAPI_KEY";


}
