/*
 * Creates the concrete binding for ad_native_ads9, whose root is a CardView holding the
 * NativeAdView. mapBindings walks the tree once, placing the root card in slot 0 and each id
 * listed in sViewsWithIds in its numbered slot. The root card has no public field, so it is kept
 * privately in mboundView0. The rebind cycle only sets and clears mDirtyFlags, because no
 * variables or observables exist.
 */
package optimize.sdk.analytics.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdNativeAds9BindingImpl extends AdNativeAds9Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.native_ad_view takes slot 1, and every other id shifts up by one compared with
     * ad_native_ads8. For example, adstxt is at 11 here instead of 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(optimize.sdk.analytics.R.id.native_ad_view, 1);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.background, 2);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.media_view, 3);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.icon, 4);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.primary, 5);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.medlayout, 6);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.secondary, 7);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.rating_bar, 8);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.body, 9);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.cta, 10);
        sViewsWithIds.put(optimize.sdk.analytics.R.id.adstxt, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AdNativeAds9BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the card root at 0 plus eleven ids at 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdNativeAds9BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root card. It is stored here because no base-class field receives it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared on the card, not on nativeAdView, because the card is the root whose
        // tag setRootTag then sets to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so the first frame after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag, and it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so any variableId is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are tracked, so there is nothing whose change could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags completes the rebind, since no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
