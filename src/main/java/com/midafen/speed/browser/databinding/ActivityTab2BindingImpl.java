package com.midafen.speed.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.midafen.speed.browser.R;

/**
 * Concrete binding for activity_tab2. It declares no variables and no observable fields, so
 * binding work reduces to tracking the dirty flag.
 */
public class ActivityTab2BindingImpl extends ActivityTab2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for
        // the root, which has no id and is found by its layout tag (mboundView0).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTab, 1);
        sViewsWithIds.put(R.id.layout_normal, 2);
        sViewsWithIds.put(R.id.txt_normal, 3);
        sViewsWithIds.put(R.id.view_normal, 4);
        sViewsWithIds.put(R.id.layout_private, 5);
        sViewsWithIds.put(R.id.txt_private, 6);
        sViewsWithIds.put(R.id.view_private, 7);
        sViewsWithIds.put(R.id.tvTabs, 8);
        sViewsWithIds.put(R.id.ivDelete, 9);
        sViewsWithIds.put(R.id.ic_add, 10);
        sViewsWithIds.put(R.id.viewPager_tabs, 11);
        sViewsWithIds.put(R.id.previewRecycler1, 12);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public ActivityTab2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds the views collected by mapBindings, indexed by the table above. An entry is
     * null when the layout has no view with that id.
     */
    private ActivityTab2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as owned by this binding, so a later bind(root) returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables. Every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. A rebind only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
