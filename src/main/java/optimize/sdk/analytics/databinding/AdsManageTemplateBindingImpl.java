/*
 * Binds an ads-template layout to typed view references: a static table gives each view id a slot
 * in a 35-element array, mapBindings fills that array from the inflated hierarchy, and the private
 * constructor passes the slots to the superclass in the order its constructor takes them. The
 * layout has no variables or observed fields, so binding only manages one dirty flag.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero. Every access to the flag is synchronized on the instance.
 */
package optimize.sdk.analytics.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import optimize.sdk.analytics.R;

public class AdsManageTemplateBindingImpl extends AdsManageTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, read in the constructor. A new id
        // needs an unused slot, and the array length passed to mapBindings must grow with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_nativebanner_Template, 1);
        sViewsWithIds.put(R.id.templateView_NativeBanner1, 2);
        sViewsWithIds.put(R.id.templateView_NativeBanner2, 3);
        sViewsWithIds.put(R.id.templateView_NativeBanner3, 4);
        sViewsWithIds.put(R.id.templateView_NativeBanner4, 5);
        sViewsWithIds.put(R.id.templateView_NativeBanner5, 6);
        sViewsWithIds.put(R.id.templateView_NativeBanner6, 7);
        sViewsWithIds.put(R.id.templateView_NativeBanner7, 8);
        sViewsWithIds.put(R.id.templateView_NativeBanner8, 9);
        sViewsWithIds.put(R.id.templateView_NativeBanner9, 10);
        sViewsWithIds.put(R.id.templateView_NativeBanner10, 11);
        sViewsWithIds.put(R.id.templateView_NativeBanner11, 12);
        sViewsWithIds.put(R.id.card_native_template, 13);
        sViewsWithIds.put(R.id.templateView_Native1, 14);
        sViewsWithIds.put(R.id.templateView_Native2, 15);
        sViewsWithIds.put(R.id.templateView_Native3, 16);
        sViewsWithIds.put(R.id.templateView_Native4, 17);
        sViewsWithIds.put(R.id.templateView_Native5, 18);
        sViewsWithIds.put(R.id.templateView_Native6, 19);
        sViewsWithIds.put(R.id.templateView_Native7, 20);
        sViewsWithIds.put(R.id.templateView_Native8, 21);
        sViewsWithIds.put(R.id.templateView_Native9, 22);
        sViewsWithIds.put(R.id.templateView_Native10, 23);
        sViewsWithIds.put(R.id.templateView_Native11, 24);
        sViewsWithIds.put(R.id.templateView_Native12, 25);
        sViewsWithIds.put(R.id.templateView_Native13, 26);
        sViewsWithIds.put(R.id.templateView_Native14, 27);
        sViewsWithIds.put(R.id.templateView_Native15, 28);
        sViewsWithIds.put(R.id.fbcard_native, 29);
        sViewsWithIds.put(R.id.fb_native_ad_container, 30);
        sViewsWithIds.put(R.id.fbcard_nativebanner, 31);
        sViewsWithIds.put(R.id.fb_native_banner_ad_container, 32);
        sViewsWithIds.put(R.id.cardNativeTemplateCustome, 33);
        sViewsWithIds.put(R.id.my_template_large_Custome, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public AdsManageTemplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length, covering the root in slot 0 plus slots 1 through 34 from the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private AdsManageTemplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields. The casts follow the superclass parameter
        // order, not slot order; the first view argument is slot 13, card_native_template. A slot
        // paired with the wrong cast fails with ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (com.facebook.ads.NativeAdLayout) bindings[30]
            , (com.facebook.ads.NativeAdLayout) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (optimize.sdk.analytics.TemplateView) bindings[34]
            , (optimize.sdk.analytics.TemplateView) bindings[14]
            , (optimize.sdk.analytics.TemplateView) bindings[23]
            , (optimize.sdk.analytics.TemplateView) bindings[24]
            , (optimize.sdk.analytics.TemplateView) bindings[25]
            , (optimize.sdk.analytics.TemplateView) bindings[26]
            , (optimize.sdk.analytics.TemplateView) bindings[27]
            , (optimize.sdk.analytics.TemplateView) bindings[28]
            , (optimize.sdk.analytics.TemplateView) bindings[15]
            , (optimize.sdk.analytics.TemplateView) bindings[16]
            , (optimize.sdk.analytics.TemplateView) bindings[17]
            , (optimize.sdk.analytics.TemplateView) bindings[18]
            , (optimize.sdk.analytics.TemplateView) bindings[19]
            , (optimize.sdk.analytics.TemplateView) bindings[20]
            , (optimize.sdk.analytics.TemplateView) bindings[21]
            , (optimize.sdk.analytics.TemplateView) bindings[22]
            , (optimize.sdk.analytics.TemplateView) bindings[2]
            , (optimize.sdk.analytics.TemplateView) bindings[11]
            , (optimize.sdk.analytics.TemplateView) bindings[12]
            , (optimize.sdk.analytics.TemplateView) bindings[3]
            , (optimize.sdk.analytics.TemplateView) bindings[4]
            , (optimize.sdk.analytics.TemplateView) bindings[5]
            , (optimize.sdk.analytics.TemplateView) bindings[6]
            , (optimize.sdk.analytics.TemplateView) bindings[7]
            , (optimize.sdk.analytics.TemplateView) bindings[8]
            , (optimize.sdk.analytics.TemplateView) bindings[9]
            , (optimize.sdk.analytics.TemplateView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Marks the binding dirty so the first pending-bindings pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use, meaning invalidate everything, since there are
                // no variables that would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, which clears the flag again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after executeBindings this returns false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and never stores the value, as the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation (count 0 in the constructor), so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to views, so clearing the flag is the whole pass.
            // Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
