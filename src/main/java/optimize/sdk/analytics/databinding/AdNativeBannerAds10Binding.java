/*
 * Exposes the views of the ad_native_banner_ads10 layout as typed final fields for a compact
 * native ad. It has no MediaView or background field and adds adAppIconLay. The inflate overloads
 * build the tree and binding together, and bind wraps an existing tree from this layout. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the ones taking a component
 * explicitly are deprecated.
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

@SuppressWarnings("unchecked")
public abstract class AdNativeBannerAds10Binding extends ViewDataBinding {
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
   * The implementation reads this from slot 0, making it the binding's root view.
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
   * Called by a subclass with the views it found, in this order. Each is assigned once, and
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected AdNativeBannerAds10Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AdNativeBannerAds10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdNativeBannerAds10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree is returned
    // detached.
    return ViewDataBinding.<AdNativeBannerAds10Binding>inflateInternal(inflater, optimize.sdk.analytics.R.layout.ad_native_banner_ads10, root, attachToRoot, component);
  }

  @NonNull
  public static AdNativeBannerAds10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdNativeBannerAds10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller positions the returned root.
    return ViewDataBinding.<AdNativeBannerAds10Binding>inflateInternal(inflater, optimize.sdk.analytics.R.layout.ad_native_banner_ads10, null, false, component);
  }

  public static AdNativeBannerAds10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdNativeBannerAds10Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an ad_native_banner_ads10 tree, because the
    // layout id picks the binding type.
    return (AdNativeBannerAds10Binding)bind(component, view, optimize.sdk.analytics.R.layout.ad_native_banner_ads10);
  }
}
