/*
 * Feeds an AdapterView such as a ListView with upcoming matches. Each UpcomingData entry becomes a
 * custom_upcoming_activity row showing series, match type, status, start text, both team names and
 * both team logos. getView reuses the row the widget hands back and keeps the found views in a
 * Holder stored as the row's tag, so view lookup runs only when a row is first inflated. Picasso
 * loads the logos asynchronously.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.UpcomingData;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class UpcomingAdapter extends BaseAdapter {

    private List<UpcomingData> saveList;
    private Context context;

    public UpcomingAdapter(Context context, List<UpcomingData> upcomingList) {
        this.saveList = upcomingList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return saveList.size();
    }

    @Override
    public Object getItem(int location) {
        return saveList.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Ids are not stable: the id is just the position, so it changes whenever entries are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;

        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder built. Otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.custom_upcoming_activity, parent, false);

            holder = new Holder();
            holder.txtMatchType = convertView.findViewById(R.id.txtMatchType);
            holder.teamLogo_One = convertView.findViewById(R.id.teamLogo_One);
            holder.teamLogo_Two = convertView.findViewById(R.id.teamLogo_Two);
            holder.txtMatchStatus = convertView.findViewById(R.id.txtMatchStatus);
            holder.txtSeriesName = convertView.findViewById(R.id.txtSeriesName);
            holder.txtTeamName_One = convertView.findViewById(R.id.txtTeamName_One);
            holder.txtTeamName_Two = convertView.findViewById(R.id.txtTeamName_Two);
            holder.txtTeamStatus = convertView.findViewById(R.id.txtTeamStatus);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        UpcomingData upcomingData = saveList.get(position);
        holder.txtMatchType.setText(upcomingData.getMatchType());
        holder.txtMatchStatus.setText(upcomingData.getMatchStatus());
        holder.txtSeriesName.setText(upcomingData.getSeriesName());
        holder.txtTeamName_One.setText(upcomingData.getTeam1Name());
        holder.txtTeamName_Two.setText(upcomingData.getTeam2Name());
        // The team status view shows the match start value, not a status field.
        holder.txtTeamStatus.setText(upcomingData.getMatchStart());

        // The logo value becomes an address by appending .png. The default flag shows while
        // loading and on failure. Rebinding a recycled row replaces any pending request for that
        // ImageView, so an old logo cannot land on a new match.
        Picasso.get().load(saveList.get(position).getTeam1Logo() + ".png")
                .placeholder(R.drawable.ic_default_flag)
                .error(R.drawable.ic_default_flag)
                .into(holder.teamLogo_One);

        Picasso.get().load(saveList.get(position).getTeam2Logo() + ".png")
                .placeholder(R.drawable.ic_default_flag)
                .error(R.drawable.ic_default_flag)
                .into(holder.teamLogo_Two);

        return convertView;
    }

    private class Holder {
        TextView txtMatchType, txtMatchStatus, txtSeriesName, txtTeamName_One,
                txtTeamName_Two, txtTeamStatus;
        CircularImageView teamLogo_One, teamLogo_Two;
    }
}
