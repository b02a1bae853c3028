/*
 * Shows search suggestions, each with an HTML-styled title, an optional subtitle and a
 * Glide-loaded thumbnail. A tap on a row calls OnItemClickListener with the position, the value 1
 * and the title as displayed. A tap on the up icon calls OnItemUpClickListener with the position
 * and the same text. Both listeners are optional, and a tap does nothing while its listener is
 * unset. The caller supplies the list and keeps it by reference, and the list must not be null
 * because getItemCount calls size on it.
 */
package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.model.Suggetions;
import com.midafen.speed.browser.util.OnItemClickListener;
import com.midafen.speed.browser.util.OnItemUpClickListener;

import java.util.ArrayList;

public class GoogleSearchAdapter extends RecyclerView.Adapter<GoogleSearchAdapter.viewHolder> {

    Context context;
    ArrayList<Suggetions> searchList;
    String searchStr;

    OnItemClickListener onItemClickListener;
    OnItemUpClickListener itemUpClickListener;

    /**
     * The list is kept by reference; the caller changes it and then notifies the adapter.
     */
    public GoogleSearchAdapter(Context context, ArrayList<Suggetions> list) {
        this.context = context;
        this.searchList = list;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_search, parent, false));
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {

        // Title, subtitle and image URL all come from the item at the holder's current adapter
        // position.
        String searchText = searchList.get(holder.getAdapterPosition()).getTitle();
        String searchTextSubTitle = searchList.get(holder.getAdapterPosition()).getSubTitle();
        String imageUrl = searchList.get(holder.getAdapterPosition()).getImageUrl();

        // Html.fromHtml renders markup as styling, so the text the click handlers later read from
        // tvSearch is the rendered plain text, without tags.
        holder.tvSearch.setText(Html.fromHtml(searchText));

        // TextUtils.isEmpty treats null and "" alike, and both hide the subtitle. The visibility
        // is set on both branches so that a recycled row never keeps a stale subtitle.
        if (!TextUtils.isEmpty(searchTextSubTitle)) {
            holder.tvSearchSubTitle.setText(Html.fromHtml(searchTextSubTitle));
            holder.tvSearchSubTitle.setVisibility(View.VISIBLE);
        }else {
            holder.tvSearchSubTitle.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), 1, holder.tvSearch.getText().toString());

            }
        });

        // The search icon is shown while the thumbnail loads.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_baseline_search_24_1))
                .into(holder.iv_thumb);


        // The up icon sends the displayed suggestion text, not the raw HTML title.
        holder.iv_up.setOnClickListener(v -> {

            if (itemUpClickListener != null) {
                itemUpClickListener.onItemUpClick(holder.getAdapterPosition(), holder.tvSearch.getText().toString());

            }
        });

    }

    @Override
    public int getItemCount() {
        return searchList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemUpClickListener(OnItemUpClickListener onItemUpClickListener) {
        this.itemUpClickListener = onItemUpClickListener;
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView iv_thumb, iv_up;
        TextView tvSearch, tvSearchSubTitle;

        public viewHolder(View view) {
            super(view);
            iv_thumb = view.findViewById(R.id.iv_thumb);
            iv_up = view.findViewById(R.id.iv_up);
            tvSearch = view.findViewById(R.id.tvSearch);
            tvSearchSubTitle = view.findViewById(R.id.tvSearchSubTitle);

        }
    }
}
