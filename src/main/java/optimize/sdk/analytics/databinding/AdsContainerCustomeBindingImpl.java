/*
 * Binds a CardView root whose FrameLayout includes a nested layout that has its own
 * AdUnitAdmobMedCustomeBinding. Invalidation, pending checks, lifecycle owner and execution are
 * all passed on to that child binding. As a result, a refresh of this binding also refreshes the
 * included layout.
 */
package optimize.sdk.analytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import optimize.sdk.analytics.R;

public class AdsContainerCustomeBindingImpl extends AdsContainerCustomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: 0 for the root CardView, 1 for frameLayout, and 2 for the included
        // binding. setIncludes(1, ...) says the view in slot 1 holds the include tagged
        // ad_unit_admob_med_custome, whose binding goes into slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"ad_unit_admob_med_custome"},
            new int[] {2},
            new int[] {R.layout.ad_unit_admob_med_custome});
        // No id lookup table is used, because the root and frameLayout are found through their
        // binding tags. Those tags are cleared below.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final optimize.sdk.analytics.databinding.AdUnitAdmobMedCustomeBinding mboundView1;

    public AdsContainerCustomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdsContainerCustomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        // The lookup tags are only needed while mapBindings runs, so they are cleared once the
        // views are mapped.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (optimize.sdk.analytics.databinding.AdUnitAdmobMedCustomeBinding) bindings[2];
        // Registers the included binding as a child of this one, so the parent's rebind cycle
        // reaches it.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full refresh also redo the included layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending here too. So a pending check on this binding still
        // reports true while only the included layout needs work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes the same LifecycleOwner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings after clearing this binding's own flag.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
