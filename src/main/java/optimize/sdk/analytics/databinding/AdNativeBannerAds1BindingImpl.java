/*
 * Looks up the seven identified views of ad_native_banner_ads1 with one mapBindings pass over the
 * root and hands them to the abstract binding. The resulting 8-slot array holds the root
 * NativeAdView at slot 0 and the ids at slots 1 to 7. With no variables and no observed fields,
 * binding work is only the synchronized dirty flag: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it.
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

public class AdNativeBannerAds1BindingImpl extends AdNativeBannerAds1Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each id to its array slot. For example, R.id.rating_bar maps to 5, which the
     * constructor casts to RatingBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.primary, 2);
        sViewsWithIds.put(R.id.secondary, 3);
        sViewsWithIds.put(R.id.adstxt, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.body, 6);
        sViewsWithIds.put(R.id.cta, 7);
    }

    public AdNativeBannerAds1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven ids, with the highest index being 7 for cta.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdNativeBannerAds1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the abstract constructor, not slot order: adstxt comes first from
        // slot 4, and nativeAdView comes from slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (AppCompatButton) bindings[7]
            , (ShapeableImageView) bindings[1]
            , (NativeAdView) bindings[0]
            , (TextView) bindings[2]
            , (RatingBar) bindings[5]
            , (TextView) bindings[3]
            );
        // Clears the root's layout tag so that setRootTag can put this binding in its place.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything, since there are no variables to mark separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the writers of mDirtyFlags so the check sees the latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and value without keeping anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to evaluate and just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
