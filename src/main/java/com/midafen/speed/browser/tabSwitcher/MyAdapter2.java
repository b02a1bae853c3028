/*
 * Backs a second RecyclerView of tab previews whose list can mix normal and private tabs, each
 * tagged by its own private flag, together with a dummy placeholder entry. Dummy entries use view
 * type 0 and tab entries use view type 1. A single holder class serves both row layouts, and
 * binding switches visibility between the card and the placeholder. Lookups find rows by tab id or
 * by tab identity, and removal clears the whole list once no normal tab is left. Preview images
 * come from each tab's stored bytes, falling back to the shared defaults in HomeActivity.
 */
package com.midafen.speed.browser.tabSwitcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.HomeActivity;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.model.tabPreviewModel;

import java.util.ArrayList;

public class MyAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Screen width in pixels, read once when the adapter is built.
     */
    int totalWidth = 0;
    int currentPos = 0;
    boolean isPrivate;
    private Context context;
    private ArrayList<tabPreviewModel> mData = new ArrayList<>();


    public MyAdapter2(Context context, ArrayList<tabPreviewModel> urlsList, boolean isPrivate) {
        this.context = context;
        this.isPrivate = isPrivate;
        mData.addAll(urlsList);
        totalWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Returns the index of the first row whose private flag equals isPrivate and whose InPrivate
     * or Tabs id equals id, else -1; e.g. id 4 in private mode matches only a private row with id
     * 4.
     */
    public int findPosFromTabID(int id, boolean isPrivate) {
        for (tabPreviewModel model : mData) {
            if (model.isPrivate() == isPrivate) {
                if (model.getTabData() instanceof InPrivate && ((InPrivate) model.getTabData()).getId() == id) {
                    // indexOf returns the first element equal to this model, which is the current
                    // one unless an earlier element is equal to it.
                    return mData.indexOf(model);
                } else if (model.getTabData() instanceof Tabs && ((Tabs) model.getTabData()).getId() == id) {
                    return mData.indexOf(model);
                }
            }
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowList = null;
        // View type 0 (dummy) inflates the placeholder layout and type 1 inflates the tab card
        // layout.
        if (viewType == 0) {
            rowList = LayoutInflater.from(context).inflate(R.layout.row_item_1_dummy, parent, false);
        } else {
            rowList = LayoutInflater.from(context).inflate(R.layout.row_item_1, parent, false);
        }

        return new MyViewHolder(rowList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        MyViewHolder holder1 = ((MyViewHolder) holder);
        int dummyPos = getItemViewType(holder.getAdapterPosition());
        // A dummy row is bound only when the default preview exists; otherwise the row keeps
        // whatever the recycled view last showed.
        if (dummyPos == 0) {

            if (mData.get(position).isDummy()) {
                if (HomeActivity.byteDataImagePreview != null) {
                    holder1.profileCard.setVisibility(View.GONE);
                    holder1.profiledummy.setVisibility(View.VISIBLE);
                    holder1.img_preview1.setImageBitmap(BitmapFactory.decodeByteArray(HomeActivity.byteDataImagePreview, 0, HomeActivity.byteDataImagePreview.length));
                    // INVISIBLE hides the decoded image but keeps its layout space, so the image
                    // still sizes the placeholder.
                    holder1.img_preview1.setVisibility(View.INVISIBLE);

                }

                return;

            }
        } else {
            // Rows with null tab data are left as the recycled view last showed them.
            if (mData.get(position).getTabData() != null) {
                holder1.profileCard.setVisibility(View.VISIBLE);
                holder1.profiledummy.setVisibility(View.GONE);
                // Any tab data that is not InPrivate is cast to Tabs, so tab data must be one of
                // these two types.
                if (mData.get(position).getTabData() instanceof InPrivate) {
                    byte[] imageData = ((InPrivate) mData.get(position).getTabData()).getImage();
                    // A missing or empty screenshot is replaced by the shared private default
                    // before decoding.
                    if (imageData == null || imageData.length == 0) {
                        imageData = HomeActivity.byteDataImagePreviewPrivate;
                    }
                    if (imageData != null && imageData.length != 0) {

                        Bitmap image = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                        holder1.imgBanner.setImageBitmap(image);
                    } else {
                        // Reached when the default was also missing or empty; the image is cleared
                        // and redrawn only if the default array exists.
                        holder1.imgBanner.setImageBitmap(null);
                        if (HomeActivity.byteDataImagePreviewPrivate != null) {
                            holder1.imgBanner.setImageBitmap(BitmapFactory.decodeByteArray(HomeActivity.byteDataImagePreviewPrivate, 0, HomeActivity.byteDataImagePreviewPrivate.length));
                        }
                    }
                } else {
                    byte[] imageData = ((Tabs) mData.get(position).getTabData()).getImage();
                    // Normal tabs use the same fallback chain with the normal default preview.
                    if (imageData == null || imageData.length == 0) {
                        imageData = HomeActivity.byteDataImagePreview;
                    }
                    if (imageData != null && imageData.length != 0) {
                        Bitmap image = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
                        holder1.imgBanner.setImageBitmap(image);
                    } else {
                        holder1.imgBanner.setImageBitmap(null);
                        if (HomeActivity.byteDataImagePreview != null) {
                            holder1.imgBanner.setImageBitmap(BitmapFactory.decodeByteArray(HomeActivity.byteDataImagePreview, 0, HomeActivity.byteDataImagePreview.length));
                        }
                    }
                }

            }
        }


    }


    @Override
    public int getItemViewType(int position) {

        // Dummy rows use view type 0 and tab rows use 1, the reverse of the other tab adapter.
        return mData.get(position).isDummy() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Same matching as MyAdapter.findAdapterPos, run over this adapter's list; pos is not used in
     * the search.
     */
    public int findAdapterPos(boolean isPrivate, int pos, tabPreviewModel tabData) {
        int finalPos = -1;
        for (int i = 0; i < mData.size(); i++) {
            Object tabPreviewModel = mData.get(i).getTabData();
            if (mData.get(i).isDummy()) {
                if (tabData.isDummy()) {
                    return i;
                }
            } else if (tabPreviewModel != null) {
                if (isPrivate && tabPreviewModel instanceof InPrivate && tabData.getTabData() instanceof InPrivate) {
                    if ((((InPrivate) tabPreviewModel).getId() == (((InPrivate) tabData.getTabData()).getId()))) {
                        return i;
                    }
                } else if (!isPrivate && tabPreviewModel instanceof Tabs && tabData.getTabData() instanceof Tabs) {
                    if ((((Tabs) tabPreviewModel).getId() == (((Tabs) tabData.getTabData()).getId()))) {
                        return i;

                    }
                }
            }
        }
        return finalPos;
    }

    /**
     * Returns null for positions at or past the end of the list.
     */
    public tabPreviewModel getItemAtPos(int pos) {
        if (pos < mData.size()) {
            return mData.get(pos);
        }
        return null;
    }

    /**
     * With show true, appends a private dummy with null tab data and notifies its insertion at the
     * new last index; with false, removes only the first dummy found.
     */
    public void addDummyPrivateItem(boolean show) {
        if (show) {
            tabPreviewModel addOption = new tabPreviewModel(null);
            addOption.setDummy(true);
            addOption.setPrivate(true);
            mData.add(addOption);
            notifyItemInserted(mData.size() - 1);
        } else {
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).isDummy()) {
                    mData.remove(i);
                    notifyItemRemoved(i);
                    break;
                }
            }
        }
    }

    /**
     * Counts rows that are neither dummy nor private, e.g. [normal, private, dummy] gives 1.
     */
    public int getAllNormalTabsCount() {
        int count = 0;
        for (tabPreviewModel model : mData) {
            if (!model.isDummy() && !model.isPrivate()) {
                count++;
            }
        }
        return count;
    }

    public void removeItemAtPos(int position) {
        if (position < mData.size()) {
            mData.remove(position);
            // With no normal tabs left, drop the remaining entries as well
            if (getAllNormalTabsCount() == 0) {
                mData.clear();
                notifyDataSetChanged();
            } else {
                // Otherwise only the removed row is animated out.
                notifyItemRemoved(position);

            }
        }
    }


    /**
     * One holder for both layouts; binding reads the card, placeholder and preview views from it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imgBanner, img_preview1;
        CardView profileCard;
        LinearLayout profiledummy;
        RelativeLayout rvMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            imgBanner = itemView.findViewById(R.id.img_preview);
            img_preview1 = itemView.findViewById(R.id.img_preview1);
            profiledummy = itemView.findViewById(R.id.profiledummy);
            profileCard = itemView.findViewById(R.id.profileCard);
            rvMain = itemView.findViewById(R.id.rvMain);

        }
    }

}
