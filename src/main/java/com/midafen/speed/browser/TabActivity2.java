/*
 * Runs the tab switcher: a ViewPager with two tab-list fragments (normal tabs on page 0, private
 * tabs on page 1) above a horizontal preview carousel that holds both kinds of tab. Tab rows are
 * read from the database on an io thread, and showPreviews then builds the carousel on the UI
 * thread. The two views drive each other: fragments call back through onItemScrollPos and
 * onItemRemoved to move or trim the carousel, and the carousel's snap listener either switches
 * pages or asks the current fragment to scroll. isPrivate records which list is on screen, and
 * isUserInterface is held for a short delay after the activity changes pages itself, so the snap
 * listener does not undo that change. The add and delete-all actions post an Intent on the
 * EventBus and then close the screen.
 */
package com.midafen.speed.browser;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midafen.speed.browser.adapter.TabsPagerAdapter;
import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.databinding.ActivityTab2Binding;
import com.midafen.speed.browser.fragment.NormalTabsListFragment;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.Tabs;
import com.midafen.speed.browser.model.tabPreviewModel;
import com.midafen.speed.browser.tabSwitcher.MyAdapter2;
import com.midafen.speed.browser.tabSwitcher.SliderLayoutManager;
import com.midafen.speed.browser.util.OnSnapPositionChangeListener;
import com.midafen.speed.browser.util.ScreenUtils;
import com.midafen.speed.browser.util.SharedPrefs;
import com.midafen.speed.browser.util.SnapScrollListener;
import com.midafen.speed.browser.util.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives position and removal callbacks from both tab-list fragments, each callback flagged with
 * the list it came from.
 */
public class TabActivity2 extends AppCompatActivity implements NormalTabsListFragment.ItemScrollInterface {


    /**
     * Set from DataBindingUtil.setContentView in onCreate; every view in this screen is reached
     * through it.
     */
    ActivityTab2Binding binding;
    /**
     * Stays null until showPreviews runs after the database load, so fragment callbacks that
     * arrive earlier are dropped by their null checks.
     */
    private MyAdapter2 previewadapterData;
    /**
     * Created in showPreviews; onPageSelected passes it the current list flag, so it is
     * null-checked there too.
     */
    private SliderLayoutManager sliderLayoutManager;
    private TabsPagerAdapter viewPagerAdapter;
    /**
     * Created in onCreate and used both from the io thread (loading) and from the UI thread (the
     * delete dialog).
     */
    DatabaseHandler db = null;
    /**
     * Replaced with the database result inside initView's callable; showPreviews turns each entry
     * into a normal preview.
     */
    ArrayList<Tabs> tabsArrayList = new ArrayList<>();
    /**
     * Replaced in initView and again in addDummyData; when it is empty, managePrivateList asks the
     * adapter for a placeholder private preview.
     */
    ArrayList<InPrivate> inPrivateArrayList = new ArrayList<>();
    /**
     * True while page 1 (private) is shown. It comes from the "isPrivateTab" extra, is updated by
     * manageViewPagerChangePosition, and every fragment callback is checked against it.
     */
    private boolean isPrivate = false;
    /**
     * Snaps the carousel onto one preview; the same instance is handed to SnapScrollListener.
     */
    private LinearSnapHelper pagerSnapHelper = new LinearSnapHelper();
    /**
     * Held true for 300 to 500 ms after the activity switches pages on its own; while it is set,
     * the snap callback does nothing.
     */
    boolean isUserInterface = false;

    /**
     * Required by ItemScrollInterface; this screen takes no action for it.
     */
    @Override
    public void removeItemDummy() {

    }

    /**
     * A fragment reports its scrolled position. The carousel follows only when the callback's list
     * is the one on screen. findAdapterPos maps the fragment position to a carousel index, and -1
     * (no matching preview) leaves the carousel where it is.
     */
    @Override
    public void onItemScrollPos(boolean isPrivate, int position, tabPreviewModel dummyObject) {
        if (this.isPrivate == isPrivate) {

            if (previewadapterData != null) {
                int adapterPos = previewadapterData.findAdapterPos(this.isPrivate, position, dummyObject);
                Log.e("TabActivity2", "" + adapterPos + "::");

                if (adapterPos != -1) {
                    binding.previewRecycler1.smoothScrollToPosition(adapterPos);
                }
            }

        }
    }

    /**
     * Uses the same mapping as onItemScrollPos, but removes the matching preview. The tab counter
     * is refreshed after a delay even when the list flag does not match.
     */
    @Override
    public void onItemRemoved(boolean isPrivate, int position, tabPreviewModel dummyObject) {
        if (this.isPrivate == isPrivate) {

            if (previewadapterData != null) {
                int adapterPos = previewadapterData.findAdapterPos(this.isPrivate, position, dummyObject);
                Log.e("TabActivity2", "" + adapterPos + "::");

                if (adapterPos != -1) {
                    previewadapterData.removeItemAtPos(adapterPos);
                }
            }

        }


        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The counter is the sum of both fragments' page counts; for example, 3 normal
                // tabs and 2 private tabs show 5.
                int count = 0;
                count = count + viewPagerAdapter.getItem(0).getPageCount();
                count = count + viewPagerAdapter.getItem(1).getPageCount();

                binding.tvTabs.setText("" + count);
            }
        }, 500);
    }

    /**
     * Pairs with the register call in onCreate, so EventBus stops delivering to this activity once
     * it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only onPageSelected does any work; the scroll callbacks are left empty.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int position) {
            // Runs first so that isPrivate already holds the new page's value when it is passed to
            // the layout manager and the fragment below.
            manageViewPagerChangePosition(position);

            if (sliderLayoutManager != null) {
                sliderLayoutManager.setPrivate(isPrivate);
            }

            // Calls the selected page's fragment with the updated flag; page 0 is the normal
            // fragment and page 1 the private one.
            viewPagerAdapter.getItem(position).getCurrentPosAndScrollPreview(isPrivate);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Stays false for the first 1000 ms after showPreviews, so the initial positioning is passed
     * to scrollItemByItem as non-smooth.
     */
    private boolean isSmoothScroll = false;


    /**
     * Only attached in showPreviews, after previewadapterData exists. If the centred preview
     * belongs to the other list, it switches pages (1 = private, 0 = normal). Otherwise it asks
     * the current page's fragment to follow.
     */
    private RecyclerView.OnScrollListener snapScrollListener = new SnapScrollListener(pagerSnapHelper, (int position) -> {
        // Skipped while a header tap or the initial jump to the private page is still settling, so
        // the carousel's own snap does not switch the page back.
        if (!isUserInterface) {
            if (viewPagerAdapter != null) {

                tabPreviewModel pos = previewadapterData.getItemAtPos(position);
                if (pos != null) {
                    if (isPrivate != pos.isPrivate()) {

                        if (pos.isPrivate()) {
                            binding.viewPagerTabs.setCurrentItem(1, true);
                        } else {
                            //tabPosition is NORMAL
                            binding.viewPagerTabs.setCurrentItem(0, true);
                        }
                    } else {
                        if (isPrivate) {

                            // Index 1 is the private fragment and index 0 the normal one, matching
                            // the order in which initView adds them.
                            viewPagerAdapter.getItem(1).scrollItemByItem(isPrivate, position, pos, isSmoothScroll);

                        } else {
                            viewPagerAdapter.getItem(0).scrollItemByItem(isPrivate, position, pos, isSmoothScroll);
                        }
                    }
                }

            }
        }

    });


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so these two calls come
        // before super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
        super.onCreate(savedInstanceState);
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_tab2);
        // Registered here and unregistered in onDestroy; onMessageEvent receives the Intents
        // posted on the default bus.
        EventBus.getDefault().register(TabActivity2.this);
        db = new DatabaseHandler(TabActivity2.this);
        Log.e("TabScreen", "onCreate");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab2);
        // Raises isUserInterface before the animated switch to page 1 and clears it 500 ms later,
        // covering the page animation.
        binding.layoutPrivate.setOnClickListener(view -> {
            isUserInterface = true;
            binding.viewPagerTabs.setCurrentItem(1, true);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isUserInterface = false;
                }
            }, 500);
        });
        // The normal-list header does the same thing for page 0 through setLayout_normal.
        binding.layoutNormal.setOnClickListener(view -> {
            setLayout_normal(view);
        });
        binding.ivDelete.setOnClickListener(view1 -> {
            deleteAllTabs(view1);
        });
        binding.icAdd.setOnClickListener(view1 -> {
            setAdd_fab(view1);
        });
        // Window flags are set before initView builds the pager and starts the database load.
        fullScreen();
        initView();
    }


    /**
     * Builds two instances of the same fragment class that differ only in the "isPrivate"
     * argument. Adding them in this order makes normal page 0 and private page 1, which the index
     * checks throughout this class depend on.
     */
    private void initView() {
        viewPagerAdapter = new TabsPagerAdapter(getSupportFragmentManager());
        NormalTabsListFragment tabsListFragmentNormal = new NormalTabsListFragment();
        tabsListFragmentNormal.setItemScrollInterface(this);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPrivate", false);
        tabsListFragmentNormal.setArguments(bundle);
        NormalTabsListFragment tabsListFragmentPrivate = new NormalTabsListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putBoolean("isPrivate", true);
        tabsListFragmentPrivate.setItemScrollInterface(this);
        tabsListFragmentPrivate.setArguments(bundle2);
        viewPagerAdapter.add(tabsListFragmentNormal, "Page 1");
        viewPagerAdapter.add(tabsListFragmentPrivate, "Page 2");
        binding.viewPagerTabs.setAdapter(viewPagerAdapter);

        // Defaults to false, meaning the normal list. showPreviews reads the extra again once
        // loading has finished.
        isPrivate = getIntent().getBooleanExtra("isPrivateTab", false);

        binding.viewPagerTabs.addOnPageChangeListener(onPageChangeListener);


        // The database is read on the io scheduler, and showPreviews is then run on the UI
        // thread. The lists are replaced by the handler's results; clear() only empties the
        // previous instances.
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Log.e("TabScreen", "Observable");
                tabsArrayList.clear();
                tabsArrayList = db.getAllTabs();
                inPrivateArrayList.clear();
                inPrivateArrayList = db.getAllInPrivate();
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean aBoolean) throws Exception {

                        // No observeOn is set, so this consumer runs on the io thread;
                        // showPreviews touches views and is therefore moved to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showPreviews();
                            }
                        });
                    }
                });
    }


    /**
     * Position 0 sets isPrivate to false and applies black controls on a white bar with the normal
     * indicator shown. Position 1 sets isPrivate to true and applies white controls on the
     * tab_private_menu_n bar with the private indicator shown. Any other position changes nothing.
     */
    public void manageViewPagerChangePosition(int position) {

        switch (position) {

            case 0:
                isPrivate = false;
                binding.tvTabs.setTextColor(ContextCompat.getColor(this, R.color.black));

                binding.txtPrivate.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.viewPrivate.setBackgroundColor(ContextCompat.getColor(this, R.color.black));

                binding.txtNormal.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.viewNormal.setBackgroundColor(ContextCompat.getColor(this, R.color.black));

                binding.ivDelete.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
                binding.icAdd.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);

                // Tints the background of the tab-count badge to match the controls.
                ViewCompat.setBackgroundTintList(binding.tvTabs, ColorStateList.valueOf(getResources()
                        .getColor(R.color.black)));

                binding.rlTab.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                binding.viewNormal.setVisibility(View.VISIBLE);
                binding.viewPrivate.setVisibility(View.GONE);

                break;
            case 1:

                binding.tvTabs.setTextColor(ContextCompat.getColor(this, R.color.white));

                binding.txtPrivate.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.viewPrivate.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

                binding.txtNormal.setTextColor(ContextCompat.getColor(this, R.color.white));
                binding.viewNormal.setBackgroundColor(ContextCompat.getColor(this, R.color.white));

                binding.ivDelete.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
                binding.icAdd.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);

                ViewCompat.setBackgroundTintList(binding.tvTabs, ColorStateList.valueOf(getResources()
                        .getColor(R.color.white)));

                isPrivate = true;
                binding.rlTab.setBackgroundColor(ContextCompat.getColor(this, R.color.tab_private_menu_n));

                binding.viewNormal.setVisibility(View.GONE);
                binding.viewPrivate.setVisibility(View.VISIBLE);

                break;

        }

    }


    /**
     * EventBus delivers this on the main thread. Only the action "ADD_DUMMY_PRIVATE" is handled,
     * compared case-insensitively; an Intent with no action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Intent event) {


        if (event != null && event.getAction() != null) {

            if (event.getAction().equalsIgnoreCase("ADD_DUMMY_PRIVATE")) {
                addDummyData();
            }


        }
    }

    /**
     * Reloads only the private list on the io thread, then runs managePrivateList on the UI
     * thread, which adds a placeholder only if the reloaded list is empty.
     */
    public void addDummyData() {
        Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Log.e("TabScreen", "Observable");
                inPrivateArrayList.clear();
                inPrivateArrayList = db.getAllInPrivate();
                return true;
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(final Boolean aBoolean) throws Exception {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                managePrivateList(true);
                            }
                        });
                    }
                });
    }

    /**
     * Must run after both lists are loaded. All normal previews are added first and the private
     * ones, marked private, after them, so private previews always follow normal ones in the
     * carousel.
     */
    public void showPreviews() {
        // Side padding so the first and last previews can sit in the centre
        int screenWidth = ScreenUtils.Companion.getScreenWidth(this) / 2;
        int margin = ScreenUtils.Companion.dpToPx(this, 40);

        // For example, if the screen is 1080 px wide and dpToPx(40) gives 110 px, the padding is
        // 540 - 110 = 430 px on each side.
        int rubberWidth = screenWidth - margin;
        binding.previewRecycler1.setPadding(rubberWidth, 0, rubberWidth, 0);
        sliderLayoutManager = new SliderLayoutManager(this, isPrivate);
        binding.previewRecycler1.setLayoutManager(sliderLayoutManager);


        ArrayList<tabPreviewModel> dummyList = new ArrayList<>();
        for (int i = 0; i < tabsArrayList.size(); i++) {
            tabPreviewModel dummyObject = new tabPreviewModel(tabsArrayList.get(i));
            dummyList.add(dummyObject);
        }
        for (int i = 0; i < inPrivateArrayList.size(); i++) {
            tabPreviewModel dummyObject = new tabPreviewModel(inPrivateArrayList.get(i));
            dummyObject.setPrivate(true);
            dummyList.add(dummyObject);
        }

        // The count is taken from the list sizes before managePrivateList runs, so a placeholder
        // private preview is not counted.
        binding.tvTabs.setText("" + (tabsArrayList.size() + inPrivateArrayList.size()));

        previewadapterData = new MyAdapter2(this, dummyList, isPrivate);


        binding.previewRecycler1.setAdapter(previewadapterData);
        // Adds a placeholder private preview when there are no private tabs.
        managePrivateList(true);
        // The snap helper and scroll listener are attached only now, because the listener reads
        // previewadapterData, which has just been created.
        pagerSnapHelper.attachToRecyclerView(binding.previewRecycler1);
        binding.previewRecycler1.addOnScrollListener(snapScrollListener);

        // Read again from the launching intent to decide the starting page below.
        isPrivate = getIntent().getBooleanExtra("isPrivateTab", false);


        // Private start: jumps to page 1 without animation while isUserInterface is held for 300
        // ms. After 400 ms the carousel scrolls to the preview matching the "tabId" extra, if one
        // is found.
        if (isPrivate) {
            isUserInterface = true;
            binding.viewPagerTabs.setCurrentItem(1, false);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    isUserInterface = false;
                }
            }, 300);

            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getIntent().hasExtra("tabId")) {
                        int tabId = getIntent().getIntExtra("tabId", -1);
                        if (tabId != -1) {
                            int adapterPos = previewadapterData.findPosFromTabID(tabId, isPrivate);
                            if (adapterPos != -1) {
                                binding.previewRecycler1.smoothScrollToPosition(adapterPos);
                            }
                        }
                    }
                }
            }, 400);
        } else {
            // Normal start: page 0 is already shown, so the only step is the same "tabId" scroll,
            // after 200 ms. This runs on the UI thread, so the Handler uses the main looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getIntent().hasExtra("tabId")) {
                        int tabId = getIntent().getIntExtra("tabId", -1);
                        if (tabId != -1) {
                            int adapterPos = previewadapterData.findPosFromTabID(tabId, isPrivate);
                            if (adapterPos != -1) {
                                binding.previewRecycler1.smoothScrollToPosition(adapterPos);
                            }
                        }
                    }
                }
            }, 200);
        }


        new Handler().postDelayed(() -> isSmoothScroll = true, 1000);

    }


    /**
     * When the "full_screen" preference is set, the status bar becomes translucent, the window
     * goes full screen, and on Android 9 and later content may extend into short-edge display
     * cutouts. Otherwise both flags are cleared.
     */
    private void fullScreen() {
        if (SharedPrefs.getBoolean(this, "full_screen")) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            System.out.println("browser 20-10-22 : full screen activate");
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Log.e("TabActivity2", "shgxcfyg");
    }


    /**
     * Does nothing when private tabs exist or the adapter has not been created; the argument is
     * passed straight to addDummyPrivateItem.
     */
    private void managePrivateList(boolean isPrivate) {
        if (inPrivateArrayList.isEmpty()) {
            if (previewadapterData != null) {
                previewadapterData.addDummyPrivateItem(isPrivate);
            }
        }

    }


    /**
     * Mirrors the private header tap: isUserInterface is held for 500 ms around the animated
     * switch to page 0.
     */
    public void setLayout_normal(View v) {

        isUserInterface = true;
        binding.viewPagerTabs.setCurrentItem(0, true);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                isUserInterface = false;
            }
        }, 500);
    }

    /**
     * The dialog cannot be dismissed by back or by touching outside it. OK removes every normal
     * and private row on either page, then calls addTabHome(true).
     */
    public void deleteAllTabs(View v) {


        AlertDialog.Builder builder = new AlertDialog.Builder(TabActivity2.this);
        builder.setMessage(R.string.delete_tab);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (DialogInterface.OnClickListener) (dialog, which) -> {

            Log.e("TF", "==> " + isPrivate + " and ");
            if (isPrivate == true) {

                db.deleteAllTabs();
                db.deleteAllInPrivate();
                // Only the private branch also empties the in-memory private list.
                inPrivateArrayList.clear();
                addTabHome(true);

            } else {

                db.deleteAllTabs();
                db.deleteAllInPrivate();
                addTabHome(true);

            }

            dialog.dismiss();
        }).setNegativeButton("Cancel", (DialogInterface.OnClickListener) (dialog, which) -> {
            dialog.dismiss();
        });
        builder.show();


    }

    public void setAdd_fab(View v) {

        addTabHome(false);
    }

    /**
     * After 100 ms, posts a "tab_click_event" Intent for a new tab. "Is" is "inPrivate" only when
     * a tab is being added while the private page shows; otherwise it is "tab". For example,
     * adding on the private page sends inPrivate, while delete-all on the private page sends tab.
     * The screen then closes.
     */
    private void addTabHome(boolean isAllTabRemoved) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isAllTabRemoved && isPrivate) {
                    Intent event = new Intent(TabActivity2.this, HomeActivity.class);
                    event.setAction("tab_click_event");
                    event.putExtra("isALlTabRemoved", isAllTabRemoved);
                    event.putExtra("To", "newTab");
                    event.putExtra("Is", "inPrivate");
                    EventBus.getDefault().post(event);
                } else {
                    Intent event = new Intent(TabActivity2.this, HomeActivity.class);
                    event.setAction("tab_click_event");
                    event.putExtra("isALlTabRemoved", isAllTabRemoved);
                    event.putExtra("To", "newTab");
                    event.putExtra("Is", "tab");
                    EventBus.getDefault().post(event);
                }
                onBackPressed();
            }
        }, 100);
    }


    /**
     * With "night_theme" set, the light-bar flags are cleared one at a time and both bars are
     * painted black. Otherwise the visibility flags are replaced outright by the two light flags
     * and both bars are painted white.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SharedPrefs.getBoolean(this, "night_theme")) {
            View decorView = getWindow().getDecorView();
            getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
