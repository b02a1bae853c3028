/*
 * Binds the views of a second native banner layout to the final fields of its base class and
 * tracks whether a binding pass is pending. A static table gives each view id a slot in the array
 * filled by mapBindings, and the private constructor casts those slots to field types, with the
 * NativeAdView root in slot 0. Construction tags the root with this binding, then calls
 * invalidateAll to set a dirty bit and request a rebind. executeBindings zeroes mDirtyFlags, the
 * only mutable state, under this object's lock.
 */
package optimize.sdk.analytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import optimize.sdk.analytics.R;

public class AdNativeBannerAds9BindingImpl extends AdNativeBannerAds9Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // In this layout the slot order differs from the other banner layout. For example,
        // R.id.icon takes slot 6, which the private constructor casts to ShapeableImageView for
        // icon.
        sViewsWithIds.put(R.id.adstxt, 1);
        sViewsWithIds.put(R.id.primary, 2);
        sViewsWithIds.put(R.id.secondary, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.cta, 7);
    }

    public AdNativeBannerAds9BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the 7 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdNativeBannerAds9BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order; each index is the slot given
        // in the static block. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (AppCompatButton) bindings[7]
            , (ShapeableImageView) bindings[6]
            , (NativeAdView) bindings[0]
            , (TextView) bindings[2]
            , (RatingBar) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the root's plain tag once the views have been mapped.
        this.nativeAdView.setTag(null);
        // Stores this binding on the root for later lookup, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with one bit, so hasPendingBindings stays true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
