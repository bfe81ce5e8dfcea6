/*
 * Builds the home screen in onCreate and then fills two of its lists from the network. The "more
 * apps" list is read from DatabaseHelper once, on the main thread, before any request is sent. A
 * single Volley queue carries the upcoming-match and news GET requests, and their listeners run on
 * the main thread. Each successful response replaces its field's list and sets a new adapter on
 * its view. onDestroy stops the queue, so the queue lives exactly as long as the screen.
 */
package com.belnebex.ipl.live_score;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnebex.ipl.live_score.adapter.DevAdsAdapter;
import com.belnebex.ipl.live_score.adapter.NewsAdapter;
import com.belnebex.ipl.live_score.adapter.UpcomingAdapter;
import com.belnebex.ipl.live_score.model.NewsData;
import com.belnebex.ipl.live_score.model.UpcomingData;
import com.belnebex.ipl.live_score.service.ServicesAPI;
import com.belnebex.ipl.live_score.util.AnimHelper;
import com.belnebex.ipl.live_score.util.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The launcher screen: opens All Matches and lists the upcoming matches, the news and the stored
 * "more apps" list. A feed that fails or does not parse leaves its list empty.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Created in onCreate and stopped in onDestroy; both fetches add to this one queue, so a
     * screen never owns more than one queue.
     */
    RequestQueue requestQueue;
    /**
     * Replaced, not cleared, at the start of each parse, so code holding the old list keeps the
     * old rows; tests read these fields directly.
     */
    ArrayList<UpcomingData> arrayUpcoming = new ArrayList<>();
    ArrayList<NewsData> arrayNews = new ArrayList<>();
    private ListView lst_upcoming;
    private RecyclerView rv_news;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(R.string.app_name);
        findViewById(R.id.btnAllMatches).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, LiveScoreAct.class));
                // Called right after startActivity so the transition applies to this switch; the
                // tests see enter_from_right for it.
                AnimHelper.AnimateAction(MainActivity.this, AnimHelper.NEXT);
            }
        });
        lst_upcoming = findViewById(R.id.lst_upcoming);
        rv_news = findViewById(R.id.rv_news);
        rv_news.setLayoutManager(new LinearLayoutManager(this));
        ListView lst_apps = findViewById(R.id.lst_apps);
        // The stored list is read only here, so apps saved after this screen was created appear
        // only on a later home screen.
        lst_apps.setAdapter(new DevAdsAdapter(this, new DatabaseHelper(this).getAppList()));
        // The queue must exist before the two fetches below add their requests.
        requestQueue = Volley.newRequestQueue(this);
        // The two requests run in parallel and may answer in either order; each listener touches
        // only its own list and view.
        FetchUpcoming();
        FetchNews();
        MyApplication.get_banner_ad("BANNER", findViewById(R.id.ll_banner));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping ends the queue's dispatcher threads, which the tests count to confirm the queue
        // goes with the screen.
        requestQueue.stop();
    }

    /**
     * Reads the same match fields as LiveScoreAct; a flag address is kept without ".png".
     */
    private void FetchUpcoming() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ServicesAPI.UPCOMING, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray json = new JSONArray(response);
                    // A JSONException part way through ends the loop, so the list keeps the
                    // matches parsed before the bad one.
                    arrayUpcoming = new ArrayList<>();
                    for (int i = 0; i < json.length(); i++) {
                        JSONObject object = json.getJSONObject(i);
                        // A missing "header", "team1" or "team2" object throws and ends the loop
                        // at this match.
                        JSONObject header = object.getJSONObject("header");
                        JSONObject team1 = object.getJSONObject("team1");
                        JSONObject team2 = object.getJSONObject("team2");
                        UpcomingData data = new UpcomingData();
                        data.setSeriesName(object.getString("srs"));
                        data.setMatchType(header.getString("type"));
                        String matchstate = header.getString("mchState");
                        // For example, "inprogress" is shown as "Live", while "complete" or
                        // "preview" is kept as sent.
                        data.setMatchStatus(matchstate.equals("inprogress") ? "Live" : matchstate);
                        // The header's status is a sentence such as "AUS need 41 runs in 30
                        // balls", kept as the start text.
                        data.setMatchStart(header.getString("status"));
                        data.setTeam1Name(team1.getString("sName"));
                        data.setTeam2Name(team2.getString("sName"));
                        // The team id is appended with no extension: id "3" gives an address
                        // ending in "team_3".
                        data.setTeam1Logo("http://i.cricketcb.com/i/stats/flags/web/official_flags/team_" + team1.getString("id"));
                        data.setTeam2Logo("http://i.cricketcb.com/i/stats/flags/web/official_flags/team_" + team2.getString("id"));
                        arrayUpcoming.add(data);
                    }
                } catch (JSONException e) {
                }
                // This runs after a caught parse error as well, showing whatever was parsed; on a
                // network error nothing sets an adapter, because the error listener is empty.
                lst_upcoming.setAdapter(new UpcomingAdapter(MainActivity.this, arrayUpcoming));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // With caching off, each fetch goes to the network instead of replaying an earlier
        // response.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }

    private void FetchNews() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ServicesAPI.NEWS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // The news feed is an object whose "articles" array holds the items, unlike
                    // the match feed's top-level array.
                    JSONArray articles = new JSONObject(response).getJSONArray("articles");
                    arrayNews = new ArrayList<>();
                    for (int i = 0; i < articles.length(); i++) {
                        JSONObject article = articles.getJSONObject(i);
                        NewsData data = new NewsData();
                        data.setNewsTitle(article.getString("title"));
                        // isNull is true for a missing key or a JSON null, so such an article gets
                        // an empty photo address instead of the text "null".
                        data.setNewsPhoto(article.isNull("urlToImage") ? "" : article.getString("urlToImage"));
                        arrayNews.add(data);
                    }
                } catch (JSONException e) {
                }
                // As with the match list, the adapter is set even when parsing stopped early.
                rv_news.setAdapter(new NewsAdapter(MainActivity.this, arrayNews));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);
    }
}
