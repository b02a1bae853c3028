/*
 * Gives typed, final references to the views of the ad_native_banner_ads7 layout, whose root is a
 * Google Mobile Ads NativeAdView, along with static factories that inflate or attach such a
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.ad_native_banner_ads7, and every bind overload ends in ViewDataBinding.bind with the
 * same id, so the id must agree in all three calls. The fields are assigned only in the protected
 * constructor, which AdNativeBannerAds7BindingImpl calls with the views it found.
 */
package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import optimize.sdk.analytics.R;

public abstract class AdNativeBannerAds7Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adAppIconLay;

  @NonNull
  public final TextView adstxt;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final LinearLayoutCompat medlayout;

  /**
   * Root of the layout: the subclass passes slot 0 of its bindings array, which holds the inflated
   * root.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * The subclass passes 0 for _localFieldCount since no observable fields are tracked; the views
   * come in alphabetical field order, starting with adAppIconLay, not in slot order.
   */
  protected AdNativeBannerAds7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adAppIconLay, TextView adstxt, TextView body, AppCompatButton cta,
      ShapeableImageView icon, LinearLayoutCompat medlayout, NativeAdView nativeAdView,
      TextView primary, RatingBar ratingBar, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIconLay = adAppIconLay;
    this.adstxt = adstxt;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.medlayout = medlayout;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @NonNull
  public static AdNativeBannerAds7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component, which is null unless one was set, and passes it to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the NativeAdView and does not
    // receive it as a child.
    return ViewDataBinding.<AdNativeBannerAds7Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads7, root, attachToRoot, component);
  }

  @NonNull
  public static AdNativeBannerAds7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes produce no layout params yet.
    return ViewDataBinding.<AdNativeBannerAds7Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads7, null, false, component);
  }

  public static AdNativeBannerAds7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdNativeBannerAds7Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not the view, decides which binding is requested, so view is
    // expected to be the root of ad_native_banner_ads7.
    return (AdNativeBannerAds7Binding)bind(component, view, R.layout.ad_native_banner_ads7);
  }
}
