/*
 * Shows the wallpaper images found in the app's assets as a selectable grid or horizontal strip,
 * marking the one saved as the current theme. The asset names are read once when the adapter is
 * built. A click saves the chosen name through SharedPrefs, redraws all items so the check mark
 * moves, and posts a THEME_WALL_CHANGE intent on the default EventBus.
 */
package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.Utils;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ThemeListAdapter extends RecyclerView.Adapter<ThemeListAdapter.viewHolder> {

    Context context;
    ArrayList<String> drawableList = new ArrayList<>();
    /**
     * Layout choice: 0 uses item_theme_data, any other value item_theme_data_horizontal; it is
     * read only when holders are created, so setType must run before the list builds its rows to
     * take effect.
     */
    int type = 0;

    public void setType(int type) {
        this.type = type;
    }


    public interface OnTabClickListener {
        public void TabClick(int pos);
    }


    public ThemeListAdapter(Context context) {
        this.context = context;
        drawableList.clear();
        // If reading the assets fails the error is printed and the list stays empty, giving zero
        // items.
        try {
            drawableList.addAll(Utils.getImageFromAssets(context));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View gridView;
        if (type == 0) {
            gridView = LayoutInflater.from(context).inflate(R.layout.item_theme_data, parent, false);
        } else {
            gridView = LayoutInflater.from(context).inflate(R.layout.item_theme_data_horizontal, parent, false);
        }
        return new viewHolder(gridView);
    }

    @Override
    public void onBindViewHolder(final viewHolder holder, int position) {


        // Names are compared ignoring case, so the saved theme still matches if its letter case
        // differs.
        if (drawableList.get(holder.getAdapterPosition()).equalsIgnoreCase(SharedPrefs.getCurrentTheme(context))) {
            holder.li_check.setVisibility(View.VISIBLE);
        } else {
            holder.li_check.setVisibility(View.GONE);
        }

        // The bitmap is decoded from assets on every bind.
        holder.img_wallpaper.setImageBitmap(Utils.getBitmapFromAsset(drawableList.get(holder.getAdapterPosition()), context));

        holder.card_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                SharedPrefs.setCurrentTheme(drawableList.get(holder.getAdapterPosition()), context);
                // A full refresh, because both the previously selected item and the new one must
                // update their check marks.
                notifyDataSetChanged();

                // Subscribers receive a plain Intent whose action names the change; no extras are
                // attached.
                EventBus.getDefault().post(new Intent("THEME_WALL_CHANGE"));
            }
        });
    }

    @Override
    public int getItemCount() {
        if (drawableList != null) {
            return drawableList.size();
        } else {
            return 0;
        }
    }


    public class viewHolder extends RecyclerView.ViewHolder {

        LinearLayout li_check;
        CardView card_main;
        ImageView img_wallpaper;

        public viewHolder(View view) {
            super(view);

            card_main = view.findViewById(R.id.card_main);
            img_wallpaper = view.findViewById(R.id.img_wallpaper);
            li_check = view.findViewById(R.id.li_check);
        }
    }
}
