/*
 * Concrete binding for ad_native_ads1: it maps the layout's views once and keeps a dirty flag,
 * with no variables or expressions. The public constructor runs mapBindings with sViewsWithIds
 * into a 13-slot array. The private constructor casts the slots into the parent's 13 fields,
 * clears the root's tag, registers itself on the root and marks itself dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock, and
 * executeBindings only clears it.
 */
package optimize.sdk.analytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import optimize.sdk.analytics.R;

public class AdNativeAds1BindingImpl extends AdNativeAds1Binding  {

    /**
     * No included layouts, so no nested bindings are created during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot; slot 0 is the root, so the twelve ids take slots 1 through
        // 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.adstxt, 2);
        sViewsWithIds.put(R.id.guidelines, 3);
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.icon, 5);
        // R.id.layout goes to slot 6, which the private constructor passes as the layout_2
        // argument.
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.primary, 7);
        sViewsWithIds.put(R.id.secondary, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
        sViewsWithIds.put(R.id.media_view, 10);
        sViewsWithIds.put(R.id.cta, 11);
        sViewsWithIds.put(R.id.body, 12);
    }

    public AdNativeAds1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus twelve ids, enough to reach the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AdNativeAds1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order. For example, constraintLayout comes
        // fourth but is read from bindings[4], and body comes third but from bindings[12].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[10]
            , (NativeAdView) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RatingBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag is what put it in slot 0; it is cleared after the view has been captured.
        this.nativeAdView.setTag(null);
        // Attaches this binding to the root view, so later lookups on that view find this
        // instance.
        setRootTag(root);
        // Changes the all-ones starting flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the scheduled rebind runs executeBindings, which zeroes the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind; with 0 local fields, none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
