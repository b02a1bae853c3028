/*
 * Builds the Ads4 binding over an already inflated view tree and records whether a rebind is
 * pending. The public constructor has mapBindings walk the tree and place each view whose id is
 * listed into a ten-slot array. The private constructor then casts those slots into the parent's
 * fields, tags the root and marks the binding dirty. The layout has no variables and no observed
 * fields, so executeBindings only clears the flag.
 */
package optimize.sdk.analytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import optimize.sdk.analytics.R;

public class AdNativeBannerAds4BindingImpl extends AdNativeBannerAds4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each number is a slot in the bindings array, with slot 0 left for the root; the private
        // constructor's casts must use the same numbers, so cta at 9 is read back as bindings[9].
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.deatilslayout, 2);
        sViewsWithIds.put(R.id.primary, 3);
        sViewsWithIds.put(R.id.adstxt, 4);
        sViewsWithIds.put(R.id.medlayout, 5);
        sViewsWithIds.put(R.id.secondary, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
        sViewsWithIds.put(R.id.body, 8);
        sViewsWithIds.put(R.id.cta, 9);
    }

    public AdNativeBannerAds4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 10: the root plus nine ids, one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdNativeBannerAds4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the plain tag on the root, then setRootTag stores this binding on the root so it
        // can be found again from that view.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables; any nonzero value makes hasPendingBindings
                // return true until executeBindings runs, and the lock keeps mDirtyFlags
                // consistent between the threads that call these methods.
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
        boolean variableSet = true;
            // No variable is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing to the views; it only resets the flags, so the 0x1 left by the
            // constructor becomes 0 after the first rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
