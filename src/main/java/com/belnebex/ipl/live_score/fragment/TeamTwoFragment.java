/*
 * Shows the second team's scorecard: batting rows, extras, total, next players and the bowler
 * list, or only the yetIngLayout when the status is 0. onCreateView only finds the views and shows
 * a toast when offline; it binds nothing. The host then calls PassData with a status. That call
 * decides which layouts stay visible and binds both lists, so it must come after onCreateView.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.ScoreCardActivity;
import com.belnebex.ipl.live_score.adapter.TeamTwoAdapter;
import com.belnebex.ipl.live_score.adapter.TeamTwoBowlerAdapter;
import com.belnebex.ipl.live_score.connection.ConnectionDetector;
import com.belnebex.ipl.live_score.model.InningsTwoData;

import java.util.ArrayList;

public class TeamTwoFragment extends Fragment {
    RecyclerView recyclerView, recyclerViewBowler;
    RelativeLayout headerLayout, scoreLayout, yetIngLayout, bowlerLayout;

    ConnectionDetector cd;
    Boolean isInternetPresent = false;
    TextView txtNextPlayers, txtExtraRun, txtTotalRun;
    /**
     * Holds the last status passed to PassData. The value 0 selects the placeholder layout; any
     * other value selects the full scorecard.
     */
    int inningStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.team_two_fragment, container, false);

        cd = new ConnectionDetector(getContext());
        isInternetPresent = cd.isConnectingToInternet();

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerViewBowler = view.findViewById(R.id.recyclerViewBowler);
        recyclerViewBowler.setNestedScrollingEnabled(false);
        txtNextPlayers = view.findViewById(R.id.txtNextPlayers);
        txtExtraRun = view.findViewById(R.id.txtExtraRun);
        txtTotalRun = view.findViewById(R.id.txtTotalRun);
        headerLayout = view.findViewById(R.id.headerLayout);
        scoreLayout = view.findViewById(R.id.scoreLayout);
        yetIngLayout = view.findViewById(R.id.yetIngLayout);
        bowlerLayout = view.findViewById(R.id.bowlerLayout);

        // Being offline stops nothing here, unlike in TeamOneFragment, because PassData binds the
        // lists whatever the connection result.
        if (!isInternetPresent) {
            Toast.makeText(getContext(), "No Internet Connection!", Toast.LENGTH_SHORT).show();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void PassData(ArrayList<InningsTwoData> listDetail, int inningStatus) {
        this.inningStatus = inningStatus;

        // With status 0 the three scorecard layouts become INVISIBLE, which keeps their space, and
        // listDetail is not read, so it may then be empty or null. Visibility is only ever
        // switched off. A later call with a different status therefore cannot bring back a layout
        // hidden by an earlier call.
        if (this.inningStatus == 0) {
            headerLayout.setVisibility(View.INVISIBLE);
            scoreLayout.setVisibility(View.INVISIBLE);
            bowlerLayout.setVisibility(View.INVISIBLE);
        } else {
            yetIngLayout.setVisibility(View.INVISIBLE);

            // Any non-zero status needs at least one entry in listDetail, since the header values
            // come from its first element.
            txtExtraRun.setText(listDetail.get(0).getmTeam2ExtraTotalRun());
            txtTotalRun.setText(listDetail.get(0).getmTeam2TotalRuns());
            txtNextPlayers.setText(listDetail.get(0).getmTeam2NextPlayer());

            TeamTwoAdapter adapter = new TeamTwoAdapter(getContext(), listDetail);

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);

            // The bowler list is bound to the shared ScoreCardActivity.arrayBallTwo. It shows what
            // that list holds now, and later changes appear only after the adapter is notified.
            TeamTwoBowlerAdapter adapterBowler = new TeamTwoBowlerAdapter(getContext(),
                    ScoreCardActivity.arrayBallTwo);

            LinearLayoutManager mLayoutManagerBowler = new LinearLayoutManager(getContext());
            recyclerViewBowler.setLayoutManager(mLayoutManagerBowler);
            recyclerViewBowler.setItemAnimator(new DefaultItemAnimator());
            recyclerViewBowler.setAdapter(adapterBowler);
        }
    }
}
