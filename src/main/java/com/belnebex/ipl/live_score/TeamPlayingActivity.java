/*
 * Shows a titleless dialog listing the players of one side. The constructor stores the side key,
 * and onCreate reads the matching static list from ScoreCardActivity at that moment. The first
 * row's team name becomes the title, and the list is handed to that side's adapter. The window is
 * resized last so that it fills the screen's width.
 */
package com.belnebex.ipl.live_score;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belnebex.ipl.live_score.adapter.TeamOnePlayingAdapter;
import com.belnebex.ipl.live_score.adapter.TeamTwoPlayingAdapter;
import com.belnebex.ipl.live_score.model.TeamOnePlayingData;
import com.belnebex.ipl.live_score.model.TeamTwoPlayingData;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog listing one side's squad from the last scorecard parse: "1" for
 * ScoreCardActivity.arrayListOnePlaying, "2" for arrayListTwoPlaying. Before any parse the list is
 * empty.
 */
public class TeamPlayingActivity extends Dialog {

    /**
     * "1" selects team one; any other value, "2" included, selects team two, and a null key would
     * throw in onCreate.
     */
    private String team;

    public TeamPlayingActivity(Context context, String team) {
        super(context);
        this.team = team;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.team_playing_activity);
        TextView tv_title = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (team.equals("1")) {
            // A null static list is swapped for an empty one, so the adapter always receives a
            // list.
            List<TeamOnePlayingData> list = ScoreCardActivity.arrayListOnePlaying != null
                    ? ScoreCardActivity.arrayListOnePlaying : new ArrayList<TeamOnePlayingData>();
            // With no rows the title keeps the layout's own text.
            if (!list.isEmpty())
                tv_title.setText(list.get(0).getmTeamNameOne());
            recyclerView.setAdapter(new TeamOnePlayingAdapter(getContext(), list));
        } else {
            List<TeamTwoPlayingData> list = ScoreCardActivity.arrayListTwoPlaying != null
                    ? ScoreCardActivity.arrayListTwoPlaying : new ArrayList<TeamTwoPlayingData>();
            if (!list.isEmpty())
                tv_title.setText(list.get(0).getmTeamNameTwo());
            recyclerView.setAdapter(new TeamTwoPlayingAdapter(getContext(), list));
        }
        // This is done after the content is set; the width fills the screen and the height fits
        // the rows.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
