/*
 * Backs a RecyclerView of tab preview cards for one mode, private (InPrivate data) or normal (Tabs
 * data), fixed by the isPrivate flag given at construction. The adapter keeps its own list of
 * tabPreviewModel items, which may also hold a placeholder dummy entry that gets its own layout
 * and is left out of counts. To remove a tab, the adapter finds its row by tab id through
 * findAdapterPos, deletes the record through DatabaseHandler, and posts an UpdateTabEvent on the
 * default EventBus before changing the list. Taps on a card or its remove image go to the
 * onSelectionChange listener, which receives nothing until setListeners is called.
 */
package com.midafen.speed.browser.tabSwitcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.HomeActivity;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.model.UpdateTabEvent;
import com.midafen.speed.browser.model.tabPreviewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows shown by the adapter; the constructor fills it with a copy of the caller's list, so
     * later edits to that list do not show here.
     */
    private ArrayList<tabPreviewModel> mData = new ArrayList<>();
    /**
     * Items handled by clearAllPending; only that method reads this list in the adapter.
     */
    private ArrayList<tabPreviewModel> tabRemoveItems = new ArrayList<>();
    private Context context;
    private final DatabaseHandler db;
    /**
     * Receiver for card taps and remove taps; while it is null, both click handlers do nothing.
     */
    onSelectionChange listeners;
    /**
     * Picks which tab data type is matched in findAdapterPos and which default preview image is
     * used when binding.
     */
    boolean isPrivate;

    /**
     * The DatabaseHandler is created once here and is used for every deletion this adapter makes.
     */
    public MyAdapter(Context context, ArrayList<tabPreviewModel> tabsArray, boolean isPrivate) {
        this.context = context;
        this.isPrivate = isPrivate;
        mData.addAll(tabsArray);
        db = new DatabaseHandler(context);
    }

    /**
     * Deletes every row's tab from the database, posts all their tab data in one UpdateTabEvent,
     * then empties the list with a full refresh; a dummy row adds its null tab data to the event
     * and deletes nothing.
     */
    public void clearAll() {
        ArrayList<Object> tabsArray = new ArrayList<>();
        for (tabPreviewModel tabPreviewModel : mData) {
            Object tabData = tabPreviewModel.getTabData();
            tabsArray.add(tabData);
            removeItemFromDB(tabPreviewModel);
        }
        // The event is posted even when the list was already empty, and then it carries an empty
        // list.
        EventBus.getDefault().post(new UpdateTabEvent(tabsArray));
        mData.clear();
        notifyDataSetChanged();
    }

    /**
     * Counts the rows that are not dummies, e.g. [tab, tab, dummy] gives 2.
     */
    public int getItemCountTotal() {
        int cnt = 0;
        for (int i = 0; i < mData.size(); i++) {
            if (!mData.get(i).isDummy()) {
                cnt++;
            }
        }
        Log.e("MyAdapter", isPrivate + "::" + cnt);
        return cnt;
    }

    /**
     * Returns the index of the row holding the same tab as tabData, or -1 if there is none; the
     * pos argument does not affect the search.
     */
    public int findAdapterPos(boolean isPrivate, int pos, tabPreviewModel tabData) {
        int finalPos = -1;
        for (int i = 0; i < mData.size(); i++) {
            Object tabPreviewModel = mData.get(i).getTabData();
            if (mData.get(i).isDummy()) {
                // A dummy tabData matches the first dummy row; a non-dummy tabData skips dummy
                // rows.
                if (tabData.isDummy()) {
                    return i;
                }
            } else if (tabPreviewModel != null) {
                // In private mode only InPrivate ids are compared, and in normal mode only Tabs
                // ids; e.g. with isPrivate false, looking for Tabs id 7 in [Tabs 3, Tabs 7]
                // returns 1.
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
     * Deletes the record whose table matches the tab data's type; null or other tab data deletes
     * nothing.
     */
    private void removeItemFromDB(tabPreviewModel model) {
        if (model.getTabData() instanceof Tabs) {
            Tabs tabs = ((Tabs) model.getTabData());
            db.deleteTab(tabs);
            Log.d("TAG", "createUndoSnackbarListener:  deleting tab from db at destroy " + tabs.getTabName() + " total tabs count " + db.getAllTabs());
        } else if (model.getTabData() instanceof InPrivate) {
            InPrivate inPrivateTab1 = ((InPrivate) model.getTabData());
            db.deleteInPrivate(inPrivateTab1);
            Log.d("TAG", "createUndoSnackbarListener:  deleting tab from db at destroy " + inPrivateTab1.getTabName() + " total tabs count " + db.getAllInPrivate());
        }
    }

    /**
     * Returns the row at pos when pos is not -1 and is below the list size, otherwise null; both
     * branches give the same result whatever isPrivate is.
     */
    public tabPreviewModel getItemAtPos(boolean isPrivate, int pos) {
        if (pos != -1 && isPrivate && mData.size() > pos) {
            return mData.get(pos);
        } else if (pos != -1 && !isPrivate && mData.size() > pos) {
            return mData.get(pos);
        }
        return null;


    }

    /**
     * Like clearAll, but it works over tabRemoveItems and leaves mData and the displayed rows
     * unchanged.
     */
    public void clearAllPending() {
        ArrayList<Object> tabsArray = new ArrayList<>();
        for (tabPreviewModel tabPreviewModel : tabRemoveItems) {
            Object tabData = tabPreviewModel.getTabData();
            tabsArray.add(tabData);
            removeItemFromDB(tabPreviewModel);
        }
        EventBus.getDefault().post(new UpdateTabEvent(tabsArray));
    }

    /**
     * Deletes the tab and announces it before touching the list, so the database and the event
     * update still happen when the row cannot be found.
     */
    public int removeItem(tabPreviewModel model, int position) {
        ArrayList<Object> removeIndices = new ArrayList<>();


        int pos = findAdapterPos(isPrivate, position, model);
        Log.e("MyAdapter", pos + "::");

        removeIndices.add(model.getTabData());
        removeItemFromDB(model);

        EventBus.getDefault().post(new UpdateTabEvent(removeIndices));

        // The list changes only for a row that was found; -1 equals RecyclerView.NO_POSITION and
        // leaves the list unchanged.
        if (pos != RecyclerView.NO_POSITION && pos < mData.size()) {

            mData.remove(pos);
            notifyItemRemoved(pos);
        }


        // The returned size counts dummy rows too, e.g. removing one of three tabs returns 2.
        return mData.size();
    }

    public void setListeners(onSelectionChange listeners) {
        this.listeners = listeners;
    }

    /**
     * With show true, appends a private dummy row with null tab data at the end, and each call
     * adds another; with false, removes only the first dummy found.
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


    @Override
    public int getItemViewType(int position) {
        // Dummy rows use view type 1 and every other row uses 0, which onCreateViewHolder and
        // onBindViewHolder both rely on.
        return mData.get(position).isDummy() ? 1 : 0;
    }

    public interface onSelectionChange {
        void onSelectionChange(tabPreviewModel model, int position);

        void onItemRemoved(tabPreviewModel model, int tabs);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 gets the card layout with preview and remove controls; any other type gets the
        // placeholder layout.
        if (viewType == 0) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_item, parent, false));

        }
        return new MyViewHolder1(LayoutInflater.from(context).inflate(R.layout.row_item_dummy, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The view type is read from the holder's current adapter position rather than the
        // position argument; dummy rows (type 1) get no binding at all.
        int dummyPos = getItemViewType(holder.getAdapterPosition());
        if (dummyPos == 0) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;

            // The detector only logs up and down swipes; it does not change the list.
            final GestureDetector gestureDetector = new GestureDetector(context, new OnSwipeListener() {
                @Override
                public boolean onSwipe(Direction direction) {
                    if (direction == Direction.up) {
                        Log.e("MyAdapter", "onSwipe: up");
                    }
                    if (direction == Direction.down) {
                        Log.e("MyAdapter", "onSwipe: down");
                    }
                    return true;
                }

            });
            myViewHolder.rvMain.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    gestureDetector.onTouchEvent(motionEvent);
                    // Returning false leaves the touch unconsumed, so the card's click handling
                    // still gets the event.
                    return false;
                }
            });


            Object tabData = mData.get(myViewHolder.getAdapterPosition()).getTabData();


            // Skips binding for a dummy entry that has no tab data.
            if (mData.get(myViewHolder.getAdapterPosition()).isDummy() && tabData == null) {
                return;
            }
            byte[] byteData = null;
            if (tabData instanceof InPrivate && isPrivate) {
                byteData = ((InPrivate) tabData).getImage();
            } else if (tabData instanceof Tabs && !isPrivate) {
                byteData = ((Tabs) tabData).getImage();
            }
            // Fall back to the default preview when the tab has no screenshot
            if (byteData == null) {
                if (isPrivate) {
                    byteData = HomeActivity.byteDataImagePreviewPrivate;
                } else {
                    byteData = HomeActivity.byteDataImagePreview;
                }
            } else {
                // An empty screenshot array also falls back to the default preview for the current
                // mode.
                if (byteData.length == 0) {
                    if (isPrivate) {
                        byteData = HomeActivity.byteDataImagePreviewPrivate;
                    } else {
                        byteData = HomeActivity.byteDataImagePreview;
                    }
                }
            }

            // The default previews may be null, in which case the image is cleared.
            if (byteData != null) {
                Bitmap image = BitmapFactory.decodeByteArray(byteData, 0, byteData.length);
                myViewHolder.imgBanner.setImageBitmap(image);
            } else {
                myViewHolder.imgBanner.setImageBitmap(null);
            }


            myViewHolder.profileCard.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The position is read again at click time, because the bound position can
                    // move after removals; -1 means the holder is no longer in the adapter.
                    if (listeners != null && myViewHolder.getAdapterPosition() != -1) {
                        listeners.onSelectionChange(mData.get(myViewHolder.getAdapterPosition()), myViewHolder.getAdapterPosition());
                    }
                }
            });

            myViewHolder.userImageProfile.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (listeners != null && myViewHolder.getAdapterPosition() != -1) {
                        listeners.onItemRemoved(mData.get(myViewHolder.getAdapterPosition()), myViewHolder.getAdapterPosition());
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holder for real tab rows, which show the preview image, the remove image, the clickable card
     * and the touch-tracked root layout.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imgBanner, userImageProfile;
        CardView profileCard;
        RelativeLayout rvMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgBanner = itemView.findViewById(R.id.img_preview);
            userImageProfile = itemView.findViewById(R.id.userImageProfile);
            profileCard = itemView.findViewById(R.id.profileCard);
            rvMain = itemView.findViewById(R.id.rvMain);

        }
    }

    /**
     * Holder for the dummy placeholder row; only its layout reference is stored.
     */
    public class MyViewHolder1 extends RecyclerView.ViewHolder {
        LinearLayout noDataLayout;

        public MyViewHolder1(View itemView) {
            super(itemView);
            noDataLayout = itemView.findViewById(R.id.noDataLayout);
        }
    }
}
