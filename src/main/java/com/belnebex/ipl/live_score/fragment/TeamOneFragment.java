/*
 * Shows the first team's scorecard: batting rows, extras, total, next players and the bowler list.
 * onCreateView finds the views. Only when ConnectionDetector reports a connection does it bind the
 * bowler list to the shared ScoreCardActivity.arrayBallOne; offline it shows a toast instead.
 * Batting data arrives later through PassArrayList, which the host must call only after
 * onCreateView, because it writes into the views found there.
 */
package com.belnebex.ipl.live_score.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.ScoreCardActivity;
import com.belnebex.ipl.live_score.adapter.TeamOneAdapter;
import com.belnebex.ipl.live_score.adapter.TeamOneBowlerAdapter;
import com.belnebex.ipl.live_score.connection.ConnectionDetector;
import com.belnebex.ipl.live_score.model.InningsOneData;

import java.util.ArrayList;

public class TeamOneFragment extends Fragment {
    RecyclerView recyclerView, recyclerViewBowler;

    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    TextView txtNextPlayers, txtExtraRun, txtTotalRun;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_one_fragment, container, false);

        cd = new ConnectionDetector(getContext());
        // Connectivity is checked once, when the view is created. Regaining a connection later
        // does not bind the bowler list until the view is recreated.
        isInternetPresent = cd.isConnectingToInternet();

        recyclerView = view.findViewById(R.id.recyclerView);
        // Nested scrolling is turned off on both lists so they take no part in a parent's nested
        // scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerViewBowler = view.findViewById(R.id.recyclerViewBowler);
        recyclerViewBowler.setNestedScrollingEnabled(false);
        txtNextPlayers = view.findViewById(R.id.txtNextPlayers);
        txtExtraRun = view.findViewById(R.id.txtExtraRun);
        txtTotalRun = view.findViewById(R.id.txtTotalRun);

        if (isInternetPresent) {

            // The bowler list is bound to the static list, which the parse refills in place.
            // When offline, it gets no adapter.
            TeamOneBowlerAdapter adapter = new TeamOneBowlerAdapter(getContext(),
                    ScoreCardActivity.arrayBallOne);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerViewBowler.setLayoutManager(mLayoutManager);
            recyclerViewBowler.setItemAnimator(new DefaultItemAnimator());
            recyclerViewBowler.setAdapter(adapter);

        } else {
            Toast.makeText(getContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void PassArrayList(ArrayList<InningsOneData> listDetail) {
        // A null list leaves the views unchanged. A non-null list must hold at least one entry,
        // since extras, total and next players are all read from its first element.
        if(listDetail != null) {

            txtExtraRun.setText(listDetail.get(0).getmTeam1ExtraTotalRun());
            txtTotalRun.setText(listDetail.get(0).getmTeam1TotalRuns());
            txtNextPlayers.setText(listDetail.get(0).getmTeam1NextPlayer());

            // Every call sets a fresh adapter and layout manager, so each call replaces the whole
            // batting list rather than updating it.
            TeamOneAdapter adapter = new TeamOneAdapter(getContext(), listDetail);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        }
    }
}
