/*
 * Gives typed access to the nine views of the ad_native_banner_ads3 layout, rooted at a
 * NativeAdView. It has the same fields as the ads2 binding, but here the icon is a
 * ShapeableImageView. The static inflate and bind methods pass R.layout.ad_native_banner_ads3 to
 * ViewDataBinding, and a subclass in this package fills the final fields once, in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

import optimize.sdk.analytics.R;

/**
 * Holds view references; lookup and dirty tracking live in the subclass.
 */
public abstract class AdNativeBannerAds3Binding extends ViewDataBinding {
  @NonNull
  public final TextView adstxt;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  /**
   * A ShapeableImageView here, whereas the ads2 binding types the same field as a plain ImageView.
   */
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

  @NonNull
  public final TextView secondary;

  /**
   * Stores each view unchanged; the subclass passes 0 for _localFieldCount, because no observable
   * fields are tracked.
   */
  protected AdNativeBannerAds3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adstxt, TextView body, AppCompatButton cta, ShapeableImageView icon,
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
  public static AdNativeBannerAds3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Applies the default component; attachToRoot chooses between adding the layout to root and
    // only borrowing its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ad_native_banner_ads3 and returns the binding attached to its root.
    return ViewDataBinding.<AdNativeBannerAds3Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads3, root, attachToRoot, component);
  }

  @NonNull
  public static AdNativeBannerAds3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdNativeBannerAds3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the returned root and its layout
    // parameters default accordingly.
    return ViewDataBinding.<AdNativeBannerAds3Binding>inflateInternal(inflater, R.layout.ad_native_banner_ads3, null, false, component);
  }

  public static AdNativeBannerAds3Binding bind(@NonNull View view) {
    // Expects the root of an inflated ad_native_banner_ads3 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdNativeBannerAds3Binding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id from the view and casts it down.
    return (AdNativeBannerAds3Binding)bind(component, view, R.layout.ad_native_banner_ads3);
  }
}
