/*
 * Gives typed access to the views of the ad_native_banner_ads11 layout, whose root is a
 * NativeAdView holding an icon area, headline and secondary text, a rating bar, body text and a
 * call-to-action button. Callers get an instance through the static inflate or bind methods, which
 * pass the layout id to ViewDataBinding. A subclass in this package fills every final view field
 * once, in the constructor. After that the fields are read directly, and nothing in this class
 * reassigns them.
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

/**
 * Holds only the view references. Finding the views and tracking dirty state are left to a
 * subclass, so callers depend only on these public fields.
 */
public abstract class AdNativeBannerAds11Binding extends ViewDataBinding {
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

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View rounded;

  @NonNull
  public final TextView secondary;

  /**
   * Stores each view exactly as passed. _localFieldCount is the number of observable fields the
   * subclass tracks; the subclass in this package passes 0.
   */
  protected AdNativeBannerAds11Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adAppIconLay, TextView adstxt, TextView body, AppCompatButton cta,
      ShapeableImageView icon, LinearLayoutCompat medlayout, NativeAdView nativeAdView,
      TextView primary, RatingBar ratingBar, View rounded, TextView secondary) {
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
    this.rounded = rounded;
    this.secondary = secondary;
  }

  @NonNull
  public static AdNativeBannerAds11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true the inflated layout is added
    // to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ad_native_banner_ads11 and returns the binding attached to
    // the new root, typed by the explicit type argument.
    return ViewDataBinding.<AdNativeBannerAds11Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads11, root, attachToRoot, component);
  }

  @NonNull
  public static AdNativeBannerAds11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the root gets no
    // parent layout parameters until the caller adds it to a container.
    return ViewDataBinding.<AdNativeBannerAds11Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads11, null, false, component);
  }

  public static AdNativeBannerAds11Binding bind(@NonNull View view) {
    // The view should be the root of an inflated ad_native_banner_ads11 layout; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdNativeBannerAds11Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id from the view; the result is cast down
    // to this type.
    return (AdNativeBannerAds11Binding)bind(component, view, R.layout.ad_native_banner_ads11);
  }
}
