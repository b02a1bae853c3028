/*
 * Gives typed access to the eight views of the ad_native_banner_ads1 layout, rooted at a
 * NativeAdView. This variant has no icon container, no medlayout group and no rounded view; the
 * icon is a ShapeableImageView. The static inflate and bind methods pass
 * R.layout.ad_native_banner_ads1 to ViewDataBinding, and a subclass in this package fills the
 * final fields once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import optimize.sdk.analytics.R;

/**
 * Keeps view references only; view lookup and dirty tracking come from the subclass.
 */
public abstract class AdNativeBannerAds1Binding extends ViewDataBinding {
  @NonNull
  public final TextView adstxt;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Assigns each view as given; the subclass passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected AdNativeBannerAds1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adstxt, TextView body, AppCompatButton cta, ShapeableImageView icon,
      NativeAdView nativeAdView, TextView primary, RatingBar ratingBar, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adstxt = adstxt;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  @NonNull
  public static AdNativeBannerAds1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; otherwise root only provides layout
    // parameters. The default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ad_native_banner_ads1 and returns the binding attached to the new root.
    return ViewDataBinding.<AdNativeBannerAds1Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads1, root, attachToRoot, component);
  }

  @NonNull
  public static AdNativeBannerAds1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<AdNativeBannerAds1Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads1, null, false, component);
  }

  public static AdNativeBannerAds1Binding bind(@NonNull View view) {
    // Expects the root view of an ad_native_banner_ads1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdNativeBannerAds1Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the view, then casts it to this type.
    return (AdNativeBannerAds1Binding)bind(component, view, R.layout.ad_native_banner_ads1);
  }
}
