/*
 * Lists the first team's players in a RecyclerView, each row built from custom_playing with a name
 * and a round photo. The photo URL is built from the row's playing-eleven value and loaded with
 * Picasso into a CircularImageView.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.TeamOnePlayingData;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamOnePlayingAdapter extends RecyclerView.Adapter<TeamOnePlayingAdapter.MyViewHolder> {

    private List<TeamOnePlayingData> saveList;
    Context context;

    /**
     * Uses the caller's list itself, so notify the adapter after changing it.
     */
    public TeamOnePlayingAdapter(Context context, List<TeamOnePlayingData> listModelList){
        this.saveList = listModelList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_playing, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        TeamOnePlayingData data = saveList.get(position);

        holder.txtPlayingName.setText(data.getmTeamOnePlayingName());
        // The photo address is a fixed base path plus getmTeamOnePlaying11() and ".jpg", so a
        // value of 123 requests 123.jpg under that path. ic_default_flag fills in while loading
        // and on failure.
        Picasso.get().load("http://i.cricketcb.com/stats/img/faceImages/"+data.getmTeamOnePlaying11()+".jpg")
                .placeholder(R.drawable.ic_default_flag)
                .error(R.drawable.ic_default_flag).into(holder.imgPlaying);

    }

    @Override
    public int getItemCount() {
        return saveList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtPlayingName;
        public CircularImageView imgPlaying;

        /**
         * The image and name views are found once per holder and reused on each bind.
         */
        public MyViewHolder(View view) {
            super(view);

            imgPlaying = view.findViewById(R.id.imgPlaying);
            txtPlayingName = view.findViewById(R.id.txtPlayingName);

        }
    }
}
