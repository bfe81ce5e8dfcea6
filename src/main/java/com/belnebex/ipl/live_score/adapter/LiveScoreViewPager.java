/*
 * Turns a list of ScoreData into one match card per position for an AdapterView. Each getView call
 * inflates custom_live_score_activity only when no view is recycled and keeps its child views in a
 * Holder tag. It then rebinds every field from mList at that position, including a fresh click
 * listener. The details panel is shown only for matches whose status reads LIVE. The statistics
 * button passes the row's match fields to ScoreCardActivity as Intent extras.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnebex.ipl.live_score.MyApplication;
import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.ScoreCardActivity;
import com.belnebex.ipl.live_score.model.ScoreData;
import com.belnebex.ipl.live_score.util.AnimHelper;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LiveScoreViewPager extends BaseAdapter {

    private List<ScoreData> mList;
    private Context context;

    /**
     * Stores the caller's list itself, not a copy; getView reads it by position on each bind, and
     * again when the button is clicked.
     */
    public LiveScoreViewPager( List<ScoreData> mList, Context context) {
        this.mList = mList;
        this.context = context;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {

        Holder holder;
        // A null view means there is nothing to recycle, so the layout is inflated and all its
        // child views are looked up once; a recycled view brings them back from its tag.
        if (view == null) {

            view = LayoutInflater.from(context).inflate(R.layout.custom_live_score_activity, parent, false);
            holder = new Holder();

            holder.bottom_layout = view.findViewById(R.id.bottom_layout);
            holder.txtSeriesName = view.findViewById(R.id.txtSeriesName);
            holder.txtMatchType = view.findViewById(R.id.txtMatchType);
            holder.txtMatchStatus = view.findViewById(R.id.txtMatchStatus);
            holder.txtTeamName_One = view.findViewById(R.id.txtTeamName_One);
            holder.txtTeamName_Two = view.findViewById(R.id.txtTeamName_Two);
            holder.txtTeamStatus = view.findViewById(R.id.txtTeamStatus);
            holder.txtTeamScore_One = view.findViewById(R.id.txtTeamScore_One);
            holder.txtTeamOver_One = view.findViewById(R.id.txtTeamOver_One);
            holder.txtTeamScore_Two = view.findViewById(R.id.txtTeamScore_Two);
            holder.txtTeamOver_Two = view.findViewById(R.id.txtTeamOver_Two);
            holder.txtReqRunRate = view.findViewById(R.id.txtReqRunRate);
            holder.txtCurRunRate = view.findViewById(R.id.txtCurRunRate);
            holder.txtCurPartnerShip = view.findViewById(R.id.txtCurPartnerShip);
            holder.txtStrikerName = view.findViewById(R.id.txtStrikerName);
            holder.txtCurBowlerName = view.findViewById(R.id.txtCurBowlerName);
            holder.txtStrikerRun = view.findViewById(R.id.txtStrikerRun);
            holder.txtNonStrikerName = view.findViewById(R.id.txtNonStrikerName);
            holder.txtNonStrikerRun = view.findViewById(R.id.txtNonStrikerRun);
            holder.txtLastOver = view.findViewById(R.id.txtLastOver);
            holder.txtLastWicket = view.findViewById(R.id.txtLastWicket);
            holder.teamLogo_One = view.findViewById(R.id.teamLogo_One);
            holder.teamLogo_Two = view.findViewById(R.id.teamLogo_Two);
            holder.btnLiveStatistics = view.findViewById(R.id.btnLiveStatistics);

            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }

        // Selected state is set on each bind because it lets these TextViews scroll as a marquee
        // when the layout gives them that ellipsize mode.
        holder.txtStrikerName.setSelected(true);
        holder.txtNonStrikerName.setSelected(true);
        holder.txtLastOver.setSelected(true);
        holder.txtLastWicket.setSelected(true);

        // A new listener is attached on every bind, so a recycled card's button opens the match
        // now at this position rather than the one it showed before; position is final so the
        // anonymous class can capture it.
        holder.btnLiveStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras are keyed by fixed strings, and whatever reads them must use the same
                // names. The values are read from mList at click time, so the list's contents at
                // that moment decide what is sent.
                Intent intent = new Intent(context, ScoreCardActivity.class);
                intent.putExtra("DataPath", mList.get(position).getmDataPath());
                intent.putExtra("TeamLogoOne", mList.get(position).getmTeam1Logo());
                intent.putExtra("TeamLogoTwo", mList.get(position).getmTeam2Logo());
                intent.putExtra("TeamNameOne", mList.get(position).getmTeamName1());
                intent.putExtra("TeamNameTwo", mList.get(position).getmTeamName2());
                intent.putExtra("TeamScore1", mList.get(position).getmTeam1Score());
                intent.putExtra("TeamOvers1", mList.get(position).getmTeam1Over());
                intent.putExtra("TeamScore2", mList.get(position).getmTeam2Score());
                intent.putExtra("TeamOvers2", mList.get(position).getmTeam2Over());
                intent.putExtra("TeamStatus", mList.get(position).getmTeamStatus());
                // The screen is started first, then AnimHelper.AnimateAction runs with NEXT, then
                // MyApplication.show_interstitial(2) is called.
                context.startActivity(intent);
                AnimHelper.AnimateAction(context, AnimHelper.NEXT);
                MyApplication.show_interstitial(2);
            }
        });

        holder.txtMatchType.setText(mList.get(position).getmSeriesType());
        holder.txtSeriesName.setText(mList.get(position).getmSeriesName());
        holder.txtMatchStatus.setText(mList.get(position).getmMatchStatus());
        holder.txtTeamStatus.setText(mList.get(position).getmTeamStatus());
        holder.txtTeamName_One.setText(mList.get(position).getmTeamName1());
        holder.txtTeamName_Two.setText(mList.get(position).getmTeamName2());
        holder.txtTeamScore_One.setText(mList.get(position).getmTeam1Score());
        // A null over count hides the over field; otherwise the field is shown with a suffix, so
        // "18.4" reads "18.4 Ovs". Visibility is set in both branches because a recycled card may
        // have had the field hidden.
        if (mList.get(position).getmTeam1Over()!=null) {
            holder.txtTeamOver_One.setVisibility(View.VISIBLE);
            holder.txtTeamOver_One.setText(String.format("%s Ovs", mList.get(position).getmTeam1Over()));
        } else
            holder.txtTeamOver_One.setVisibility(View.GONE);
        holder.txtTeamScore_Two.setText(mList.get(position).getmTeam2Score());
        // The same rule applies to the second team's overs.
        if (mList.get(position).getmTeam2Over()!=null) {
            holder.txtTeamOver_Two.setVisibility(View.VISIBLE);
            holder.txtTeamOver_Two.setText(String.format("%s Ovs",mList.get(position).getmTeam2Over()));
        } else
            holder.txtTeamOver_Two.setVisibility(View.GONE);
        holder.txtStrikerName.setText(mList.get(position).getmTeamStrikerName());
        holder.txtNonStrikerName.setText(mList.get(position).getmTeamNonStrikerName());

        // The status is dereferenced directly, so each ScoreData needs a non-null match status.
        // The comparison ignores case, so "live" or "Live" also open the details panel.
        if (mList.get(position).getmMatchStatus().equalsIgnoreCase("LIVE")){
            holder.bottom_layout.setVisibility(View.VISIBLE);
            // Run rates are wrapped in parentheses, so "7.25" displays as "(7.25)".
            holder.txtReqRunRate.setText(String.format("(%s)",mList.get(position).getmTeamReqRunRate()));
            holder.txtCurRunRate.setText(String.format("(%s)",mList.get(position).getmTeamCurRunRate()));
            holder.txtCurPartnerShip.setText(mList.get(position).getmTeamCurPartnerShip());
            holder.txtCurBowlerName.setText(mList.get(position).getmTeamCurBowlerName());
            holder.txtStrikerRun.setText(mList.get(position).getmTeamStrikerRun());
            holder.txtNonStrikerRun.setText(mList.get(position).getmTeamNonStrikerRun());
            holder.txtLastOver.setText(mList.get(position).getmTeamPreOver());
            holder.txtLastWicket.setText(mList.get(position).getmTeamLastWicket());
        }else {
            // Hiding the panel for any other status matters with recycling: a card reused from a
            // live match would otherwise keep that match's striker runs, bowler and last-over text
            // visible.
            holder.bottom_layout.setVisibility(View.GONE);
        }

        // Each flag URL is a fixed address with the logo value inserted as team_<logo>.png.
        // ic_default_flag shows while loading and stays if the load fails, so a missing or unknown
        // logo still leaves a flag on the card.
        Picasso.get()
                .load("http://i.cricketcb.com/i/stats/flags/web/official_flags/team_"+mList.get(position).getmTeam1Logo()+".png")
                .placeholder(R.drawable.ic_default_flag)
                .error(R.drawable.ic_default_flag)
                .into(holder.teamLogo_One);

        Picasso.get()
                .load("http://i.cricketcb.com/i/stats/flags/web/official_flags/team_"+mList.get(position).getmTeam2Logo()+".png")
                .placeholder(R.drawable.ic_default_flag)
                .error(R.drawable.ic_default_flag)
                .into(holder.teamLogo_Two);

        return view;
    }

    /**
     * Child views of one card, filled once when the card is inflated and reused for every later
     * bind.
     */
    private class Holder{

        private RelativeLayout bottom_layout;
        private TextView txtSeriesName, txtMatchType,txtMatchStatus,txtTeamName_One,txtTeamName_Two,txtTeamStatus,
                txtTeamScore_One,txtTeamOver_One,txtTeamScore_Two,txtTeamOver_Two,txtReqRunRate,txtCurRunRate,
                txtCurPartnerShip,txtStrikerName,txtCurBowlerName,txtStrikerRun,txtNonStrikerName,txtNonStrikerRun,
                txtLastOver,txtLastWicket;
        private CircularImageView teamLogo_One,teamLogo_Two;
        private AppCompatButton btnLiveStatistics;

    }
}
