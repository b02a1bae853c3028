/*
 * Wires the ad_native_banner_ads3 views into the abstract binding through one mapBindings pass,
 * which fills a 9-slot array with the root NativeAdView at slot 0 and eight ids at slots 1 to 8.
 * Since nothing is bound or observed, the rebind cycle only sets and clears a synchronized dirty
 * flag. invalidateAll sets the flag and calls requestRebind, and executeBindings resets it to 0.
 */
package optimize.sdk.analytics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import optimize.sdk.analytics.R;

public class AdNativeBannerAds3BindingImpl extends AdNativeBannerAds3Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids to slots. For example, R.id.adstxt maps to 1, which becomes the adstxt TextView,
     * and R.id.cta maps to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adstxt, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.primary, 3);
        sViewsWithIds.put(R.id.medlayout, 4);
        sViewsWithIds.put(R.id.secondary, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.body, 7);
        sViewsWithIds.put(R.id.cta, 8);
    }

    public AdNativeBannerAds3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus eight ids up to index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdNativeBannerAds3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow sViewsWithIds: icon comes from slot 2 as ShapeableImageView, medlayout from
        // 4, and ratingBar from 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (AppCompatButton) bindings[8]
            , (ShapeableImageView) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (NativeAdView) bindings[0]
            , (TextView) bindings[3]
            , (RatingBar) bindings[6]
            , (TextView) bindings[5]
            );
        // Frees the root's tag so setRootTag can record this binding on it.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Flags the binding so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; it overwrites the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock used for every write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only marks the binding clean; there is no expression to run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
