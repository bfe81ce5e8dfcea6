/*
 * Feeds a RecyclerView from a list of BowlerOneData, inflating custom_team_one_bowler for each new
 * holder. MyViewHolder finds the eight text views once. onBindViewHolder then copies each getter's
 * text from the row at that position into its matching view.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.BowlerOneData;

import java.util.List;

/**
 * Bowling rows for the first team. There is one BowlerOneData per row, showing name, Eco, wides,
 * no-balls, wickets, runs, maidens and overs.
 */
public class TeamOneBowlerAdapter extends RecyclerView.Adapter<TeamOneBowlerAdapter.MyViewHolder> {

    private List<BowlerOneData> saveList;
    Context context;

    /**
     * Keeps the caller's list itself rather than a copy, so the count and every bind follow later
     * changes once the adapter is notified.
     */
    public TeamOneBowlerAdapter(Context context, List<BowlerOneData> listModelList){
        this.saveList = listModelList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_team_one_bowler, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        BowlerOneData data = saveList.get(position);

        // All eight views are written on each bind, so a recycled row shows none of the previous
        // bowler's figures.
        holder.txtBowlerName.setText(data.getmTeam1BowlerName());
        // txtEconomi takes the economy value, and txtMedian further down takes the maiden count;
        // these view names differ from their getters, so match views by getter when editing.
        holder.txtEconomi.setText(data.getmTeam1BowlerEco());
        holder.txtWideball.setText(data.getmTeam1BowlerWideBall());
        holder.txtNoball.setText(data.getmTeam1BowlerNoBall());
        holder.txtWickets.setText(data.getmTeam1BowlerWicket());
        holder.txtRuns.setText(data.getmTeam1BowlerRuns());
        holder.txtMedian.setText(data.getmTeam1BowlerMaiden());
        holder.txtOvers.setText(data.getmTeam1BowlerOvers());

    }

    @Override
    public int getItemCount() {
        return saveList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtBowlerName, txtEconomi,txtWideball,txtNoball,txtWickets,txtRuns,txtMedian,
                txtOvers;

        public MyViewHolder(View view) {
            super(view);

            // The name view's id is txtbowlerName, with a lower-case b; each id must match the
            // layout, or findViewById returns null.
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
