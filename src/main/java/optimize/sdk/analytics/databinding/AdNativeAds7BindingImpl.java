/*
 * Builds the concrete binding for ad_native_ads7 by walking the inflated tree once and passing
 * each view to the base constructor. sViewsWithIds gives each view id a slot in the bindings
 * array, and mapBindings fills those slots, with the root NativeAdView in slot 0. There are no
 * variables or observable fields, so the rebind cycle only moves mDirtyFlags. invalidateAll sets
 * it, requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package optimize.sdk.analytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdNativeAds7BindingImpl extends AdNativeAds7Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot here must match the index the private constructor reads. For example, R.id.cta is
     * stored at 10, and bindings[10] becomes the cta field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(optimize.sdk.analytics.R.id.background, 1);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.media_view, 2);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.icon, 3);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.primary, 4);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.adstxt, 5);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.body, 6);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.discriptionlayout, 7);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.secondary, 8);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.rating_bar, 9);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.cta, 10);
    }

    public AdNativeAds7BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus id slots 1 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdNativeAds7BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, which is where bind() later looks for it.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 1. No other flag exists
                // here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored for any variableId, yet true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, because no expression writes to a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
