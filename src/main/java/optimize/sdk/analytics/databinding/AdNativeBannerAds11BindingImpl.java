/*
 * Finds each view of the ad_native_banner_ads11 layout by id and passes them to the abstract
 * binding, then keeps a one-bit dirty flag. The constructor walks the root once with mapBindings,
 * which fills an 11-slot array: slot 0 is the root NativeAdView and slots 1 to 10 follow the id
 * table. The layout binds no variables and observes no fields, so executeBindings only clears the
 * flag. invalidateAll sets the flag and calls requestRebind to schedule that pass, and
 * hasPendingBindings reports whether the flag is still set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import optimize.sdk.analytics.R;

public class AdNativeBannerAds11BindingImpl extends AdNativeBannerAds11Binding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the mapBindings array. For example, R.id.cta maps to 10, so
     * bindings[10] is cast to AppCompatButton for the cta field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_app_icon_Lay, 1);
        sViewsWithIds.put(R.id.rounded, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.primary, 4);
        sViewsWithIds.put(R.id.adstxt, 5);
        sViewsWithIds.put(R.id.medlayout, 6);
        sViewsWithIds.put(R.id.secondary, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.body, 9);
        sViewsWithIds.put(R.id.cta, 10);
    }

    public AdNativeBannerAds11BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one slot for the root plus the ten ids in sViewsWithIds; the array must
        // reach index 10, the highest id slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdNativeBannerAds11BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast follows the slot numbers in
        // sViewsWithIds, and bindings[0] is the root.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (AppCompatButton) bindings[10]
            , (ShapeableImageView) bindings[3]
            , (LinearLayoutCompat) bindings[6]
            , (NativeAdView) bindings[0]
            , (TextView) bindings[4]
            , (RatingBar) bindings[8]
            , (View) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the tag the layout left on the root, so setRootTag can store this binding there
        // and a later bind of the same view can find it.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so a first binding pass gets
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; this replaces the
                // field's all-bits-set starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist: this reports true for any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
