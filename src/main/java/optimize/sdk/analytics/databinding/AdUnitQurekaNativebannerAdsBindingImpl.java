/*
 * Maps the root view and six id-bearing children of the layout into the base class fields, and
 * tracks a single dirty flag. The layout has no variables or observed fields. So invalidateAll,
 * hasPendingBindings and executeBindings do nothing but set, read and clear mDirtyFlags under this
 * object's lock.
 */
package optimize.sdk.analytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import optimize.sdk.analytics.R;

public class AdUnitQurekaNativebannerAdsBindingImpl extends AdUnitQurekaNativebannerAdsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the array built by mapBindings. Slot 0 is always the
        // root, so numbering starts at 1 and the array needs 7 slots.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.medlayout, 2);
        sViewsWithIds.put(R.id.adstxt, 3);
        sViewsWithIds.put(R.id.primary, 4);
        sViewsWithIds.put(R.id.bodytxt, 5);
        sViewsWithIds.put(R.id.playnowbtn, 6);
    }

    public AdUnitQurekaNativebannerAdsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdUnitQurekaNativebannerAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes qureka, and the other slots follow sViewsWithIds. For example,
        // bindings[3] is the view with R.id.adstxt and is stored as adstxt.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The root's tag is only needed while mapBindings runs. Clearing it first lets setRootTag
        // attach this binding to the root.
        this.qureka.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it means everything must be rebound.
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for any id without storing anything, because this class holds no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole binding
            // step. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
