/*
 * Offers five font sizes as radio rows and checks the row whose label equals the stored current
 * size, ignoring case. Tapping a row first saves that size through SharedPrefs. It then posts an
 * Intent with action FONT_SIZE_CHANGED on the default EventBus. Finally it rebinds every row so
 * that only the new choice is checked. Because the save comes before the post, any subscriber that
 * reads SharedPrefs sees the new size.
 */
package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.util.SharedPrefs;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FontSizeAdapter extends RecyclerView.Adapter<FontSizeAdapter.viewHolder> {
    public interface OnTabClickListener {
        void TabClick(int i);
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout li_check, li_main;
        RadioButton radioSelected;
        TextView tvTitle;

        public viewHolder(View view) {
            super(view);
            this.li_check = view.findViewById(R.id.li_check);
            this.li_main = view.findViewById(R.id.li_main);
            this.radioSelected = view.findViewById(R.id.radioSelected);
            this.tvTitle = view.findViewById(R.id.tvTitle);
        }
    }

    Context context;
    ArrayList<String> fontSizeList;
    int type;

    public void setType(int i) {
        this.type = i;
    }


    /**
     * The list holds the five SharedPrefs size constants in fixed order, from extra small to extra
     * large, and its index is the row position.
     */
    public FontSizeAdapter(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        this.fontSizeList = arrayList;
        this.type = 0;
        this.context = context;
        arrayList.clear();
        fontSizeList.add(SharedPrefs.FONTSIZE_X_SMALL);
        fontSizeList.add(SharedPrefs.FONTSIZE_SMALL);
        fontSizeList.add(SharedPrefs.FONTSIZE_MEDIUM);
        fontSizeList.add(SharedPrefs.FONTSIZE_LARGE);
        fontSizeList.add(SharedPrefs.FONTSIZE_X_LARGE);
    }

    @NonNull
    @Override
    public FontSizeAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_font_size, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(FontSizeAdapter.viewHolder viewholder, final int i) {
        // If the stored size matches none of the five labels, no radio is checked.
        if (SharedPrefs.getCurrentFontSize(context).equalsIgnoreCase(fontSizeList.get(viewholder.getAdapterPosition()))) {
            viewholder.radioSelected.setChecked(true);
        } else {
            viewholder.radioSelected.setChecked(false);
        }
        viewholder.tvTitle.setText("" + fontSizeList.get(viewholder.getAdapterPosition()));
        viewholder.li_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time. NO_POSITION means the row is no longer in
                // the adapter, so the tap is ignored.
                int position = viewholder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The size is saved before the event is posted, so handlers see the new value.
                SharedPrefs.setCurrentFontSize(fontSizeList.get(position), context);
                EventBus.getDefault().post(new Intent("FONT_SIZE_CHANGED"));
                // Every row is rebound, which unchecks the old choice and checks the new one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the list is null; otherwise it returns the five entries added in the
        // constructor.
        ArrayList<String> arrayList = this.fontSizeList;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }
}
