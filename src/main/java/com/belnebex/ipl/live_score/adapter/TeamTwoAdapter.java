/*
 * Fills a RecyclerView with second-innings batting rows, one InningsTwoData per row, inflated from
 * custom_team_two_fragment. It mirrors TeamOneAdapter: the holder finds seven text views once.
 * Each bind copies name, dismissal, strike rate, sixes, fours, balls and runs from the row's
 * getmTeam2 getters.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.InningsTwoData;

import java.util.List;

public class TeamTwoAdapter extends RecyclerView.Adapter<TeamTwoAdapter.MyViewHolder> {

    private List<InningsTwoData> saveList;
    Context context;

    /**
     * Holds the caller's list, not a copy, so changes show once the adapter is notified.
     */
    public TeamTwoAdapter(Context context, List<InningsTwoData> listModelList){
        this.saveList = listModelList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_team_two_fragment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // All seven views are set on each bind, so a reused holder never shows an earlier batter's
        // numbers.
        InningsTwoData data = saveList.get(position);

        holder.txtPlayerName.setText(data.getmTeam2PlayerName());
        holder.txtPlayerOut.setText(data.getmTeam2PlayerOut());
        holder.txtPlayerStrikeRate.setText(data.getmTeam2PlayerStrikeRate());
        holder.txtPlayerSix.setText(data.getmTeam2PlayerSix());
        holder.txtPlayerFour.setText(data.getmTeam2PlayerFour());
        holder.txtPlayerBall.setText(data.getmTeam2PlayerBall());
        holder.txtPlayerRun.setText(data.getmTeam2PlayerRun());

    }

    @Override
    public int getItemCount() {
        return saveList.size();
    }

    /**
     * Caches the row's views so that binding skips lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtPlayerName, txtPlayerOut,txtPlayerStrikeRate,txtPlayerSix,txtPlayerFour,txtPlayerBall,
                txtPlayerRun;

        public MyViewHolder(View view) {
            super(view);

            // The view ids are the same as in TeamOneAdapter, including the lower-case
            // txtplayerName, so the second-innings layout must declare those ids.
            txtPlayerName = view.findViewById(R.id.txtplayerName);
            txtPlayerOut = view.findViewById(R.id.txtPlayerOut);
            txtPlayerStrikeRate = view.findViewById(R.id.txtPlayerStrikeRate);
            txtPlayerSix = view.findViewById(R.id.txtPlayerSix);
            txtPlayerFour = view.findViewById(R.id.txtPlayerFour);
            txtPlayerBall = view.findViewById(R.id.txtPlayerBall);
            txtPlayerRun = view.findViewById(R.id.txtPlayerRun);

        }
    }
}
