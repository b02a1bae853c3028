/*
 * Builds the concrete binding for fragment_web_page by scanning the inflated hierarchy once and
 * handing each found view to the abstract parent's constructor. A static table maps 66 view ids to
 * array slots 1 to 66, and slot 0 holds the root, so the array that mapBindings fills has 67
 * entries. The layout has no variables or observed fields, so the binding life cycle reduces to
 * one dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every read and write of that flag is synchronized
 * on the binding instance.
 */
package com.midafen.speed.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midafen.speed.browser.R;

public class FragmentWebPageBindingImpl extends FragmentWebPageBinding  {

    /**
     * Null because the layout includes no other layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the slot where mapBindings stores that view; each number from 1 to 66
     * appears exactly once, and these numbers are the indices the private constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: R.id.appBar maps to 1, so the view found under that id lands in bindings[1],
        // which the private constructor casts to AppBarLayout for the appBar field.
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rllayoutContent, 4);
        sViewsWithIds.put(R.id.rl_weatherData, 5);
        sViewsWithIds.put(R.id.img_weather, 6);
        sViewsWithIds.put(R.id.txt_waether_type, 7);
        sViewsWithIds.put(R.id.img_weather1, 8);
        sViewsWithIds.put(R.id.txt_weather_temp, 9);
        sViewsWithIds.put(R.id.rl_retry, 10);
        sViewsWithIds.put(R.id.rlHome, 11);
        sViewsWithIds.put(R.id.AppFirst, 12);
        sViewsWithIds.put(R.id.li_top, 13);
        sViewsWithIds.put(R.id.img_home, 14);
        sViewsWithIds.put(R.id.img_google, 15);
        sViewsWithIds.put(R.id.llSearchBar, 16);
        sViewsWithIds.put(R.id.txtSearch, 17);
        sViewsWithIds.put(R.id.ll_right, 18);
        sViewsWithIds.put(R.id.ivQrCode, 19);
        sViewsWithIds.put(R.id.ivCamera1, 20);
        sViewsWithIds.put(R.id.ivAudio1, 21);
        sViewsWithIds.put(R.id.reload_page, 22);
        sViewsWithIds.put(R.id.ivClose, 23);
        sViewsWithIds.put(R.id.llMain, 24);
        sViewsWithIds.put(R.id.llFind, 25);
        sViewsWithIds.put(R.id.txtFind, 26);
        sViewsWithIds.put(R.id.ivFNext, 27);
        sViewsWithIds.put(R.id.ivFClose, 28);
        sViewsWithIds.put(R.id.card_search, 29);
        sViewsWithIds.put(R.id.img_home1, 30);
        sViewsWithIds.put(R.id.li_11, 31);
        sViewsWithIds.put(R.id.txtSearch1, 32);
        sViewsWithIds.put(R.id.ll_right1, 33);
        sViewsWithIds.put(R.id.ivQrCode1, 34);
        sViewsWithIds.put(R.id.ivCamera2, 35);
        sViewsWithIds.put(R.id.ivAudio2, 36);
        sViewsWithIds.put(R.id.reload_page1, 37);
        sViewsWithIds.put(R.id.ivClose1, 38);
        sViewsWithIds.put(R.id.lout_home_option, 39);
        sViewsWithIds.put(R.id.lout_setting_menu, 40);
        sViewsWithIds.put(R.id.btnFav, 41);
        sViewsWithIds.put(R.id.img_home_fav, 42);
        sViewsWithIds.put(R.id.txt_fav_top, 43);
        sViewsWithIds.put(R.id.btnHistory, 44);
        sViewsWithIds.put(R.id.img_home_history, 45);
        sViewsWithIds.put(R.id.txt_history_top, 46);
        sViewsWithIds.put(R.id.btnCollection, 47);
        sViewsWithIds.put(R.id.img_home_collection, 48);
        sViewsWithIds.put(R.id.txt_collections_top, 49);
        sViewsWithIds.put(R.id.btnDownloads, 50);
        sViewsWithIds.put(R.id.img_home_download, 51);
        sViewsWithIds.put(R.id.txt_downloads_top, 52);
        sViewsWithIds.put(R.id.btnSetting, 53);
        sViewsWithIds.put(R.id.txt_setting_top, 54);
        sViewsWithIds.put(R.id.li_recent_searches1, 55);
        sViewsWithIds.put(R.id.rvLinks1, 56);
        sViewsWithIds.put(R.id.li_recent_searches, 57);
        sViewsWithIds.put(R.id.txtClearAll, 58);
        sViewsWithIds.put(R.id.rvRecentSearch, 59);
        sViewsWithIds.put(R.id.rvLinks, 60);
        sViewsWithIds.put(R.id.rl_webViewContainer1, 61);
        sViewsWithIds.put(R.id.li_card_progress, 62);
        sViewsWithIds.put(R.id.pb, 63);
        sViewsWithIds.put(R.id.webviewFrame, 64);
        sViewsWithIds.put(R.id.rvGoogle_search, 65);
        // The highest slot is 66, one less than the array size of 67 passed to mapBindings in the
        // public constructor.
        sViewsWithIds.put(R.id.tvStopReading, 66);
    }

    /**
     * mapBindings walks the root's hierarchy once and returns an array of 67 entries indexed by
     * the table above, which the private constructor then unpacks.
     */
    public FragmentWebPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument casts one array slot to the parent's parameter type, in the parent's parameter
     * order; for example bindings[17] becomes txtSearch as a CustomEditext, and bindings[0], the
     * root, becomes coordinatemain. A slot whose view is of another class fails here with a
     * ClassCastException.
     */
    private FragmentWebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count tells the base class that no observable objects are
        // tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.ProgressBar) bindings[63]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[58]
            , (com.midafen.speed.browser.customView.CustomFontTextView) bindings[49]
            , (com.midafen.speed.browser.customView.CustomFontTextView) bindings[52]
            , (com.midafen.speed.browser.customView.CustomFontTextView) bindings[43]
            , (android.widget.EditText) bindings[26]
            , (com.midafen.speed.browser.customView.CustomFontTextView) bindings[46]
            , (com.midafen.speed.browser.util.CustomEditext) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[64]
            );
        // Clears the root's tag, which held the layout marker used while mapping views, before the
        // binding itself is stored on the root.
        this.coordinatemain.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance instead of creating another.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value of the dirty flag with 1; any non-zero value
                // means a pass is pending, and 1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not hold the monitor; the
        // scheduled pass ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers so the latest value is seen from any thread;
            // this layout has no child bindings whose pending state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted and the value is dropped without
        // effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the dirty flag, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
