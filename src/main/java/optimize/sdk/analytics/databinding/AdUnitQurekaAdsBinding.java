package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import optimize.sdk.analytics.R;

/**
 * Holds the views of layout ad_unit_qureka_ads. Every field is final and set once in the
 * constructor from the views the concrete subclass finds in the inflated layout.
 */
public abstract class AdUnitQurekaAdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodytxt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mediaView;

  @NonNull
  public final AppCompatButton playnowbtn;

  @NonNull
  public final TextView primary;

  @NonNull
  public final ConstraintLayout qureka;

  /**
   * Argument order must match the subclass call exactly.
   */
  protected AdUnitQurekaAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodytxt, ImageView icon, ImageView mediaView, AppCompatButton playnowbtn,
      TextView primary, ConstraintLayout qureka) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodytxt = bodytxt;
    this.icon = icon;
    this.mediaView = mediaView;
    this.playnowbtn = playnowbtn;
    this.primary = primary;
    this.qureka = qureka;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the returned view is not added to it.
   */
  @NonNull
  public static AdUnitQurekaAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *     {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdUnitQurekaAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built.
    return ViewDataBinding.<AdUnitQurekaAdsBinding>inflateInternal(inflater, R.layout.ad_unit_qureka_ads, root, attachToRoot, component);
  }

  @NonNull
  public static AdUnitQurekaAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *     {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdUnitQurekaAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdUnitQurekaAdsBinding>inflateInternal(inflater, R.layout.ad_unit_qureka_ads, null, false, component);
  }

  /**
   * The view must be the root of an inflated ad_unit_qureka_ads layout.
   */
  @NonNull
  public static AdUnitQurekaAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdUnitQurekaAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on ad_unit_qureka_ads, so the result can be cast to this binding type.
    return (AdUnitQurekaAdsBinding)bind(component, view, R.layout.ad_unit_qureka_ads);
  }
}
