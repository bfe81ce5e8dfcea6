/*
 * Shows one row per bowler of the second team in a RecyclerView, mapping each BowlerTwoData entry
 * onto the eight text views of the custom_team_two_bowler layout. The adapter stores a reference
 * to the list it is given, not a copy. So after the caller changes that list, the caller must call
 * one of the adapter's notify methods before the rows refresh.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.BowlerTwoData;

import java.util.List;

public class TeamTwoBowlerAdapter extends RecyclerView.Adapter<TeamTwoBowlerAdapter.MyViewHolder> {

    private List<BowlerTwoData> saveList;
    Context context;

    public TeamTwoBowlerAdapter(Context context, List<BowlerTwoData> saveList) {
        this.saveList = saveList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while
        // passing parent still applies the layout's own size parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_team_two_bowler, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Position comes from getItemCount, so it stays inside saveList only as long as the list
        // is not changed without notifying the adapter.
        BowlerTwoData bowlerTwoData = saveList.get(position);
        holder.txtBowlerName.setText(bowlerTwoData.getmTeam2BowlerName());
        holder.txtEconomi.setText(bowlerTwoData.getmTeam2BowlerEco());
        holder.txtWideball.setText(bowlerTwoData.getmTeam2BowlerWideBall());
        holder.txtNoball.setText(bowlerTwoData.getmTeam2BowlerNoBall());
        holder.txtWickets.setText(bowlerTwoData.getmTeam2BowlerWicket());
        holder.txtRuns.setText(bowlerTwoData.getmTeam2BowlerRuns());
        // The maiden count goes into the view named txtMedian.
        holder.txtMedian.setText(bowlerTwoData.getmTeam2BowlerMaiden());
        holder.txtOvers.setText(bowlerTwoData.getmTeam2BowlerOvers());
    }

    @Override
    public int getItemCount() {
        return saveList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtBowlerName, txtOvers,txtMedian, txtRuns, txtWickets, txtNoball,txtWideball, txtEconomi;

        public MyViewHolder(View view) {
            super(view);
            // Each view is looked up once per holder, so binding, which runs again on every
            // scroll, does no view searches.
            txtBowlerName = view.findViewById(R.id.txtbowlerName);
            txtEconomi = view.findViewById(R.id.txtEconomi);
            txtWideball = view.findViewById(R.id.txtWideball);
            txtNoball = view.findViewById(R.id.txtNoball);
            txtWickets = view.findViewById(R.id.txtWickets);
            txtRuns = view.findViewById(R.id.txtRuns);
            txtMedian = view.findViewById(R.id.txtMedian);
            txtOvers = view.findViewById(R.id.txtOvers);
        }
    }
}
