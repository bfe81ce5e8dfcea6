/*
 * Fills a RecyclerView with first-innings batting rows, one InningsOneData per row, inflated from
 * custom_team_one_fragment. MyViewHolder looks up the seven text views once. Each bind copies the
 * row's name, dismissal, strike rate, sixes, fours, balls and runs into them.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.InningsOneData;

import java.util.List;

public class TeamOneAdapter extends RecyclerView.Adapter<TeamOneAdapter.MyViewHolder> {

    private List<InningsOneData> saveList;
    Context context;

    /**
     * Stores the caller's list as is; getItemCount and each bind read it directly, so the adapter
     * must be notified after the list changes.
     */
    public TeamOneAdapter(Context context, List<InningsOneData> listModelList){
        this.saveList = listModelList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_team_one_fragment, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Every field is set on each bind, so a reused holder never keeps text from an earlier
        // player.
        InningsOneData data = saveList.get(position);

        holder.txtPlayerName.setText(data.getmTeam1PlayerName());
        holder.txtPlayerOut.setText(data.getmTeam1PlayerOut());
        holder.txtPlayerStrikeRate.setText(data.getmTeam1PlayerStrikeRate());
        holder.txtPlayerSix.setText(data.getmTeam1PlayerSix());
        holder.txtPlayerFour.setText(data.getmTeam1PlayerFour());
        holder.txtPlayerBall.setText(data.getmTeam1PlayerBall());
        holder.txtPlayerRun.setText(data.getmTeam1PlayerRun());

    }

    @Override
    public int getItemCount() {
        return saveList.size();
    }

    /**
     * Holds the seven row views so that binding does no lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtPlayerName, txtPlayerOut,txtPlayerStrikeRate,txtPlayerSix,txtPlayerFour,txtPlayerBall,
                txtPlayerRun;

        public MyViewHolder(View view) {
            super(view);

            // The name field uses the id txtplayerName, with a lower-case p unlike the other ids,
            // and it must match the layout exactly.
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
