/*
 * Shows live cricket scores from a JSON feed as a list, filtered by two rows of tabs: one tab per
 * series type and, below it, one per match status within the chosen type. FetchData requests the
 * feed through Volley and parses each match into ScoreData. FindAllTypes then groups the matches
 * into MasterModel entries and builds the type buttons. Clicking a type button, in code or by the
 * user, builds its status buttons and clicks one; the status click fills the list. selectedType
 * and selectedStatus survive each reload, so the same tab positions are picked again. A one-second
 * Timer, run only between onResume and onPause, fills the DonutProgress and refetches each time it
 * reaches REFRESH_RATE.
 */
package com.belnebex.ipl.live_score;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnebex.ipl.live_score.adapter.LiveScoreViewPager;
import com.belnebex.ipl.live_score.connection.ConnectionDetector;
import com.belnebex.ipl.live_score.model.MasterModel;
import com.belnebex.ipl.live_score.model.ScoreData;
import com.belnebex.ipl.live_score.service.ServicesAPI;
import com.belnebex.ipl.live_score.util.AnimHelper;
import com.belnebex.ipl.live_score.util.DonutProgress;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveScoreAct extends AppCompatActivity implements View.OnClickListener {
    RequestQueue requestQueue;
    /**
     * Matches parsed from the latest successful response. FetchData replaces this list with a new
     * one on each response instead of clearing it.
     */
    ArrayList<ScoreData> arrayList = new ArrayList<>();
    private Timer mRefreshTimer;
    /**
     * Distinct series types in the order they first appear. Its indexes line up with mMasterList
     * and btnStack.
     */
    List<String> type = new ArrayList<>();
    /**
     * One group per entry of type, holding that type's matches and its distinct statuses.
     */
    private List<MasterModel> mMasterList = new ArrayList<>();
    /**
     * Type buttons in the same order as mMasterList. onClick finds the clicked button's index here
     * by identity.
     */
    private List<Button> btnStack = new ArrayList<>();
    /**
     * Status buttons for the current type only, in the same order as that group's mStatusList.
     */
    private List<Button> btnStatusStack = new ArrayList<>();
    /**
     * Index of the type whose matches a status click filters. It is set together with selectedType
     * on each type click.
     */
    private int mTypeIndex = 0;
    /**
     * Seconds counted in the current refresh cycle, from 1 to REFRESH_RATE. Both the timer thread
     * and the refresh button write it.
     */
    private int progress = 0;
    private ListView lst_data;
    private LinearLayout ll_status_tabs;
    private Boolean isInternetPresent;
    private ConnectionDetector cd;
    private DonutProgress refresh_progress;
    /**
     * Tab positions remembered across rebuilds, so that a refresh reselects the same positions
     * rather than the first tab.
     */
    private int selectedType = 0, selectedStatus = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_score_pager_activity);
        Toolbar toolbarTop = findViewById(R.id.toolbar);
        setSupportActionBar(toolbarTop);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("All Matches");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                go_back();
            }
        });
        lst_data = findViewById(R.id.lst_data);
        ll_status_tabs = findViewById(R.id.ll_status_tabs);
        cd = new ConnectionDetector(this);
        // The first load only happens when a connection is found at start. If there is none, the
        // screen stays empty until the timer or the refresh button tries again.
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            FetchData();
        }
        refresh_progress = findViewById(R.id.refresh_progress);
        // The donut fills one step per timer tick, so it is full when the automatic refetch fires.
        refresh_progress.setMax(MyApplication.REFRESH_RATE);
        findViewById(R.id.iv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restarting the count delays the next automatic refresh by a full cycle after a
                // manual one.
                progress = 0;
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    FetchData();
                }
            }
        });
        MyApplication.get_banner_ad("BANNER", findViewById(R.id.ll_banner));
    }

    @Override
    public void onBackPressed() {
        go_back();
    }

    /**
     * Shared by the toolbar back icon and the system back key. Each use also counts toward the
     * back-navigation interstitial (placement 1).
     */
    private void go_back() {
        finish();
        AnimHelper.AnimateAction(LiveScoreAct.this, AnimHelper.BACK);
        MyApplication.show_interstitial(1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer is cancelled while the screen is hidden, so no refetches happen in the
        // background. A cancelled Timer cannot be reused, so the field is cleared and onResume
        // creates a new one.
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Ticks once a second after a one-second delay. With the default REFRESH_RATE of 30,
        // progress runs 1 to 30, a fetch happens at 30, and the next tick wraps the count back to
        // 1.
        mRefreshTimer = new Timer();
        mRefreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (progress == MyApplication.REFRESH_RATE)
                    progress = 0;
                progress = progress + 1;
                // TimerTask runs on the Timer's own thread, so the view update and the fetch are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh_progress.setProgress(progress);
                        // Every automatic refresh also counts toward the auto-refresh interstitial
                        // (placement 3).
                        if (progress == MyApplication.REFRESH_RATE) {
                            isInternetPresent = cd.isConnectingToInternet();
                            if (isInternetPresent) {
                                FetchData();
                                MyApplication.show_interstitial(3);
                            }
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The queue only exists once a fetch has been made. Stopping it halts its dispatcher
        // threads when the activity is gone.
        if (requestQueue != null)
            requestQueue.stop();
    }

    private void FetchData() {

        // The response is expected to be a JSON array of match objects. Each object has "header",
        // "team1" and "team2" objects and may have a "miniscore" object. Any missing key raises
        // JSONException, which ends parsing at that match and skips FindAllTypes, so the tabs from
        // the previous load stay.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, ServicesAPI.TEAM_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray json = new JSONArray(response);
                    // A fresh list is made so that the grouping in FindAllTypes sees only this
                    // response.
                    arrayList = new ArrayList<>();
                    for (int i = 0; i < json.length(); i++) {
                        ScoreData data = new ScoreData();
                        JSONObject object = json.getJSONObject(i);
                        JSONObject header = object.getJSONObject("header");
                        data.setmSeriesName(object.getString("srs"));
                        data.setmDataPath(object.getString("datapath"));
                        data.setmSeriesType(header.getString("type"));
                        String matchstate = header.getString("mchState");
                        // The feed's "inprogress" state is shown as "Live". Because the status tab
                        // labels come from this value, live matches appear under a "Live" tab.
                        if (matchstate.equals("inprogress"))
                            data.setmMatchStatus("Live");
                        else
                            data.setmMatchStatus(matchstate);
                        data.setmTeamStatus(header.getString("status"));
                        JSONObject team1 = object.getJSONObject("team1");
                        data.setmTeamName1(team1.getString("sName"));
                        String mTeam1Id = team1.getString("id");
                        JSONObject team2 = object.getJSONObject("team2");
                        data.setmTeamName2(team2.getString("sName"));
                        String mTeam2Id = team2.getString("id");
                        // A flag address ends in team_<id>.png.
                        data.setmTeam1Logo(mTeam1Id);
                        data.setmTeam2Logo(mTeam2Id);
                        // Matches without "miniscore" get only names, ids, series and status.
                        // Their score, batter and bowler fields stay as ScoreData leaves them.
                        if (object.has("miniscore")) {
                            JSONObject miniscore = object.getJSONObject("miniscore");
                            // "batteamid" tells which side is batting. Example: team1 id "5",
                            // batteamid "5" means team1 gets batteamscore/overs and team2 gets
                            // bowlteamscore/bowlteamovers. Any other batteamid swaps the two.
                            if (mTeam1Id.equalsIgnoreCase(miniscore.getString("batteamid"))) {
                                String mTeam1Score = miniscore.getString("batteamscore");
                                String mTeam1Over = miniscore.getString("overs");
                                // A missing score or over count is shown as "0/0" runs and "0"
                                // overs rather than blank text.
                                if (mTeam1Score.equals("") || mTeam1Over.equals("")) {
                                    data.setmTeam1Score("0/0");
                                    data.setmTeam1Over("0");
                                } else {
                                    data.setmTeam1Score(mTeam1Score);
                                    data.setmTeam1Over(mTeam1Over);
                                }
                                String mTeam2Score = miniscore.getString("bowlteamscore");
                                String mTeam2Over = miniscore.getString("bowlteamovers");
                                if (mTeam2Score.equals("") || mTeam2Over.equals("")) {
                                    data.setmTeam2Score("0/0");
                                    data.setmTeam2Over("0");
                                } else {
                                    data.setmTeam2Score(mTeam2Score);
                                    data.setmTeam2Over(mTeam2Over);
                                }
                            } else {
                                String mTeam2Score = miniscore.getString("batteamscore");
                                String mTeam2Over = miniscore.getString("overs");
                                if (mTeam2Score.equals("") || mTeam2Over.equals("")) {
                                    data.setmTeam2Score("0/0");
                                    data.setmTeam2Over("0");
                                } else {
                                    data.setmTeam2Score(mTeam2Score);
                                    data.setmTeam2Over(mTeam2Over);
                                }
                                String mTeam1Score = miniscore.getString("bowlteamscore");
                                String mTeam1Over = miniscore.getString("bowlteamovers");
                                if (mTeam1Score.equals("") || mTeam1Over.equals("")) {
                                    data.setmTeam1Score("0/0");
                                    data.setmTeam1Over("0");
                                } else {
                                    data.setmTeam1Score(mTeam1Score);
                                    data.setmTeam1Over(mTeam1Over);
                                }
                            }
                            data.setmTeamReqRunRate(miniscore.getString("rrr"));
                            data.setmTeamCurRunRate(miniscore.getString("crr"));
                            data.setmTeamPreOver(miniscore.getString("prevOvers"));
                            String mTeamLastWickets = miniscore.getString("lWkt");
                            // Empty player fields get dash or zero placeholders, so the list rows
                            // never show blank text.
                            if (mTeamLastWickets.equals(""))
                                data.setmTeamLastWicket("----");
                            else
                                data.setmTeamLastWicket(mTeamLastWickets);

                            String mTeamCurPartnerShip = miniscore.getString("cprtshp");
                            if (mTeamCurPartnerShip.equals(""))
                                data.setmTeamCurPartnerShip("0(0)");
                            else
                                data.setmTeamCurPartnerShip(mTeamCurPartnerShip);

                            JSONObject strikerObj = miniscore.getJSONObject("striker");
                            data.setmTeamStrikerName(strikerObj.getString("fullName"));
                            data.setmTeamStrikerRun(strikerObj.getString("runs") + "(" + strikerObj.getString("balls") + ")");

                            JSONObject nonStrikerObj = miniscore.getJSONObject("nonStriker");
                            String mNonStrikerName = nonStrikerObj.getString("fullName");
                            String mNonStrikerRuns = nonStrikerObj.getString("runs");
                            String mNonStrikerBalls = nonStrikerObj.getString("balls");
                            if (mNonStrikerName.equals("")) {
                                data.setmTeamNonStrikerName("----");
                                data.setmTeamNonStrikerRun("");
                            } else {
                                data.setmTeamNonStrikerName(mNonStrikerName);
                                data.setmTeamNonStrikerRun(mNonStrikerRuns + "(" + mNonStrikerBalls + ")");
                            }
                            JSONObject bowlerObj = miniscore.getJSONObject("bowler");
                            String mBowlerName = bowlerObj.getString("fullName");
                            if (mBowlerName.equals(""))
                                data.setmTeamCurBowlerName("---");
                            else
                                data.setmTeamCurBowlerName(mBowlerName);
                        }
                        arrayList.add(data);
                    }
                    // Regroups the new list and rebuilds the tabs. That rebuild clicks the
                    // remembered type, which in turn refreshes the list.
                    FindAllTypes();
                    if (btnStack.size() > selectedType) {
                        if (btnStack.get(selectedType) != null)
                            btnStack.get(selectedType).performClick();
                    }
                } catch (JSONException e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

        };
        // One queue is created lazily and reused for every refresh.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(this);
        // Caching is off so that each refresh gets current scores from the network.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);

    }

    private void FindAllTypes() {
        // Rebuild from the latest response instead of appending to the previous one
        type.clear();
        mMasterList.clear();
        // Collects types case-insensitively, keeping the first spelling seen. Example: series
        // types "T20", "ODI", "t20" give the tabs "T20" and "ODI", and the "t20" match joins the
        // "T20" group.
        for (int i = 0; i < arrayList.size(); i++) {
            boolean mTypeExists = false;
            for (int j = 0; j < type.size(); j++) {
                if (arrayList.get(i).getmSeriesType().equalsIgnoreCase(type.get(j))) {
                    mTypeExists = true;
                }
            }
            if (!mTypeExists) {
                type.add(arrayList.get(i).getmSeriesType());
            }
        }
        // For each type, gathers its matches, then its distinct statuses with the same
        // case-insensitive, first-seen rule. The statuses become that type's status tabs.
        for (int i = 0; i < type.size(); i++) {
            List<ScoreData> liveScoresList = new ArrayList<>();
            for (int j = 0; j < arrayList.size(); j++) {
                if (type.get(i).equalsIgnoreCase(arrayList.get(j).getmSeriesType())) {
                    liveScoresList.add(arrayList.get(j));
                }
            }
            MasterModel master = new MasterModel();
            List<String> statusList = new ArrayList<>();
            for (int k = 0; k < liveScoresList.size(); k++) {
                boolean mStatusExists = false;
                for (int j = 0; j < statusList.size(); j++) {
                    if (statusList.get(j).equalsIgnoreCase(liveScoresList.get(k).getmMatchStatus())) {
                        mStatusExists = true;
                    }
                }
                if (!mStatusExists)
                    statusList.add(liveScoresList.get(k).getmMatchStatus());
            }
            master.mStatusList = statusList;
            master.mList = liveScoresList;
            master.type = type.get(i);
            mMasterList.add(master);

        }
        // The type row is rebuilt from scratch on every load, so btnStack always matches the new
        // mMasterList index for index.
        LinearLayout layout = findViewById(R.id.ll_tabs);
        layout.removeAllViews();
        btnStack.clear();
        // The status tabs belong to the old list's types; a type click rebuilds them.
        ll_status_tabs.removeAllViews();
        btnStatusStack.clear();
        if (type.isEmpty())
            return;
        DisplayMetrics displaymetrics = getResources().getDisplayMetrics();
        // Each type tab starts with an equal share of the screen width, e.g. 1080 px over 3 types
        // gives 360 px each. A weight of 1 on the shared params lets them split the row evenly.
        int width = (displaymetrics.widthPixels / type.size());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT);
        params.weight = 1.0f;
        for (int i = 0; i < type.size(); i++) {
            Button btn = new Button(this);
            btn.setText(type.get(i));
            btn.setTextColor(Color.WHITE);
            btn.setLayoutParams(params);
            // onClick uses the tag to tell type buttons apart from the status buttons, which are
            // tagged "STATUS".
            btn.setTag("TYPE");
            layout.addView(btn, params);
            btn.setOnClickListener(this);
            btnStack.add(btn);
        }
        // If the new response has fewer types than the remembered position, nothing is clicked.
        // The status row then stays empty and the list keeps its previous adapter.
        if (btnStack.size() > selectedType) {
            if (btnStack.get(selectedType) != null)
                btnStack.get(selectedType).performClick();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item calls the superclass back handling directly, so it skips go_back's
        // transition and interstitial.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onClick(View view) {
        // Type and status buttons share this one listener. The tag chooses the branch.
        if (view instanceof Button) {
            String tag = (String) view.getTag();
            if (tag != null && tag.equalsIgnoreCase("TYPE")) {
                for (int i = 0; i < btnStack.size(); i++) {
                    // Buttons are matched by identity, and the index found is used in mMasterList
                    // because the two lists are built in the same order.
                    if (btnStack.get(i) == view) {
                        selectedType = i;
                        mTypeIndex = i;
                        btnStatusStack.clear();
                        ll_status_tabs.removeAllViews();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                        // Builds one status button for each distinct status of the chosen type,
                        // replacing the status row of the previous type.
                        for (int j = 0; j < mMasterList.get(i).mStatusList.size(); j++) {
                            Button btn = new Button(this);
                            btn.setText(mMasterList.get(i).mStatusList.get(j));
                            btn.setTextColor(Color.WHITE);
                            btn.setTextSize(getResources().getDimension(R.dimen._4sdp));
                            btn.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                            btn.setGravity(Gravity.CENTER);
                            btn.setTag("STATUS");
                            ll_status_tabs.addView(btn, params);
                            btn.setOnClickListener(this);
                            btnStatusStack.add(btn);
                        }
                    }
                }
                // The chosen type is highlighted before its status is clicked.
                SetTabButton(view);
                // Reuses the remembered status position if the new type has that many statuses.
                // Otherwise it falls back to the first status.
                if (btnStatusStack.size() > selectedStatus) {
                    if (btnStatusStack.get(selectedStatus) != null)
                        btnStatusStack.get(selectedStatus).performClick();
                } else
                    btnStatusStack.get(0).performClick();

            } else if (tag != null && tag.equalsIgnoreCase("STATUS")) {
                for (int i = 0; i < btnStatusStack.size(); i++) {
                    if (btnStatusStack.get(i) == view) {
                        selectedStatus = i;
                        // The button label is the status string itself, so filtering compares it
                        // with each match's trimmed status, ignoring case.
                        String btnLabel = ((Button) view).getText().toString().trim();
                        List<ScoreData> mMatchesList = new ArrayList<>();
                        // Filters only the group at mTypeIndex. The type click sets that index
                        // first, so status clicks always see the current type.
                        for (int j = 0; j < mMasterList.get(mTypeIndex).mList.size(); j++) {
                            if (mMasterList.get(mTypeIndex).mList.get(j).getmMatchStatus().trim().equalsIgnoreCase(btnLabel))
                                mMatchesList.add(mMasterList.get(mTypeIndex).mList.get(j));
                        }
                        // A new adapter is built for every status click, including the automatic
                        // one after each refresh. This is how refreshed scores reach the list.
                        LiveScoreViewPager adapter = new LiveScoreViewPager(mMatchesList, this);
                        lst_data.setAdapter(adapter);
                    }
                }
                SetStatusButton(view);
            }
        }
    }

    private void SetTabButton(View view) {
        // Clears the highlight from every type button before marking the clicked one darker, so
        // exactly one type tab stands out. SetStatusButton does the same for the status row.
        for (int k = 0; k < btnStack.size(); k++) {
            btnStack.get(k).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        if (view != null)
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }

    private void SetStatusButton(View view) {
        for (int k = 0; k < btnStatusStack.size(); k++) {
            btnStatusStack.get(k).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        if (view != null)
            view.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
    }
}
