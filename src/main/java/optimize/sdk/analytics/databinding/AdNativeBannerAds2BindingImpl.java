/*
 * Fills the abstract ad_native_banner_ads2 binding from one mapBindings pass over the root, using
 * a 9-slot array with the root NativeAdView at slot 0 and eight ids at slots 1 to 8. No variables
 * or observed fields exist. The only state is a synchronized dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package optimize.sdk.analytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;

import optimize.sdk.analytics.R;

public class AdNativeBannerAds2BindingImpl extends AdNativeBannerAds2Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids to array slots. For example, R.id.icon maps to 6, which the constructor casts to
     * ImageView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.primary, 1);
        sViewsWithIds.put(R.id.adstxt, 2);
        sViewsWithIds.put(R.id.medlayout, 3);
        sViewsWithIds.put(R.id.secondary, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.cta, 8);
    }

    public AdNativeBannerAds2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight ids, with cta at the top index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdNativeBannerAds2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract constructor's order: adstxt from slot 2, body from 7, cta
        // from 8, down to secondary from 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (AppCompatButton) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayoutCompat) bindings[3]
            , (NativeAdView) bindings[0]
            , (TextView) bindings[1]
            , (RatingBar) bindings[5]
            , (TextView) bindings[4]
            );
        // Removes the layout tag from the root so that setRootTag can store this binding on it.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit in use, replacing the all-bits-set initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flag under the lock shared with the methods that write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
