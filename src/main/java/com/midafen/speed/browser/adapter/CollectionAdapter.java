/*
 * Lists collection entries where an entry titled exactly "ads" becomes an ad placeholder row and
 * every other entry becomes a row with title, URL, delete and download buttons. Row taps go to an
 * OnTabClickListener set later through setOnItemClickListener. Deletes go to the
 * CollectionCallback given to the constructor. Downloads start SaveService with the row's URL. A
 * DatabaseHandler opened once per adapter is queried on each bind to hide the download button for
 * URLs already in the download table.
 */
package com.midafen.speed.browser.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.download.SaveService;
import com.midafen.speed.browser.model.Collection;
import com.midafen.speed.browser.model.Download;
import com.midafen.speed.browser.util.NetworkManager;

import java.util.ArrayList;

public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the values returned by getItemViewType; onCreateViewHolder builds an ad row only
     * for ITEM_AD and a collection row for anything else.
     */
    public static final int ITEM_AD = 1;
    public static final int ITEM_COLLECTION = 2;

    Context context;
    ArrayList<Collection> tabsArrayList;
    CollectionCallback collectionCallback;
    OnTabClickListener onTabClickListener;
    /**
     * Created in the constructor from the same Context and reused for every bind.
     */
    DatabaseHandler db = null;
    public CollectionAdapter(Context ctx, ArrayList<Collection> bookmarkList, CollectionCallback collectionCallback) {
        this.context = ctx;
        this.tabsArrayList = bookmarkList;
        this.collectionCallback = collectionCallback;
        db = new DatabaseHandler(ctx);
    }

    /**
     * Counts real entries only, skipping "ads" placeholders: for titles [a, ads, b] it returns 2
     * while getItemCount returns 3. Every title must be non-null, since equals is called on it.
     */
    public int getListCount(){
        int listCount = 0;
        for (Collection collection:tabsArrayList){
            if (!collection.getTitle().equals("ads")){
                listCount++;
            }
        }
        return listCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_AD){
            return new AdViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ad, parent, false));
        }else{
            return new viewHolder(LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Collection tabsModel = tabsArrayList.get(holder.getAdapterPosition());
        // Ad rows fail this check and get nothing bound here, so their adContainer stays as
        // inflated.
        if (getItemViewType(holder.getAdapterPosition()) == ITEM_COLLECTION){
            viewHolder viewholder = (viewHolder) holder;

            viewholder.tvTabTitle.setText(tabsModel.getTitle());
            viewholder.tvTabLink.setText(tabsModel.getTabUrl());

            // An empty title hides the title line instead of leaving a blank gap, while the URL
            // line stays visible.
            if (tabsModel.getTitle().equals("")) {
                viewholder.tvTabTitle.setVisibility(View.GONE);
            } else {
                viewholder.tvTabTitle.setVisibility(View.VISIBLE);
            }

            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is -1 while a row is being removed or not yet laid out,
                    // and the upper bound keeps a stale position from pointing past the list; if
                    // either check fails the tap does nothing. onTabClickListener must be set
                    // through setOnItemClickListener before any tap, since the constructor leaves
                    // it null.
                    if (viewholder.getAdapterPosition() != -1 && viewholder.getAdapterPosition() < getItemCount()) {
                        onTabClickListener.TabClick(viewholder.getAdapterPosition());
                    }

                }
            });

            viewholder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewholder.getAdapterPosition() != -1 && viewholder.getAdapterPosition() < getItemCount()) {
                        // Only the position is passed; this adapter does not itself remove the
                        // entry or notify a change.
                        collectionCallback.collectionRemove(viewholder.getAdapterPosition());
                    }
                }
            });

            // Hide the download button when this URL has already been downloaded
            if (db.getDownloadCount() != 0){
                // Each non-null download URL is compared with this row's URL. With downloads [A,
                // null, B] and row URL B, step 0 sets the button visible, step 1 is skipped, and
                // step 2 matches, hides the button and stops. When the table is empty this block
                // is skipped and the button keeps its earlier visibility.
                ArrayList<Download> downloadArrayList = db.getAllDownload();
                for (int i = 0;i<db.getDownloadCount();i++){
                    if (downloadArrayList.get(i).getTabUrl() != null){
                        if (downloadArrayList.get(i).getTabUrl().equals(tabsArrayList.get(viewholder.getAdapterPosition()).getTabUrl())){
                            viewholder.ivDownload.setVisibility(View.GONE);
                            break;
                        }else{
                            viewholder.ivDownload.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            viewholder.ivDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a connection the tap is ignored with no message.
                    if (NetworkManager.isInternetConnected(context)) {
                        if (viewholder.getAdapterPosition() != -1 && viewholder.getAdapterPosition() < getItemCount()) {
                            Intent intent = new Intent(context, SaveService.class);
                            // The URL is looked up again at tap time and sent as the
                            // Intent.EXTRA_TEXT extra of the service start.
                            intent.putExtra(Intent.EXTRA_TEXT,tabsArrayList.get(viewholder.getAdapterPosition()).getTabUrl());
                            context.startService(intent);
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Includes ad placeholders; getListCount gives the count without them.
        return tabsArrayList.size();
    }

    public class AdViewHolder extends RecyclerView.ViewHolder {
        FrameLayout adContainer;
        public AdViewHolder(View view) {
            super(view);
            adContainer = view.findViewById(R.id.adContainer);
        }
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        TextView tvTabTitle, tvTabLink;
        ImageView ivDelete, ivDownload;
        public viewHolder(View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.ivDelete);
            ivDownload = itemView.findViewById(R.id.ivDownload);
            tvTabLink = itemView.findViewById(R.id.tvTabLink);
            tvTabTitle = itemView.findViewById(R.id.tvTabTitle);
        }
    }

    public void setOnItemClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void TabClick(int position);
    }

    public interface CollectionCallback {
        void collectionRemove(int position);
    }

    @Override
    public int getItemViewType(int position) {
        // The title match is exact and case-sensitive, so an entry titled "Ads" is shown as a
        // normal collection row.
        if (tabsArrayList.get(position).getTitle().equals("ads")){
            return ITEM_AD;
        } else {
            return ITEM_COLLECTION;
        }
    }
}
