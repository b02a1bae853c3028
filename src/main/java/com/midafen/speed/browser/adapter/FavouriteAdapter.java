/*
 * Lists FavTab entries, drawing an ad row for each entry whose title is exactly "ads" and a
 * favourite row for every other entry. getItemViewType drives both onCreateViewHolder and
 * onBindViewHolder, so each position's title decides the row layout and whether anything is bound.
 * Ad rows get an AdViewHolder and receive no data. On favourite rows, a tap on the row or on its
 * delete icon sends the adapter position to OnTabClickListener or FavouriteCallback, and the click
 * listener must be set first.
 */
package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.FavTab;

import java.util.ArrayList;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type ids returned by getItemViewType. ITEM_AD rows inflate item_ad, and binding skips
     * them.
     */
    public static final int ITEM_FAVOURITE = 2;
    public static final int ITEM_AD = 1;

    // Counts the entries that are not "ads" placeholders
    public int getListCount() {
        int i = 0;
        for (FavTab favTab : tabsArrayList) {
            // getItemCount includes ad rows, so this count differs from it. For example, [ads, A,
            // B] gives 2 here and 3 from getItemCount.
            if (!favTab.getTitle().equals("ads")){
                i++;
            }
        }
        return i;
    }

    /**
     * The position passed here includes ad rows, so it indexes tabsArrayList directly rather than
     * the numbering getListCount implies.
     */
    public interface FavouriteCallback {
        void itemRemoved(int position);
    }

    Context context;
    ArrayList<FavTab> tabsArrayList;
    FavouriteCallback favouriteCallback;

    DatabaseHandler db = null;
    OnTabClickListener onTabClickListener;

    public FavouriteAdapter(Context context, ArrayList<FavTab> arrayList, FavouriteCallback favouriteCallback) {
        this.context = context;
        this.tabsArrayList = arrayList;
        this.favouriteCallback = favouriteCallback;
        this.db = new DatabaseHandler(context);
    }

    @Override
    public int getItemViewType(int position) {

        // An exact, case-sensitive match on the title picks the ad layout. Any other title, the
        // empty one included, picks the favourite layout.
        if (tabsArrayList.get(position).getTitle().equals("ads")) {
            return ITEM_AD;
        } else {
            return ITEM_FAVOURITE;

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == ITEM_AD) {

            return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false));
        } else {
            return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_fav, parent, false));

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is worked out again from the current adapter position. The cast to viewHolder
        // depends on that type matching the one used when this holder was created.
        if (getItemViewType(holder.getAdapterPosition()) == ITEM_FAVOURITE) {
            viewHolder holder1 = (viewHolder) holder;

            final FavTab tab = tabsArrayList.get(holder.getAdapterPosition());
            holder1.tvTabTitle.setText(tab.getTitle());
            holder1.tvTabLink.setText(tab.getTabUrl());
            // An empty title hides the title view, so the row shows only the URL.
            if (tab.getTitle().equals("")) {
                holder1.tvTabTitle.setVisibility(View.GONE);
            } else {
                holder1.tvTabTitle.setVisibility(View.VISIBLE);
            }
            holder1.itemView.setOnClickListener(v -> {

                // The position is read when the click happens. Clicks during removal (NO_POSITION)
                // or past the end of the list are ignored.
                if (holder1.getAdapterPosition() != RecyclerView.NO_POSITION) {

                    if (holder1.getAdapterPosition() < getItemCount()) {
                        onTabClickListener.TabClick(holder1.getAdapterPosition());
                    }

                }
            });

            holder1.ivDelete.setOnClickListener(v -> {

                if (holder1.getAdapterPosition() != RecyclerView.NO_POSITION) {

                    if (holder1.getAdapterPosition() < getItemCount()) {
                        // The callback receives the adapter position, the same index the guards
                        // above test.
                        favouriteCallback.itemRemoved(holder1.getAdapterPosition());
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return tabsArrayList.size();
    }

    public interface OnTabClickListener {
        void TabClick(int position);
    }

    public void setOnItemClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }


    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView ivDelete;
        TextView tvTabTitle, tvTabLink;

        public viewHolder(View view) {
            super(view);

            ivDelete = view.findViewById(R.id.ivDelete);
            tvTabLink = view.findViewById(R.id.tvTabLink);
            tvTabTitle = view.findViewById(R.id.tvTabTitle);
        }

    }

    public class AdViewHolder extends RecyclerView.ViewHolder {

        FrameLayout adContainer;

        public AdViewHolder(View view) {
            super(view);

        }

    }
}
