/*
 * Binds a RecyclerView list of NewsData, one row per item from the custom_new_activity layout.
 * onBindViewHolder sets the title from HTML. Because rows are reused, it then either loads the
 * item's photo with Picasso or clears the row's image.
 */
package com.belnebex.ipl.live_score.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnebex.ipl.live_score.R;
import com.belnebex.ipl.live_score.model.NewsData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.MyViewHolder> {

    private List<NewsData> saveList;
    Context context;

    /**
     * Keeps the caller's list itself, so the adapter must be notified after the list changes.
     */
    public NewsAdapter(Context context, List<NewsData> listModelList){
        this.saveList = listModelList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_new_activity, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NewsData data = saveList.get(position);
        // The title is parsed as HTML, so markup such as <b> becomes styling and entities such as
        // &amp; become their characters instead of showing as raw text.
        holder.txtNews.setText(Html.fromHtml(data.getNewsTitle()));

        // Picasso rejects an empty path. The photo is loaded only for a non-null, non-empty value;
        // otherwise a recycled row's pending load is cancelled and its earlier photo cleared.
        if (saveList.get(position).getNewsPhoto()!=null && !saveList.get(position).getNewsPhoto().equalsIgnoreCase("")){
            // The launcher background is the placeholder while loading and the fallback when the
            // download fails.
            Picasso.get()
                    .load(saveList.get(position).getNewsPhoto())
                    .placeholder(R.drawable.ic_launcher_background)
                    .error(R.drawable.ic_launcher_background)
                    .into(holder.newsIcon);
        } else {
            Picasso.get().cancelRequest(holder.newsIcon);
            holder.newsIcon.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return saveList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtNews;
        public ImageView newsIcon;

        /**
         * The two child views are found once per holder and reused for every bind.
         */
        MyViewHolder(View view) {
            super(view);
            txtNews = view.findViewById(R.id.txtNews);
            newsIcon = view.findViewById(R.id.newsIcon);
        }
    }
}
