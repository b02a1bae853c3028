/*
 * Gives typed access to the nine views of the ad_native_banner_ads2 layout, rooted at a
 * NativeAdView and including a medlayout group. The icon is a plain ImageView, unlike the other
 * banner variants, where it is a ShapeableImageView. Static inflate and bind pass
 * R.layout.ad_native_banner_ads2 to ViewDataBinding, and a subclass in this package supplies the
 * views to the constructor, which stores them in final fields.
 */
package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

import optimize.sdk.analytics.R;

/**
 * Holds view references only; the subclass finds the views and tracks dirty state.
 */
public abstract class AdNativeBannerAds2Binding extends ViewDataBinding {
  @NonNull
  public final TextView adstxt;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  /**
   * Typed as ImageView, so shape appearance methods of ShapeableImageView are not available on
   * this field.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat medlayout;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Stores each view as passed; _localFieldCount is 0 from the subclass because nothing is
   * observed.
   */
  protected AdNativeBannerAds2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adstxt, TextView body, AppCompatButton cta, ImageView icon,
      LinearLayoutCompat medlayout, NativeAdView nativeAdView, TextView primary,
      RatingBar ratingBar, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static AdNativeBannerAds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the layout is added to root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ad_native_banner_ads2 and returns the binding for the new root.
    return ViewDataBinding.<AdNativeBannerAds2Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads2, root, attachToRoot, component);
  }

  @NonNull
  public static AdNativeBannerAds2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<AdNativeBannerAds2Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads2, null, false, component);
  }

  public static AdNativeBannerAds2Binding bind(@NonNull View view) {
    // The view should be an inflated ad_native_banner_ads2 root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdNativeBannerAds2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it to this type.
    return (AdNativeBannerAds2Binding)bind(component, view, R.layout.ad_native_banner_ads2);
  }
}
