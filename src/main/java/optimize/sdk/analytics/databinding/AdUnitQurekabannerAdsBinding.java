/*
 * Gives typed access to the one ImageView of its layout, plus static factories that inflate the
 * layout or wrap an existing view. The overloads without a component fill in the default component
 * and forward to the deprecated ones. Those hand the layout id to ViewDataBinding.
 */
package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import optimize.sdk.analytics.R;

public abstract class AdUnitQurekabannerAdsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImages;

  /**
   * bannerImages is final, so it is set once here from the value AdUnitQurekabannerAdsBindingImpl
   * passes in.
   */
  protected AdUnitQurekabannerAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImages = bannerImages;
  }

  @NonNull
  public static AdUnitQurekabannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnitQurekabannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to the requested type. A layout id mapped to a different binding class
    // fails with ClassCastException.
    return ViewDataBinding.<AdUnitQurekabannerAdsBinding>inflateInternal(inflater, R.layout.ad_unit_qurekabanner_ads, root, attachToRoot, component);
  }

  @NonNull
  public static AdUnitQurekabannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdUnitQurekabannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree that the caller must add to a parent.
    return ViewDataBinding.<AdUnitQurekabannerAdsBinding>inflateInternal(inflater, R.layout.ad_unit_qurekabanner_ads, null, false, component);
  }

  public static AdUnitQurekabannerAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdUnitQurekabannerAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this same layout id.
    return (AdUnitQurekabannerAdsBinding)bind(component, view, R.layout.ad_unit_qurekabanner_ads);
  }
}
