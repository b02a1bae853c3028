package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.imageview.ShapeableImageView;

import optimize.sdk.analytics.R;

/**
 * Holds the views of layout ad_native_ads4. Every field is final and set once in the constructor
 * from the views the concrete subclass finds in the inflated layout.
 */
public abstract class AdNativeAds4Binding extends ViewDataBinding {
  @NonNull
  public final TextView adstxt;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final AppCompatButton cta;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView secondary;

  /**
   * Argument order must match the subclass call exactly.
   */
  protected AdNativeAds4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adstxt, ConstraintLayout background, TextView body, AppCompatButton cta,
      ShapeableImageView icon, MediaView mediaView, NativeAdView nativeAdView, TextView primary,
      RatingBar ratingBar, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adstxt = adstxt;
    this.background = background;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.secondary = secondary;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the returned view is not added to it.
   */
  @NonNull
  public static AdNativeAds4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with
   *     {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdNativeAds4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is built.
    return ViewDataBinding.<AdNativeAds4Binding>inflateInternal(inflater, R.layout.ad_native_ads4, root, attachToRoot, component);
  }

  @NonNull
  public static AdNativeAds4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with
   *     {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdNativeAds4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdNativeAds4Binding>inflateInternal(inflater, R.layout.ad_native_ads4, null, false, component);
  }

  /**
   * The view must be the root of an inflated ad_native_ads4 layout.
   */
  @NonNull
  public static AdNativeAds4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with {@link DataBindingUtil#getDefaultComponent()}
   */
  @NonNull
  @Deprecated
  public static AdNativeAds4Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on ad_native_ads4, so the result can be cast to this binding type.
    return (AdNativeAds4Binding)bind(component, view, R.layout.ad_native_ads4);
  }
}
