/*
 * Supplies AdapterView rows from a list of AdModel, each showing an app icon loaded with Picasso
 * and the app name. getView inflates item_ads only when no recycled view is offered. It caches the
 * two child views in a Holder stored as the view's tag, then rebinds both on every call.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.ipl.live_score.MyApplication;
import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.AdModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DevAdsAdapter extends BaseAdapter {
    private Context mContext;
    private List<AdModel> ads;

    /**
     * Keeps the caller's list itself, not a copy, so changes to it appear once the adapter is told
     * its data changed.
     */
    public DevAdsAdapter(Context context, List<AdModel> list) {
        this.mContext = context;
        this.ads = list;
    }

    public int getCount() {
        return this.ads.size();
    }

    public Object getItem(int i) {
        return this.ads.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the row id, so ids shift if the list is reordered.
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder;
        if (view == null) {
            holder = new Holder();
            view = LayoutInflater.from(this.mContext).inflate(R.layout.item_ads, viewGroup, false);
            holder.iv_app_icon = view.findViewById(R.id.iv_app_icon);
            holder.tv_app_name = view.findViewById(R.id.tv_app_name);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // The icon URL is MyApplication.API, then "icns/", then the model's app_icon; for app_icon
        // "x.png" the request is API + "icns/x.png".
        Picasso.get().load(MyApplication.API + "icns/" + this.ads.get(i).app_icon).into(holder.iv_app_icon);
        holder.tv_app_name.setText(this.ads.get(i).app_name);
        return view;
    }

    private class Holder {
        ImageView iv_app_icon;
        TextView tv_app_name;

        private Holder() {
        }
    }
}
