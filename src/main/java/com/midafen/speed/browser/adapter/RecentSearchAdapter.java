/*
 * Shows saved recent searches from DatabaseHandler, capped at five rows, with an extra toggle row
 * to expand or collapse the list when more than five exist. setData rebuilds the visible list from
 * the database and is the only place the toggle row is added, so the toggle and delete handlers
 * call it again after changing state. getItemViewType reads each row's type to choose between the
 * toggle layout and the search layout. Item taps, and the list running out of searches, are
 * reported through ItemClickCallback.
 */
package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.RecentSearch;

import java.util.ArrayList;

public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.viewHolder> {

    /**
     * View type codes; ITEM_SHOW_MORE is also stored as the type of the synthetic toggle row so
     * getItemViewType can recognise it.
     */
    public static final int ITEM_SHOW_MORE = 1;
    public static final int ITEM_DATA = 2;

    ItemClickCallback clickCallback;
    /**
     * Rows currently displayed, including the toggle row when present.
     */
    ArrayList<RecentSearch> recentSearchArrayList = new ArrayList<>();
    /**
     * Full list as last read from the database; only setData fills it.
     */
    ArrayList<RecentSearch> recentSearchArrayList1 = new ArrayList<>();

    /**
     * Whether the list is expanded past five rows; flipped by clicking the toggle row.
     */
    boolean isAllShow = false;
    DatabaseHandler db = null;
    Context context;

    public interface ItemClickCallback {
        void onItemClick(RecentSearch recentSearch);

        void onAllItemRemoved();
    }

    public RecentSearchAdapter(Context context, ItemClickCallback callback) {
        this.context = context;
        this.db = new DatabaseHandler(context);
        this.clickCallback = callback;
    }

    /**
     * Rebuilds the displayed rows: with 8 saved searches, the collapsed list holds the first 5
     * plus the toggle row (6 items) and the expanded one holds all 8 plus the toggle (9 items);
     * with 5 or fewer, all are shown and no toggle row is added.
     */
    public void setData() {

        this.recentSearchArrayList1 = new ArrayList<>();
        this.recentSearchArrayList = new ArrayList<>();
        this.recentSearchArrayList1 = db.getAllRecentSearch();

        if (recentSearchArrayList1.size() > 5) {

            if (isAllShow) {
                recentSearchArrayList.addAll(recentSearchArrayList1);
            } else {
                for (int i = 0; i < 5; i++) {
                    recentSearchArrayList.add(recentSearchArrayList1.get(i));
                }
            }

            RecentSearch recentSearch = new RecentSearch();
            recentSearch.setType(ITEM_SHOW_MORE);
            recentSearchArrayList.add(recentSearch);
        } else {
            recentSearchArrayList.addAll(recentSearchArrayList1);
        }

        notifyDataSetChanged();
    }

    /**
     * Empties both the displayed list and the database table; unlike deleting rows one by one,
     * this does not call onAllItemRemoved.
     */
    public void clearAll() {
        this.recentSearchArrayList.clear();
        db.clearAllRecent();
        notifyDataSetChanged();
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_SHOW_MORE) {
            return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_show_more, parent, false));
        } else {
            return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_search, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, int position) {

        // The arrow is turned 90 degrees when expanded and -90 when collapsed.
        if (getItemViewType(holder.getAdapterPosition()) == ITEM_SHOW_MORE) {

            if (isAllShow) {

                holder.tvTitle.setText(context.getResources().getString(R.string.show_less));
                holder.ivImage.setRotation(90f);

            } else {

                holder.tvTitle.setText(context.getResources().getString(R.string.show_more));
                holder.ivImage.setRotation(-90f);
            }

            holder.li_item_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the mode and reloads from the database so the list grows or shrinks
                    // and the toggle label updates.
                    isAllShow = !isAllShow;
                    setData();
                }
            });
        } else {

            holder.tvTitle.setText(recentSearchArrayList.get(holder.getAdapterPosition()).getSearch_title());

            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A holder may no longer have a position, for example while it is being
                    // removed, so the click is ignored.
                    if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    db.deleteRecent(recentSearchArrayList.get(holder.getAdapterPosition()));
                    recentSearchArrayList.remove(holder.getAdapterPosition());
                    notifyItemRemoved(holder.getAdapterPosition());

                    // An empty list, or one holding only the toggle row, reports onAllItemRemoved;
                    // two or more rows trigger setData so the five-row cap refills, e.g. 6 saved
                    // shown as 5 plus toggle, one deleted, becomes 5 rows with no toggle.
                    if (recentSearchArrayList.size() == 0) {

                        if (clickCallback != null) {
                            clickCallback.onAllItemRemoved();
                        }
                    } else if (recentSearchArrayList.size() == 1) {

                        if (recentSearchArrayList.get(0).getType() == ITEM_SHOW_MORE) {
                            if (clickCallback != null) {
                                clickCallback.onAllItemRemoved();
                            }
                        }
                    } else {
                        setData();
                    }
                }
            });

            holder.li_item_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickCallback != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {

                        clickCallback.onItemClick(recentSearchArrayList.get(holder.getAdapterPosition()));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return recentSearchArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Data rows are told apart from the toggle row only by their type field.
        if (recentSearchArrayList.get(position).getType() == ITEM_SHOW_MORE) {
            return ITEM_SHOW_MORE;
        } else {
            return ITEM_DATA;
        }
    }

    public class viewHolder extends RecyclerView.ViewHolder {

        ImageView ivDelete, ivImage;
        LinearLayout li_item_main;
        TextView tvTitle;

        public viewHolder(View view) {
            super(view);

            ivDelete = view.findViewById(R.id.ivDelete);
            ivImage = view.findViewById(R.id.ivImage);
            li_item_main = view.findViewById(R.id.li_item_main);
            tvTitle = view.findViewById(R.id.tvTitle);
        }
    }
}
