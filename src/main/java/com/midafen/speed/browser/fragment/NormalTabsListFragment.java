/*
 * Shows a horizontal, snapping strip of tab cards for either the normal tabs or the private tabs,
 * chosen by the "isPrivate" argument. Tabs are loaded from DatabaseHandler on a background thread
 * and bound on the UI thread. Each snap updates a title and is reported to an ItemScrollInterface,
 * while taps and swipes go through changeSelectionData and onRemoveItems. Those post
 * "tab_click_event" Intents over EventBus and may finish the host activity. The fragment registers
 * with EventBus in onCreateView, unregisters in onDestroy, and listens for "ADD_DUMMY_PRIVATE" so
 * the normal strip can reselect its card when the private strip empties.
 */
package com.midafen.speed.browser.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.HomeActivity;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.model.tabPreviewModel;
import com.midafen.speed.browser.tabSwitcher.MyAdapter;
import com.midafen.speed.browser.tabSwitcher.RVPagerSnapFancyDecorator1;
import com.midafen.speed.browser.tabSwitcher.SwipeToDeleteCallback;
import com.midafen.speed.browser.util.OnSnapPositionChangeListener;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.SnapScrollListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalTabsListFragment extends Fragment {

    public static final String ARG_PAGE = "ARG_PAGE";

    FragmentActivity fragmentActivity;
    LinearLayout recyclerData;
    TextView textTitle;
    RecyclerView viewpager3;
    /**
     * Created in onCreateView from fragmentActivity and read only by the loading thread in
     * initData.
     */
    DatabaseHandler db = null;
    private MyAdapter adapter;
    /**
     * Read from the arguments only in setData, so it stays false until the data load finishes;
     * before then the list-matching checks treat this fragment as the normal strip.
     */
    private boolean isPrivate = false;

    public void setItemScrollInterface(ItemScrollInterface scrollInterface) {
        this.scrollInterface = scrollInterface;
    }

    /**
     * May stay null; every call site here checks it before use.
     */
    ItemScrollInterface scrollInterface;

    /**
     * Callbacks to the host; the isPrivate flag tells the receiver which strip the position and
     * model belong to.
     */
    public interface ItemScrollInterface {
        void onItemScrollPos(boolean isPrivate, int pos, tabPreviewModel model);

        void onItemRemoved(boolean isPrivate, int pos, tabPreviewModel model);

        void removeItemDummy();
    }

    /**
     * Null until setPagerData runs, so getCurrentPos returns -1 and getCurrentPosAndScrollPreview
     * does nothing before the data is bound.
     */
    private LinearSnapHelper pagerSnapHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach has already stored the activity; this only reassigns it when getActivity is
        // non-null.
        if (getActivity() != null) {
            fragmentActivity = getActivity();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_normal_tabs, container, false);

        recyclerData = view.findViewById(R.id.recyclerData);
        textTitle = view.findViewById(R.id.textTitle);
        viewpager3 = view.findViewById(R.id.viewpager3);
        // Needs fragmentActivity, which onAttach sets before this lifecycle step.
        db = new DatabaseHandler(fragmentActivity);
        initData();

        EventBus.getDefault().register(this);
        return view;
    }


    private void initData() {
        // Both tables are queried off the main thread, then the lists are handed back through
        // runOnUiThread because setPagerData touches views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Tabs> mDatagoogtabs = new ArrayList<>();
                final ArrayList<InPrivate> mInPrivateList = new ArrayList<>();
                mDatagoogtabs.clear();
                mDatagoogtabs.addAll(db.getAllTabs());
                mInPrivateList.clear();
                mInPrivateList.addAll(db.getAllInPrivate());
                fragmentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setData(mDatagoogtabs, mInPrivateList);
                    }
                });
            }
        }).start();
    }

    /**
     * Set by scrollItemByItem for 500 ms so snaps caused by programmatic scrolling are not
     * reported back to scrollInterface.
     */
    private boolean isUserInterface = false;

    /**
     * A missing arguments bundle leaves isPrivate false, so the strip shows normal tabs.
     */
    public void setData(ArrayList<Tabs> mDatagoogtabs, ArrayList<InPrivate> mInPrivateList) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            isPrivate = bundle.getBoolean("isPrivate");
        }
        setPagerData(mDatagoogtabs, mInPrivateList);
    }

    private void setPagerData(ArrayList<Tabs> mDatagoogtabs, ArrayList<InPrivate> mInPrivateList) {

        recyclerData.setVisibility(View.VISIBLE);

        final ArrayList<tabPreviewModel> previewModels = new ArrayList<>();
        viewpager3.setLayoutManager(new LinearLayoutManager(fragmentActivity, LinearLayoutManager.HORIZONTAL, false));
        // Only one of the two loaded lists is shown: private cards wrap InPrivate records and are
        // flagged private, normal cards wrap Tabs.
        if (isPrivate) {
            for (int i = 0; i < mInPrivateList.size(); i++) {
                tabPreviewModel model = new tabPreviewModel(mInPrivateList.get(i));
                model.setPrivate(true);
                previewModels.add(model);
            }
        } else {
            for (int i = 0; i < mDatagoogtabs.size(); i++) {
                previewModels.add(new tabPreviewModel(mDatagoogtabs.get(i)));
            }
        }
        adapter = new MyAdapter(getActivity(), previewModels, isPrivate);
        // A tap selects the tab and finishes the activity with that card as the transition target;
        // a removal from the adapter takes the same path as a swipe.
        adapter.setListeners(new MyAdapter.onSelectionChange() {
            @Override
            public void onSelectionChange(tabPreviewModel tabPreviewModel, int pos) {
                changeSelectionData(tabPreviewModel, true, pos);
            }

            @Override
            public void onItemRemoved(tabPreviewModel tabPreviewModel, int pos) {
                onRemoveItems(tabPreviewModel, pos);
                if (scrollInterface != null)
                    scrollInterface.onItemRemoved(isPrivate, pos, tabPreviewModel);
            }
        });
        viewpager3.setAdapter(adapter);

        // An empty private strip gets a placeholder card; snapPosChange hides the title when that
        // card is snapped.
        if (mInPrivateList.isEmpty() && isPrivate) {
            adapter.addDummyPrivateItem(true);
        }


        pagerSnapHelper = new LinearSnapHelper();

        // Cards are sized to 80 percent of the screen width, for example 864 px on a 1080 px wide
        // display.
        RVPagerSnapFancyDecorator1 decoration =
                new RVPagerSnapFancyDecorator1(
                        fragmentActivity,
                        (int) (fragmentActivity.getResources()
                                .getDisplayMetrics().widthPixels * 0.8F),
                        0.12F
                );
        viewpager3.addItemDecoration(decoration);
        // LinearSnapHelper settles the scroll with the nearest card centered; getCurrentPos and
        // getCurrentPosAndScrollPreview ask it which view that is.
        pagerSnapHelper.attachToRecyclerView(viewpager3);


        // Every change of the snapped card is routed to snapPosChange.
        viewpager3.addOnScrollListener(new SnapScrollListener(pagerSnapHelper,
                new OnSnapPositionChangeListener() {
                    @Override
                    public void onSnapPositionChange(int position) {
                        snapPosChange(position);
                    }
                }));


        ItemTouchHelper touchHelper = new ItemTouchHelper(
                new SwipeToDeleteCallback(fragmentActivity) {
                    @Override
                    public void onSwiped(RecyclerView.ViewHolder viewHolder,
                                         int direction) {

                        // The position is read at swipe time and resolved through the adapter with
                        // the list flag, then removed exactly like a removal reported by the
                        // adapter.
                        int pos = viewHolder.getAdapterPosition();
                        tabPreviewModel tabPreviewModel = adapter.getItemAtPos(isPrivate, pos);
                        onRemoveItems(tabPreviewModel, pos);
                        if (scrollInterface != null)
                            scrollInterface.onItemRemoved(isPrivate, pos, tabPreviewModel);

                    }
                });
        touchHelper.attachToRecyclerView(viewpager3);
    }

    /**
     * The title follows every snap. Only scrolls the user makes reach scrollInterface: it is
     * skipped while isUserInterface is set.
     */
    public void snapPosChange(int pos) {
        if (scrollInterface != null) {
            tabPreviewModel tabPreviewModel = adapter.getItemAtPos(isPrivate, pos);
            textTitle.setVisibility(View.VISIBLE);
            String tabUrl = "";
            // Tab data may be either record type; any other type leaves the URL empty, which shows
            // the speed dial label.
            if (tabPreviewModel.getTabData() instanceof InPrivate) {
                InPrivate data = (InPrivate) tabPreviewModel.getTabData();
                tabUrl = data.getTabUrl();
            } else if (tabPreviewModel.getTabData() instanceof Tabs) {
                Tabs data = (Tabs) tabPreviewModel.getTabData();
                tabUrl = data.getTabUrl();
            }
            if (tabPreviewModel.isDummy()) {
                textTitle.setVisibility(View.GONE);
            }
            // An empty URL and the google_link string, compared case-insensitively, both show the
            // speed_dial label; any other URL is shown as is.
            if (!TextUtils.isEmpty(tabUrl) && !tabUrl.equalsIgnoreCase(getResources().getString(R.string.google_link))) {
                textTitle.setText(tabUrl);
            } else {
                textTitle.setText(getResources().getString(R.string.speed_dial));
            }
            if (!isUserInterface) {
                scrollInterface.onItemScrollPos(isPrivate, pos, tabPreviewModel);
            }
        }
    }

    /**
     * Pending adapter work is cleared before the EventBus registration made in onCreateView is
     * undone.
     */
    @Override
    public void onDestroy() {
        if (adapter != null) {
            adapter.clearAllPending();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Gives the card at scrollPos the transition name "palette" so the finishing transition
     * targets that card; -1 means no card is named. Any exception from the lookup is caught and
     * printed, so the caller still goes on to finish.
     */
    public void removeAllTransitions(int scrollPos) {
        if (scrollPos == -1) {
            return;
        }
        try {
            final RecyclerView.ViewHolder viewHolder =
                    viewpager3.findViewHolderForAdapterPosition(scrollPos);
            if (viewHolder.itemView == null) {
                return;
            }
            viewHolder.itemView.findViewById(R.id.profileCard).setTransitionName("palette");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 before the data is bound, otherwise the adapter's getItemCountTotal.
     */
    public int getPageCount() {
        if (adapter != null) {
            return adapter.getItemCountTotal();
        }
        return 0;
    }


    /**
     * Runs 100 ms later: empties the adapter, then asks HomeActivity for a new tab of this strip's
     * kind. The two branches differ only in the "Is" extra. It finishes with -1, so no card is
     * named for the transition.
     */
    private void addTabHome(final boolean isAllTabsRemoved) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adapter.clearAll();
                if (isPrivate) {
                    Intent customEvent = new Intent(fragmentActivity, HomeActivity.class);
                    customEvent.setAction("tab_click_event");
                    customEvent.putExtra("isALlTabRemoved", isAllTabsRemoved);
                    customEvent.putExtra("To", "newTab");
                    customEvent.putExtra("Is", "inPrivate");
                    EventBus.getDefault().post(customEvent);

                    finishActivityBack(-1);
                } else {
                    Intent customEvent = new Intent(fragmentActivity, HomeActivity.class);
                    customEvent.setAction("tab_click_event");
                    customEvent.putExtra("isALlTabRemoved", isAllTabsRemoved);
                    customEvent.putExtra("To", "newTab");
                    customEvent.putExtra("Is", "tab");
                    EventBus.getDefault().post(customEvent);

                    finishActivityBack(-1);
                }
            }
        }, 100);
    }

    /**
     * The thread only hops back to the UI thread, so all adapter work below runs on the main
     * thread.
     */
    public void onRemoveItems(tabPreviewModel tabPreviewModel, int pos) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                fragmentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // A result of 0 means no tabs remain in the adapter.
                        if (adapter.removeItem(tabPreviewModel, pos) == 0) {
                            if (isPrivate) {

                                // The placeholder is added only when the adapter is truly empty,
                                // so a remaining placeholder is not duplicated.
                                if (adapter.getItemCount() == 0 && isPrivate) {
                                    adapter.addDummyPrivateItem(true);
                                }

                                // Tells the normal-strip fragment, through onMessageEvent, to
                                // reselect its current tab, since the private strip no longer has
                                // a real tab.
                                EventBus.getDefault().post(new Intent("ADD_DUMMY_PRIVATE"));
                            } else {
                                // The last normal tab is gone, so a new tab is opened and the
                                // activity is finished.
                                addTabHome(true);
                            }

                        } else {
                            // After 200 ms, names and selects whatever card is then snapped,
                            // without finishing, so the switcher stays open.
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            mainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    int pos = getCurrentPos(isPrivate);
                                    if (pos != -1) snapPosChange(pos);
                                    changeSelectionData(adapter.getItemAtPos(isPrivate, pos), false, pos);
                                }
                            }, 200);
                        }
                    }
                });
            }
        }).start();


    }

    /**
     * Every Intent posted on EventBus arrives here, including this fragment's own tab_click_event
     * posts. Only "ADD_DUMMY_PRIVATE" received by a normal-strip fragment acts: after 500 ms it
     * selects the snapped normal card without finishing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Intent event) {
        if (event == null) {
            return;
        }
        if (event.getAction() != null) {
            if (event.getAction().equalsIgnoreCase("ADD_DUMMY_PRIVATE") && !isPrivate) {
                Handler mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int pos = getCurrentPos(isPrivate);
                        changeSelectionData(adapter.getItemAtPos(isPrivate, pos), false, pos);
                    }
                }, 500);
            }
        }
    }

    /**
     * Saves the chosen tab to SharedPrefs and posts a "tab_click_event" with To=oldTab, the URL
     * and the tab id. The event is posted only when the data type matches the strip, while the
     * finish logic below runs either way.
     */
    public void changeSelectionData(tabPreviewModel tabPreviewModel, final boolean finishActivity, final int finishPosition) {
        if (tabPreviewModel == null) {
            return;
        }
        Object obj = tabPreviewModel.getTabData();

        if (obj != null) {
            if (isPrivate) {
                if (obj instanceof InPrivate) {
                    InPrivate tabDataPrivate = (InPrivate) obj;
                    SharedPrefs.saveCurrentTabPrivate(fragmentActivity, tabDataPrivate);

                    Intent customEvent = new Intent(fragmentActivity, HomeActivity.class);
                    customEvent.setAction("tab_click_event");
                    customEvent.putExtra("isselectionChanges", true);
                    customEvent.putExtra("Is", "inPrivate");
                    customEvent.putExtra("To", "oldTab");
                    customEvent.putExtra("url", tabDataPrivate.getTabUrl());
                    customEvent.putExtra("tabId", tabDataPrivate.getId());
                    EventBus.getDefault().post(customEvent);

                }
            } else {
                if (obj instanceof Tabs) {
                    Tabs data = (Tabs) obj;
                    Log.e("TabsActivity", "onSelectionChanged --> " + data.getTabUrl());
                    SharedPrefs.saveCurrentTab(fragmentActivity, data);

                    Intent customEvent = new Intent(fragmentActivity, HomeActivity.class);
                    customEvent.setAction("tab_click_event");
                    customEvent.putExtra("Is", "tab");
                    customEvent.putExtra("isselectionChanges", true);
                    customEvent.putExtra("To", "oldTab");
                    customEvent.putExtra("url", data.getTabUrl());
                    customEvent.putExtra("tabId", data.getId());
                    EventBus.getDefault().post(customEvent);

                }
            }

            // The finish runs 100 ms after the event is posted and only when finishActivity is
            // true; finishPosition names the card used by the transition.
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (finishActivity) {
                        finishActivityBack(finishPosition);
                    }
                }
            }, 100);


        } else {
            // When the card has no tab data, the activity is finished even if finishActivity is
            // false, with no card named.
            Handler mainHandler = new Handler();
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishActivityBack(-1);
                }
            }, 100);
        }
    }

    /**
     * The card must be tagged before supportFinishAfterTransition starts, so the shared-element
     * exit can find it.
     */
    public void finishActivityBack(int finishPosition) {
        removeAllTransitions(finishPosition);
        fragmentActivity.supportFinishAfterTransition();
    }

    /**
     * Ignored when called for the other strip. It reports the currently snapped card to
     * scrollInterface, and does nothing when no view is snapped or its position is unknown.
     */
    public void getCurrentPosAndScrollPreview(boolean isPrivate) {
        if (this.isPrivate != isPrivate)
            return;
        if (pagerSnapHelper != null) {
            RecyclerView.LayoutManager layoutManager = viewpager3.getLayoutManager();
            if (layoutManager != null) {
                View mSnapOnView = pagerSnapHelper.findSnapView(layoutManager);
                if (mSnapOnView != null) {
                    int currentPos = layoutManager.getPosition(mSnapOnView);
                    if (currentPos != RecyclerView.NO_POSITION) {
                        if (scrollInterface != null) {
                            scrollInterface.onItemScrollPos(this.isPrivate, currentPos, adapter.getItemAtPos(this.isPrivate, currentPos));
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns -1 when asked about the other strip, before binding, when no view is snapped, or
     * when the snapped view has no position.
     */
    public int getCurrentPos(boolean isPrivate) {
        if (this.isPrivate != isPrivate)
            return -1;
        if (pagerSnapHelper != null) {
            RecyclerView.LayoutManager layoutManager = viewpager3.getLayoutManager();
            if (layoutManager != null) {
                View mSnapOnView = pagerSnapHelper.findSnapView(layoutManager);
                if (mSnapOnView != null) {
                    int currentPos = layoutManager.getPosition(mSnapOnView);
                    if (currentPos != RecyclerView.NO_POSITION) {
                        return currentPos;
                    }
                }
            }
        }
        return -1;
    }

    public void scrollItemByItem(boolean isPrivateSelected, final int position, tabPreviewModel model, boolean isNewTab) {
        // model is dereferenced here, so callers must pass a non-null model.
        Log.e("NormalTabsListFragment", isPrivateSelected + "::" + isPrivate + ":::" + model.isPrivate());

        if (isPrivate != isPrivateSelected || adapter == null)
            return;

        // Converts the host's position into this adapter's position for the given model.
        int scrollToPos = adapter.findAdapterPos(isPrivateSelected, position, model);
        // Suppresses scrollInterface callbacks from snapPosChange until the 500 ms reset below, so
        // the host is not told about a scroll it asked for.
        isUserInterface = true;

        if (isNewTab) {
            viewpager3.smoothScrollToPosition(scrollToPos);
        } else {
            // For an existing tab, the strip jumps to the neighbouring card and glides one step.
            // For target 5 it jumps to 4, then smooth-scrolls to 5; target 0 only smooth-scrolls.
            // A new tab smooth-scrolls straight to its card.
            if (scrollToPos != 0) {
                viewpager3.scrollToPosition(scrollToPos - 1);
            }
            viewpager3.smoothScrollToPosition(scrollToPos);
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isUserInterface = false;
            }
        }, 500);

    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be a FragmentActivity and throws ClassCastException
        // otherwise.
        fragmentActivity = (FragmentActivity) context;
    }
}
