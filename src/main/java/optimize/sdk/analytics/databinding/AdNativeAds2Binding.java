/*
 * Gives typed access to the views of the ad_native_ads2 layout. Here the icon is a plain
 * ImageView, and a LinearLayout groups the description area. The inflate and bind factories pass
 * R.layout.ad_native_ads2 to ViewDataBinding, which creates AdNativeAds2BindingImpl. That subclass
 * maps the 11 views and passes them to the protected constructor, which keeps each one in a public
 * final field. Callers fill the views through these fields.
 */
package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import optimize.sdk.analytics.R;

/**
 * Cannot be constructed directly; the factories return the Impl subclass.
 */
public abstract class AdNativeAds2Binding extends ViewDataBinding {


  public final TextView adstxt;

  public final ConstraintLayout background;

  public final TextView body;

  public final AppCompatButton cta;

  /**
   * Filled from the view with id R.id.discriptionlayout, slot 8 in the Impl's mapping.
   */
  public final LinearLayout discriptionlayout;

  /**
   * Declared as ImageView, so a caller cannot assume a ShapeableImageView as in the other ad
   * layouts.
   */
  public final ImageView icon;

  public final MediaView mediaView;

  /**
   * Root of the layout, supplied from slot 0 of the mapped array.
   */
  public final NativeAdView nativeAdView;

  public final TextView primary;

  public final RatingBar ratingBar;

  public final TextView secondary;

  /**
   * The arguments are stored as given; the Impl's casts must follow this order. It passes 0 as
   * _localFieldCount, so no observable fields are tracked.
   */
  protected AdNativeAds2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adstxt, ConstraintLayout background, TextView body, AppCompatButton cta,
      LinearLayout discriptionlayout, ImageView icon, MediaView mediaView, NativeAdView nativeAdView,
      TextView primary, RatingBar ratingBar, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adstxt = adstxt;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.discriptionlayout = discriptionlayout;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only provides layout
   * parameters, and the caller attaches the returned root view.
   */
  @NonNull
  public static AdNativeAds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *     {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdNativeAds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.ad_native_ads2 also appears in the two-argument inflate and in bind; all three must
    // match.
    return ViewDataBinding.<AdNativeAds2Binding>inflateInternal(inflater, R.layout.ad_native_ads2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no parent layout parameters until the caller adds it.
   */
  @NonNull
  public static AdNativeAds2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *     {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdNativeAds2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument variant with root null and attachToRoot false.
    return ViewDataBinding.<AdNativeAds2Binding>inflateInternal(inflater, R.layout.ad_native_ads2, null, false, component);
  }

  /**
   * Wraps a view already inflated from ad_native_ads2; the binding class is picked by that layout
   * id.
   */
  @NonNull
  public static AdNativeAds2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdNativeAds2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper creates AdNativeAds2BindingImpl for this layout id.
    return (AdNativeAds2Binding)bind(component, view, R.layout.ad_native_ads2);
  }
}
