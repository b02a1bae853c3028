/*
 * Shows AddUrlModel entries as radio buttons with their URL beneath. The checked button is the row
 * whose URL equals the "search_engine" value stored in SharedPrefs. A tap reports the row's
 * position to the OnTabClickListener and then redraws every row. Because the checked state is
 * recomputed from SharedPrefs on each bind, the check only moves if the listener has stored the
 * new URL by then.
 */
package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.model.AddUrlModel;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import java.util.ArrayList;

public class AddUrlAdapter extends RecyclerView.Adapter<AddUrlAdapter.viewHolder> {

    Context context;
    ArrayList<AddUrlModel> arrayList;
    /**
     * Starts at -1 before any tap and then holds the tapped row's layout position.
     */
    int selectedPosition = -1;
    OnTabClickListener onTabClickListener;

    public AddUrlAdapter(Context ctx, ArrayList<AddUrlModel> arrayList, OnTabClickListener onTabClickListener) {
        this.context = ctx;
        this.arrayList = arrayList;
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_add_url, parent, false));
    }

    @Override
    public void onBindViewHolder(final viewHolder viewholder, final int position) {
        viewholder.rbUrlName.setText(arrayList.get(position).getTitle());
        viewholder.tvUrlLink.setText(arrayList.get(position).getTabUrl());

        Utils.radioButtonColor(context,viewholder.rbUrlName);

        // This is an exact string match, so a stored URL differing only by case or a trailing
        // slash checks no row. When nothing is stored, the fixed default URL is compared instead.
        if (arrayList.get(position).getTabUrl().equals(SharedPrefs.getString(context, "search_engine", "https://www.google.com/"))){
            viewholder.rbUrlName.setChecked(true);
        }else{
            viewholder.rbUrlName.setChecked(false);
        }

        viewholder.rbUrlName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time rather than captured from the bind argument, so
                // it reflects the row's current place.
                selectedPosition = viewholder.getLayoutPosition();
                onTabClickListener.TabClick(selectedPosition);
                // Rebinds all rows so every radio button's state is recomputed, which clears the
                // previous check.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        RadioButton rbUrlName;
        TextView tvUrlLink;
        public viewHolder(View itemView) {
            super(itemView);
            rbUrlName = itemView.findViewById(R.id.rbUrlName);
            tvUrlLink = itemView.findViewById(R.id.tvUrlLink);
            // Holders are never recycled, so each row keeps its own views and listeners instead of
            // reusing another row's.
            setIsRecyclable(false);
        }
    }

    public void setOnItemClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void TabClick(int position);
    }
}
