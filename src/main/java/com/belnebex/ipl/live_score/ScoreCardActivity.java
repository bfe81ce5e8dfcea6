/*
 * Shows a cricket match's scorecard, built from extras in the launching intent and one JSON
 * scorecard fetched with Volley. onCreate reads the extras and sends the request. The response
 * handler fills the header views, builds the static playing-eleven and bowling lists and the
 * per-innings batting lists, then creates the two innings fragments and passes the batting data to
 * them. A Timer started in onResume and cancelled in onPause advances a circular countdown once a
 * second. When the countdown completes, or the refresh icon is tapped, ReloadData finishes this
 * instance and starts a new one with the same extras, which fetches again.
 */
package com.belnebex.ipl.live_score;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.belnebex.ipl.live_score.connection.ConnectionDetector;
import com.belnebex.ipl.live_score.fragment.TeamOneFragment;
import com.belnebex.ipl.live_score.fragment.TeamTwoFragment;
import com.belnebex.ipl.live_score.model.BowlerOneData;
import com.belnebex.ipl.live_score.model.BowlerTwoData;
import com.belnebex.ipl.live_score.model.InningsOneData;
import com.belnebex.ipl.live_score.model.InningsTwoData;
import com.belnebex.ipl.live_score.model.TeamOnePlayingData;
import com.belnebex.ipl.live_score.model.TeamTwoPlayingData;
import com.belnebex.ipl.live_score.util.AnimHelper;
import com.belnebex.ipl.live_score.util.DonutProgress;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance calls FetchScoreCard at most once, from onCreate, so its list fields hold data
 * from that single response.
 */
public class ScoreCardActivity extends AppCompatActivity {

    private CircularImageView teamLogo_One, teamLogo_Two;
    private TextView txtTeamName_One, txtTeamName_Two, txtTeamScore_One, txtTeamOver_One,
            txtTeamScore_Two, txtTeamOver_Two, txtSeriesName, txtTeamStatus;
    private TextView txtMatchType, txtMatchStatus;
    /**
     * Created in onCreate before the refresh click handler and the timer can run, since both go
     * through ReloadData, which uses it.
     */
    ConnectionDetector cd;
    /**
     * Values copied from the launching intent. teamName1 and teamName2 are later overwritten by
     * the response's innings-1 team names, so the header and the tab titles can show different
     * names.
     */
    String teamDataPath, teamFlag1, teamFlag2, teamName1, teamName2, teamScore1,
            teamScore2, teamOvers1, teamOvers2, teamStatus;
    RequestQueue requestQueue;
    /**
     * Static, so these lists outlive the instance that filled them. They stay null until a
     * response in this process has been parsed, and a new instance sees the previous instance's
     * lists until its own response replaces them.
     */
    public static ArrayList<TeamOnePlayingData> arrayListOnePlaying;
    public static ArrayList<TeamTwoPlayingData> arrayListTwoPlaying;
    /**
     * Start as empty lists. When the response has no second innings, arrayBatTwo is still this
     * empty list when it is handed to the second fragment.
     */
    public ArrayList<InningsOneData> arrayBatOne = new ArrayList<>();
    public ArrayList<InningsTwoData> arrayBatTwo = new ArrayList<>();
    public static ArrayList<BowlerOneData> arrayBallOne = new ArrayList<>();
    public static ArrayList<BowlerTwoData> arrayBallTwo = new ArrayList<>();
    /**
     * Hold the extras breakdown for each innings as strings. Each is set to "0" when that innings
     * has no "extras" object.
     */
    String team1TotalExtraRun, team1ExtraByes, team1ExtraLegByes, team1ExtraWideBalls, team1ExtraNoBalls, team1ExtraPenalty;
    String team2TotalExtraRun, team2ExtraByes, team2ExtraLegByes, team2ExtraWideBalls, team2ExtraNoBalls, team2ExtraPenalty;
    /**
     * Set from ConnectionDetector before each fetch or relaunch; nothing is requested while it is
     * false.
     */
    Boolean isInternetPresent = false;
    private TeamOneFragment fragment1;
    private TeamTwoFragment fragment2;
    private ViewPager viewPager;
    /**
     * Non-null only between onResume and onPause. A cancelled Timer cannot take new tasks, so
     * onResume always builds a fresh one.
     */
    private Timer mRefreshTimer;
    /**
     * Seconds counted toward the next automatic reload, running 1 through
     * MyApplication.REFRESH_RATE. The timer thread writes it and the UI thread reads it.
     */
    private int progress = 0;
    private DonutProgress refresh_progress;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.score_card_activity);

        // All extras are read as strings. A missing extra gives null, and that null is passed
        // along to the views and to the next relaunch.
        teamDataPath = getIntent().getStringExtra("DataPath");
        teamFlag1 = getIntent().getStringExtra("TeamLogoOne");
        teamFlag2 = getIntent().getStringExtra("TeamLogoTwo");
        teamName1 = getIntent().getStringExtra("TeamNameOne");
        teamName2 = getIntent().getStringExtra("TeamNameTwo");
        teamScore1 = getIntent().getStringExtra("TeamScore1");
        teamOvers1 = getIntent().getStringExtra("TeamOvers1");
        teamScore2 = getIntent().getStringExtra("TeamScore2");
        teamOvers2 = getIntent().getStringExtra("TeamOvers2");
        teamStatus = getIntent().getStringExtra("TeamStatus");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The system up arrow is hidden; the iv_back image below handles back navigation through
        // go_back.
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("Score Card");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go_back();
            }
        });

        viewPager = findViewById(R.id.viewpager);

        // The adapter does not exist yet. The tabs are built when setupViewPager later sets the
        // adapter on this ViewPager.
        TabLayout tabs = findViewById(R.id.tabs);
        tabs.setupWithViewPager(viewPager);

        TextView txtTeamOnePlaying = findViewById(R.id.txtTeamOnePlaying11);
        TextView txtTeamTwoPlaying = findViewById(R.id.txtTeamTwoPlaying11);

        // The team index "1" or "2" is passed to TeamPlayingActivity. These taps can come before
        // this instance's response has replaced the static playing lists.
        txtTeamOnePlaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new TeamPlayingActivity(ScoreCardActivity.this, "1").show();
            }
        });
        txtTeamTwoPlaying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new TeamPlayingActivity(ScoreCardActivity.this, "2").show();
            }
        });

        // The view fields must be bound before the response callback can write to them, so this
        // runs before the request is sent.
        initView();

        cd = new ConnectionDetector(ScoreCardActivity.this);

        // Check for internet connection.
        isInternetPresent = cd.isConnectingToInternet();
        // With no connection, only a toast is shown and nothing is fetched. The timer still runs,
        // so each completed countdown checks the connection again through ReloadData.
        if (isInternetPresent) {
            // Sent HttpRequest to get Json Data.
            FetchScoreCard(teamDataPath);
        } else {
            Toast.makeText(ScoreCardActivity.this, "No Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        // Bound after the request is sent but before onResume starts the timer, which is its only
        // other user apart from the refresh click.
        refresh_progress = findViewById(R.id.refresh_progress);
        // The countdown ring's range matches the reload period, so one full ring equals one reload
        // cycle.
        refresh_progress.setMax(MyApplication.REFRESH_RATE);
        findViewById(R.id.iv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the countdown. If the connection check below fails, the tap only resets
                // the ring's counter and nothing reloads.
                progress = 0;
                isInternetPresent = cd.isConnectingToInternet();
                if (isInternetPresent) {
                    // Sent HttpRequest to get Json Data.
                    ReloadData();
                }
            }
        });

        final LinearLayout ll_banner = findViewById(R.id.ll_banner);
        MyApplication.get_banner_ad("BANNER", ll_banner);
    }

    /**
     * The back key and the iv_back image both leave through go_back, so both get the same
     * transition and interstitial call.
     */
    @Override
    public void onBackPressed() {
        go_back();
    }

    /**
     * finish() runs before the transition is applied so the BACK animation is used for this
     * activity's exit.
     */
    private void go_back() {
        finish();
        AnimHelper.AnimateAction(ScoreCardActivity.this, AnimHelper.BACK);
        MyApplication.show_interstitial(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause cancels the timer, so counting happens only while the activity is in the
        // foreground, and the count resumes from the current value of progress.
        mRefreshTimer = new Timer();
        // Runs on the Timer's background thread: the first tick comes after one second, then one
        // per second. Views are touched only inside runOnUiThread.
        mRefreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                // Wraps the counter after a full cycle. With REFRESH_RATE 5, ticks give 1,2,3,4,5;
                // at 5 the UI runnable reloads, and the next tick resets to 0 and then increments
                // to 1.
                if (progress == MyApplication.REFRESH_RATE)
                    progress = 0;

                progress++;

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh_progress.setProgress(progress);

                        // A reload relaunches the activity. This instance's onPause then cancels
                        // its timer, and the new instance starts its own count from 0.
                        if (progress == MyApplication.REFRESH_RATE) {
                            ReloadData();

                            MyApplication.show_interstitial(3);
                        }
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * Refreshes by replacing the activity rather than fetching again in place: finish this
     * instance, then start a new one with the same extras so its onCreate runs FetchScoreCard.
     * With no connection it does nothing and this instance stays on screen.
     */
    private void ReloadData() {
        isInternetPresent = cd.isConnectingToInternet();
        if (isInternetPresent) {
            // Sent HttpRequest to get Json Data.
            finish();
            // The logo ids, scores, overs and status passed on are the values first received from
            // the intent, since the response handler never changes them.
            Intent i = new Intent(ScoreCardActivity.this, ScoreCardActivity.class);
            i.putExtra("DataPath", teamDataPath);
            i.putExtra("TeamLogoOne", teamFlag1);
            i.putExtra("TeamLogoTwo", teamFlag2);
            // teamName1 and teamName2 may already hold the innings-1 batting and bowling team
            // names from the last response, so the new copy receives the names first passed in,
            // which go with the scores and flags.
            i.putExtra("TeamNameOne", getIntent().getStringExtra("TeamNameOne"));
            i.putExtra("TeamNameTwo", getIntent().getStringExtra("TeamNameTwo"));
            i.putExtra("TeamScore1", teamScore1);
            i.putExtra("TeamOvers1", teamOvers1);
            i.putExtra("TeamScore2", teamScore2);
            i.putExtra("TeamOvers2", teamOvers2);
            i.putExtra("TeamStatus", teamStatus);
            startActivity(i);
            AnimHelper.AnimateAction(ScoreCardActivity.this, AnimHelper.SMOOTH);
        }
    }

    /**
     * Stops the one-second ticks while the activity is not visible. Nulling the field lets a
     * repeated onPause skip the cancel.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mRefreshTimer != null) {
            mRefreshTimer.cancel();
            mRefreshTimer = null;
        }
    }

    /**
     * Stopping the queue keeps it from dispatching any request still pending after this instance,
     * and its views, are gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null)
            requestQueue.stop();
    }

    /**
     * Builds a new adapter and new fragments each time it is called. It runs inside the response
     * handler after teamName1 and teamName2 hold the innings-1 batting and bowling names, so the
     * titles read like "MI (1st)" and "CSK (2nd)". fragment1 and fragment2 must exist before
     * PassArrayList and PassData are called later in the same handler.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        fragment1 = new TeamOneFragment();
        fragment2 = new TeamTwoFragment();
        adapter.addFragment(fragment1, teamName1 + " (1st)");
        adapter.addFragment(fragment2, teamName2 + " (2nd)");
        viewPager.setAdapter(adapter);
    }

    /**
     * Binds the header views that FetchScoreCard fills.
     */
    private void initView() {
        txtMatchType = findViewById(R.id.txtMatchType);
        txtSeriesName = findViewById(R.id.txtSeriesName);
        teamLogo_One = findViewById(R.id.teamLogo_One);
        teamLogo_Two = findViewById(R.id.teamLogo_Two);
        txtTeamName_One = findViewById(R.id.txtTeamName_One);
        txtTeamName_Two = findViewById(R.id.txtTeamName_Two);
        txtTeamScore_One = findViewById(R.id.txtTeamScore_One);
        txtTeamOver_One = findViewById(R.id.txtTeamOver_One);
        txtTeamScore_Two = findViewById(R.id.txtTeamScore_Two);
        txtTeamOver_Two = findViewById(R.id.txtTeamOver_Two);
        txtTeamStatus = findViewById(R.id.txtTeamStatus);
        txtMatchStatus = findViewById(R.id.txtMatchStatus);
    }

    /**
     * Sends one GET for the scorecard and parses it on the main thread in the listener. Any
     * missing key makes getString or getJSONObject throw JSONException, which skips every later
     * step of the handler. A response without innings "1", for example, leaves the pager without
     * an adapter.
     */
    private void FetchScoreCard(String dataPath) {
        // dataPath is joined directly before "scorecard.json", so it must end with a path
        // separator; a dataPath of "a/b/" asks for ".../match/a/b/scorecard.json".
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "http://synd.cricbuzz.com/iphone/3.0/match/" + dataPath + "scorecard.json", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    txtSeriesName.setText(jsonObject.getString("srs"));

                    JSONObject jsonHeader = jsonObject.getJSONObject("header");
                    txtMatchType.setText(jsonHeader.getString("type"));

                    // Only the exact state "inprogress" is shown as "Live"; any other state string
                    // is shown as received.
                    String status = jsonHeader.getString("mchState");
                    if (status.equals("inprogress"))
                        txtMatchStatus.setText("Live");
                    else
                        txtMatchStatus.setText(status);

                    // The flag image URL is built from the team logo id passed in the intent. The
                    // default flag is shown while the image loads and when it fails.
                    Picasso.get().load("http://i.cricketcb.com/i/stats/flags/web/official_flags/team_" + teamFlag1 + ".png")
                            .placeholder(R.drawable.ic_default_flag)
                            .error(R.drawable.ic_default_flag)
                            .into(teamLogo_One);

                    Picasso.get().load("http://i.cricketcb.com/i/stats/flags/web/official_flags/team_" + teamFlag2 + ".png")
                            .placeholder(R.drawable.ic_default_flag)
                            .error(R.drawable.ic_default_flag)
                            .into(teamLogo_Two);

                    // These header values come from the intent, not from the response, and are set
                    // before teamName1 and teamName2 are overwritten below.
                    txtTeamName_One.setText(teamName1);
                    txtTeamName_Two.setText(teamName2);
                    txtTeamScore_One.setText(teamScore1);
                    // The overs value gets a suffix, so "12.3" is shown as "12.3 Ovs".
                    txtTeamOver_One.setText(String.format("%s Ovs", teamOvers1));
                    txtTeamScore_Two.setText(teamScore2);
                    txtTeamOver_Two.setText(String.format("%s Ovs", teamOvers2));
                    txtTeamStatus.setText(teamStatus);

                    // "players" is the lookup table for every id used below: squads, batsmen and
                    // bowlers are all resolved to a name by scanning it.
                    JSONArray jsonArrayPlayer = jsonObject.getJSONArray("players");
                    JSONObject jObjectTeam1 = jsonObject.getJSONObject("team1");
                    String mTeamNameOne = jObjectTeam1.getString("sName");
                    JSONArray jArrayOnePlaying = jObjectTeam1.getJSONArray("squad");

                    // Replaced with a new list on each parse. Each entry keeps the squad id and
                    // the team's short name, plus the player's full name when the lookup finds
                    // one.
                    arrayListOnePlaying = new ArrayList<>();
                    for (int i = 0; i < jArrayOnePlaying.length(); i++) {
                        TeamOnePlayingData playingData = new TeamOnePlayingData();
                        String playing11ID = jArrayOnePlaying.get(i).toString();
                        playingData.setmTeamOnePlaying11(playing11ID);
                        playingData.setmTeamNameOne(mTeamNameOne);
                        // The lookup is a linear scan with a case-insensitive id match, and the
                        // first match wins. An id with no match leaves the name unset, and the
                        // entry is still added.
                        for (int a = 0; a < jsonArrayPlayer.length(); a++) {
                            JSONObject jsonObjectPlayer = jsonArrayPlayer.getJSONObject(a);
                            String playerId = jsonObjectPlayer.getString("id");
                            if (playerId.equalsIgnoreCase(playing11ID)) {
                                playingData.setmTeamOnePlayingName(jsonObjectPlayer.getString("fName"));
                                break;
                            }
                        }
                        arrayListOnePlaying.add(playingData);
                    }

                    JSONObject jObjectTeam2 = jsonObject.getJSONObject("team2");
                    String mTeamNameTwo = jObjectTeam2.getString("sName");
                    JSONArray jArrayTwoPlaying = jObjectTeam2.getJSONArray("squad");
                    arrayListTwoPlaying = new ArrayList<>();
                    for (int i = 0; i < jArrayTwoPlaying.length(); i++) {
                        TeamTwoPlayingData playingData = new TeamTwoPlayingData();
                        String playing11ID = jArrayTwoPlaying.get(i).toString();
                        playingData.setmTeamTwoPlaying11(playing11ID);
                        playingData.setmTeamNameTwo(mTeamNameTwo);
                        for (int a = 0; a < jsonArrayPlayer.length(); a++) {
                            JSONObject jsonObjectPlayer = jsonArrayPlayer.getJSONObject(a);
                            String playerId = jsonObjectPlayer.getString("id");
                            if (playerId.equalsIgnoreCase(playing11ID)) {
                                playingData.setmTeamTwoPlayingName(jsonObjectPlayer.getString("fName"));
                                break;
                            }
                        }
                        arrayListTwoPlaying.add(playingData);
                    }


                    // "Innings" is keyed by the strings "1" and "2". Innings "1" is required,
                    // while "2" is optional and checked with has() below.
                    JSONObject jsonObjectInning = jsonObject.getJSONObject("Innings");
                    JSONObject jsonInning1 = jsonObjectInning.getJSONObject("1");
                    // From here on, teamName1 is the innings-1 batting side and teamName2 the
                    // bowling side, whatever order the intent gave.
                    teamName1 = jsonInning1.getString("battingteam");
                    teamName2 = jsonInning1.getString("bowlingteam");

                    setupViewPager(viewPager);

                    // An empty next-batsman field is shown as "All-Out".
                    String nextBatsmanIn1 = jsonInning1.getString("nextbatsman");
                    if (nextBatsmanIn1.equalsIgnoreCase("")) {
                        nextBatsmanIn1 = "All-Out";
                    }

                    // Without an "extras" object every part is "0", so the breakdown line below
                    // still has six values.
                    if (jsonInning1.has("extras")) {
                        JSONObject jsonTeam1Extra = jsonInning1.getJSONObject("extras");
                        team1TotalExtraRun = jsonTeam1Extra.getString("total");
                        team1ExtraByes = jsonTeam1Extra.getString("byes");
                        team1ExtraLegByes = jsonTeam1Extra.getString("legByes");
                        team1ExtraWideBalls = jsonTeam1Extra.getString("wideBalls");
                        team1ExtraNoBalls = jsonTeam1Extra.getString("noBalls");
                        team1ExtraPenalty = jsonTeam1Extra.getString("penalty");
                    } else {
                        team1TotalExtraRun = "0";
                        team1ExtraByes = "0";
                        team1ExtraLegByes = "0";
                        team1ExtraWideBalls = "0";
                        team1ExtraNoBalls = "0";
                        team1ExtraPenalty = "0";
                    }

                    JSONObject jsonTeam1Total = jsonInning1.getJSONObject("total");
                    String run1 = jsonTeam1Total.getString("runs");
                    String wicket1 = jsonTeam1Total.getString("wickets");
                    String over1 = jsonTeam1Total.getString("overs");

                    // Every batting row carries the innings-wide extras line, total line and next
                    // batsman, so a reader can take them from any row. An empty batsmen array
                    // means none of them reach the fragment.
                    JSONArray jArrayBat1 = jsonInning1.getJSONArray("batsmen");
                    arrayBatOne = new ArrayList<>();
                    for (int i = 0; i < jArrayBat1.length(); i++) {

                        InningsOneData inningsOneData = new InningsOneData();
                        JSONObject jObjectBat = jArrayBat1.getJSONObject(i);
                        String TeamOnePlayer_ID = jObjectBat.getString("batsmanId");
                        for (int a = 0; a < jsonArrayPlayer.length(); a++) {
                            JSONObject jsonObjectPlayer = jsonArrayPlayer.getJSONObject(a);
                            String playerId = jsonObjectPlayer.getString("id");
                            if (playerId.equalsIgnoreCase(TeamOnePlayer_ID)) {
                                inningsOneData.setmTeam1PlayerName(jsonObjectPlayer.getString("fName"));
                                break;
                            }
                        }
                        inningsOneData.setmTeam1PlayerOut(jObjectBat.getString("outdescription"));
                        inningsOneData.setmTeam1PlayerRun(jObjectBat.getString("run"));
                        inningsOneData.setmTeam1PlayerBall(jObjectBat.getString("ball"));
                        inningsOneData.setmTeam1PlayerFour(jObjectBat.getString("four"));
                        inningsOneData.setmTeam1PlayerSix(jObjectBat.getString("six"));
                        inningsOneData.setmTeam1PlayerStrikeRate(jObjectBat.getString("sr"));
                        // With total 12, byes 1, leg byes 2, wides 6, no-balls 2 and penalty 1,
                        // this gives "12 (b-1, lb-2, w-6, nb-2, p-1)".
                        inningsOneData.setmTeam1ExtraTotalRun(team1TotalExtraRun + " (b-" + team1ExtraByes + ", lb-" + team1ExtraLegByes + ", w-" + team1ExtraWideBalls + ", nb-" + team1ExtraNoBalls + ", p-" + team1ExtraPenalty + ")");
                        // Runs 165, wickets 7 and overs 20 give "165 (7 wkts, 20 ovs)".
                        inningsOneData.setmTeam1TotalRuns(run1 + " (" + wicket1 + " wkts, " + over1 + " ovs)");
                        inningsOneData.setmTeam1NextPlayer(nextBatsmanIn1);
                        arrayBatOne.add(inningsOneData);
                    }
                    // arrayBatOne was just replaced with a new list, so the fragment receives it
                    // here rather than through the field.
                    fragment1.PassArrayList(arrayBatOne);

                    JSONArray jArrayBowl1 = jsonInning1.getJSONArray("bowlers");
                    // The bowling lists are static and are not passed to the fragments here.
                    // TeamOneFragment has already bound arrayBallOne, so it is refilled in place.
                    arrayBallOne.clear();
                    for (int i = 0; i < jArrayBowl1.length(); i++) {
                        BowlerOneData bowlerOneData = new BowlerOneData();
                        JSONObject jObjectBall = jArrayBowl1.getJSONObject(i);

                        String TeamBowler_ID = jObjectBall.getString("bowlerId");
                        // Uses the same first-match, case-insensitive scan as the squads; an
                        // unknown bowler id leaves the name unset.
                        for (int b = 0; b < jsonArrayPlayer.length(); b++) {
                            JSONObject jsonObjectPlayer = jsonArrayPlayer.getJSONObject(b);
                            String playerId = jsonObjectPlayer.getString("id");
                            if (playerId.equalsIgnoreCase(TeamBowler_ID)) {
                                bowlerOneData.setmTeam1BowlerName(jsonObjectPlayer.getString("fName"));
                                break;
                            }
                        }
                        bowlerOneData.setmTeam1BowlerOvers(jObjectBall.getString("over"));
                        bowlerOneData.setmTeam1BowlerMaiden(jObjectBall.getString("maiden"));
                        bowlerOneData.setmTeam1BowlerRuns(jObjectBall.getString("run"));
                        bowlerOneData.setmTeam1BowlerWicket(jObjectBall.getString("wicket"));
                        bowlerOneData.setmTeam1BowlerNoBall(jObjectBall.getString("noball"));
                        bowlerOneData.setmTeam1BowlerWideBall(jObjectBall.getString("wideball"));
                        bowlerOneData.setmTeam1BowlerEco(jObjectBall.getString("sr"));
                        arrayBallOne.add(bowlerOneData);
                    }

                    // 1 when a second innings is present, 0 otherwise
                    int isSecondInningAvailable = 0;

                    // The second-innings block repeats the first-innings parsing with the team2
                    // extras and lists. When it is absent, the flag stays 0 and arrayBatTwo keeps
                    // its empty initial list.
                    if (jsonObjectInning.has("2")) {
                        isSecondInningAvailable = 1;

                        JSONObject jsonInning2 = jsonObjectInning.getJSONObject("2");

                        // As in innings 1, an empty value becomes "All-Out".
                        String nextBatsmanIn2 = jsonInning2.getString("nextbatsman");
                        if (nextBatsmanIn2.equalsIgnoreCase("")) {
                            nextBatsmanIn2 = "All-Out";
                        }

                        // Missing extras again default every part to "0".
                        if (jsonInning2.has("extras")) {
                            JSONObject jsonTeam2Extra = jsonInning2.getJSONObject("extras");
                            team2TotalExtraRun = jsonTeam2Extra.getString("total");
                            team2ExtraByes = jsonTeam2Extra.getString("byes");
                            team2ExtraLegByes = jsonTeam2Extra.getString("legByes");
                            team2ExtraWideBalls = jsonTeam2Extra.getString("wideBalls");
                            team2ExtraNoBalls = jsonTeam2Extra.getString("noBalls");
                            team2ExtraPenalty = jsonTeam2Extra.getString("penalty");

                        } else {
                            team2TotalExtraRun = "0";
                            team2ExtraByes = "0";
                            team2ExtraLegByes = "0";
                            team2ExtraWideBalls = "0";
                            team2ExtraNoBalls = "0";
                            team2ExtraPenalty = "0";
                        }

                        JSONObject jsonTeam2Total = jsonInning2.getJSONObject("total");
                        String run2 = jsonTeam2Total.getString("runs");
                        String wicket2 = jsonTeam2Total.getString("wickets");
                        String over2 = jsonTeam2Total.getString("overs");

                        JSONArray jArrayBat2 = jsonInning2.getJSONArray("batsmen");
                        arrayBatTwo = new ArrayList<>();
                        for (int i = 0; i < jArrayBat2.length(); i++) {

                            InningsTwoData inningsTwoData = new InningsTwoData();
                            JSONObject jObjectBat = jArrayBat2.getJSONObject(i);
                            String TeamTwoPlayer_ID = jObjectBat.getString("batsmanId");
                            for (int a = 0; a < jsonArrayPlayer.length(); a++) {
                                JSONObject jsonObjectPlayer = jsonArrayPlayer.getJSONObject(a);
                                String playerId = jsonObjectPlayer.getString("id");
                                if (playerId.equalsIgnoreCase(TeamTwoPlayer_ID)) {
                                    inningsTwoData.setmTeam2PlayerName(jsonObjectPlayer.getString("fName"));
                                    break;
                                }
                            }
                            inningsTwoData.setmTeam2PlayerOut(jObjectBat.getString("outdescription"));
                            inningsTwoData.setmTeam2PlayerRun(jObjectBat.getString("run"));
                            inningsTwoData.setmTeam2PlayerBall(jObjectBat.getString("ball"));
                            inningsTwoData.setmTeam2PlayerFour(jObjectBat.getString("four"));
                            inningsTwoData.setmTeam2PlayerSix(jObjectBat.getString("six"));
                            inningsTwoData.setmTeam2PlayerStrikeRate(jObjectBat.getString("sr"));
                            // Built the same way as the innings-1 line, from this innings' own
                            // extras values.
                            inningsTwoData.setmTeam2ExtraTotalRun(team2TotalExtraRun + " (b-" + team2ExtraByes + ", lb-" + team2ExtraLegByes + ", w-" + team2ExtraWideBalls + ", nb-" + team2ExtraNoBalls + ", p-" + team2ExtraPenalty + ")");
                            inningsTwoData.setmTeam2TotalRuns(run2 + " (" + wicket2 + " wkts, " + over2 + " ovs)");
                            inningsTwoData.setmTeam2NextPlayer(nextBatsmanIn2);
                            arrayBatTwo.add(inningsTwoData);
                        }

                        JSONArray jArrayBowl2 = jsonInning2.getJSONArray("bowlers");
                        // arrayBallTwo is replaced with a new list here instead of being refilled
                        // in place.
                        arrayBallTwo = new ArrayList<>();
                        for (int i = 0; i < jArrayBowl2.length(); i++) {
                            BowlerTwoData bowlerTwoData = new BowlerTwoData();
                            JSONObject jObjectBall = jArrayBowl2.getJSONObject(i);

                            String TeamTwoBowler_ID = jObjectBall.getString("bowlerId");
                            for (int b = 0; b < jsonArrayPlayer.length(); b++) {
                                JSONObject jsonObjectPlayer = jsonArrayPlayer.getJSONObject(b);
                                String playerId = jsonObjectPlayer.getString("id");
                                if (playerId.equalsIgnoreCase(TeamTwoBowler_ID)) {
                                    bowlerTwoData.setmTeam2BowlerName(jsonObjectPlayer.getString("fName"));
                                    break;
                                }
                            }
                            bowlerTwoData.setmTeam2BowlerOvers(jObjectBall.getString("over"));
                            bowlerTwoData.setmTeam2BowlerMaiden(jObjectBall.getString("maiden"));
                            bowlerTwoData.setmTeam2BowlerRuns(jObjectBall.getString("run"));
                            bowlerTwoData.setmTeam2BowlerWicket(jObjectBall.getString("wicket"));
                            bowlerTwoData.setmTeam2BowlerNoBall(jObjectBall.getString("noball"));
                            bowlerTwoData.setmTeam2BowlerWideBall(jObjectBall.getString("wideball"));
                            bowlerTwoData.setmTeam2BowlerEco(jObjectBall.getString("sr"));
                            arrayBallTwo.add(bowlerTwoData);
                        }
                    }
                    // Runs whether or not a second innings exists, so the second fragment always
                    // receives a list and the flag, with 0 meaning no second innings.
                    fragment2.PassData(arrayBatTwo, isSecondInningAvailable);

                } catch (JSONException e) {
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {

        };
        // Each fetch creates its own request queue; onDestroy stops it.
        requestQueue = Volley.newRequestQueue(ScoreCardActivity.this);
        // Caching is turned off so a relaunch from ReloadData gets the current scorecard from the
        // network instead of a stored copy.
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);

    }

    /**
     * The home case calls super.onBackPressed directly, so it skips go_back's transition and
     * interstitial call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Keeps fragments and tab titles in two parallel lists. addFragment appends to both, so index
     * i in each refers to the same page, and getItem and getPageTitle rely on that pairing.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Must be called before the adapter is set on the pager; setupViewPager adds both
         * fragments first and then calls setAdapter.
         */
        void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        /**
         * The position must be below getCount(), since the title list has one entry per added
         * fragment.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
