/*
 * Lists the second team's playing eleven in a RecyclerView. Each TeamTwoPlayingData entry becomes
 * a custom_playing row holding the player's name and a face image that Picasso fetches
 * asynchronously.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.TeamTwoPlayingData;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TeamTwoPlayingAdapter extends RecyclerView.Adapter<TeamTwoPlayingAdapter.MyViewHolder> {

    private List<TeamTwoPlayingData> saveList;
    Context context;

    public TeamTwoPlayingAdapter(Context context, List<TeamTwoPlayingData> saveList) {
        this.saveList = saveList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_playing, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        TeamTwoPlayingData playingData = saveList.get(position);
        holder.txtPlayingName.setText(playingData.getmTeamTwoPlayingName());
        // The image address is the value from getmTeamTwoPlaying11 placed between a fixed image
        // folder and a .jpg suffix. The default flag drawable shows while the image loads and
        // again if loading fails. Picasso cancels an earlier request aimed at the same ImageView,
        // so a recycled row does not end up with the previous player's picture.
        Picasso.get().load("http://i.cricketcb.com/stats/img/faceImages/"+ playingData.getmTeamTwoPlaying11() + ".jpg")
                .placeholder(R.drawable.ic_default_flag)
                .error(R.drawable.ic_default_flag)
                .into(holder.imgPlaying);
    }

    @Override
    public int getItemCount() {
        // The row count is read straight from saveList, so the list passed to the constructor must
        // not be null.
        return saveList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtPlayingName;
        public CircularImageView imgPlaying;

        public MyViewHolder(View view) {
            super(view);
            imgPlaying = view.findViewById(R.id.imgPlaying);
            txtPlayingName = view.findViewById(R.id.txtPlayingName);
        }
    }
}
