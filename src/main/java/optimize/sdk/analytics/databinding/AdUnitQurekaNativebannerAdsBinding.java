/*
 * Gives typed access to seven views of one layout and offers static factories that either inflate
 * that layout or wrap a view already inflated from it. The inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding, which returns the concrete binding object. That
 * object, AdUnitQurekaNativebannerAdsBindingImpl, fills the final fields through the protected
 * constructor.
 */
package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import optimize.sdk.analytics.R;

public abstract class AdUnitQurekaNativebannerAdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adstxt;

  @NonNull
  public final TextView bodytxt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout medlayout;

  @NonNull
  public final AppCompatButton playnowbtn;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ConstraintLayout qureka;

  /**
   * The views are stored once in final fields, so a binding always points at the same view
   * objects. _localFieldCount goes to ViewDataBinding, and AdUnitQurekaNativebannerAdsBindingImpl
   * passes 0 for it.
   */
  protected AdUnitQurekaNativebannerAdsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adstxt, TextView bodytxt, ImageView icon,
      LinearLayout medlayout, AppCompatButton playnowbtn, TextView primary,
      ConstraintLayout qureka) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adstxt = adstxt;
    this.bodytxt = bodytxt;
    this.icon = icon;
    this.medlayout = medlayout;
    this.playnowbtn = playnowbtn;
    this.primary = primary;
    this.qureka = qureka;
  }

  @NonNull
  public static AdUnitQurekaNativebannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the usual LayoutInflater contract. With attachToRoot true the new tree is added to
    // root. With false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnitQurekaNativebannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit generic argument fixes the return type. If the layout id maps to a different
    // binding class, the failure is a ClassCastException at the call site.
    return ViewDataBinding.<AdUnitQurekaNativebannerAdsBinding>inflateInternal(inflater, R.layout.ad_unit_qureka_nativebanner_ads, root, attachToRoot, component);
  }

  @NonNull
  public static AdUnitQurekaNativebannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnitQurekaNativebannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the result has no parent and no parent layout params. The caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<AdUnitQurekaNativebannerAdsBinding>inflateInternal(inflater, R.layout.ad_unit_qureka_nativebanner_ads, null, false, component);
  }

  public static AdUnitQurekaNativebannerAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnitQurekaNativebannerAdsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from this same layout id.
    return (AdUnitQurekaNativebannerAdsBinding)bind(component, view, R.layout.ad_unit_qureka_nativebanner_ads);
  }
}
