/*
 * Creates the concrete binding for ad_native_banner_ads10 by mapping the inflated tree into a
 * ten-slot array and passing typed slots to the base constructor. The root NativeAdView lands in
 * slot 0, and sViewsWithIds numbers the nine id'd views 1 to 9. Without variables or observables,
 * mDirtyFlags is the only state. invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package optimize.sdk.analytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdNativeBannerAds10BindingImpl extends AdNativeBannerAds10Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.ad_app_icon_Lay at slot 1 becomes adAppIconLay, and R.id.cta at slot 9 becomes cta.
     * There are no slots for a media view or background.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(optimize.sdk.analytics.R.id.ad_app_icon_Lay, 1);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.adstxt, 2);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.icon, 3);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.primary, 4);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.medlayout, 5);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.secondary, 6);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.rating_bar, 7);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.body, 8);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.cta, 9);
    }

    public AdNativeBannerAds10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and nine ids at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdNativeBannerAds10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's tag so that setRootTag can store this binding on it, where bind()
        // looks.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, which executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 replaces the all-ones start value, and it is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, though no variable field exists to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, since no expression updates a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
