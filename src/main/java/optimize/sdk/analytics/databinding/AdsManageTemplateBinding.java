/*
 * Gives typed access to 34 views of one layout: three card containers, two NativeAdLayout
 * containers, two more CardViews, and 27 TemplateView slots. The slots are myTemplateLargeCustome,
 * fifteen native ones and eleven native banner ones. Static factories either inflate the layout or
 * wrap an existing view, and the overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Every field is final and non-null, and is set once
 * through the protected constructor in a fixed argument order.
 */
package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import optimize.sdk.analytics.R;
import optimize.sdk.analytics.TemplateView;

public abstract class AdsManageTemplateBinding extends ViewDataBinding {
  /**
   * cardNativeTemplate and cardNativebannerTemplate are LinearLayouts. cardNativeTemplateCustome,
   * fbcardNative and fbcardNativebanner are CardViews. Code treating them as one type has to use a
   * shared supertype such as ViewGroup.
   */
  @NonNull
  public final LinearLayout cardNativeTemplate;

  @NonNull
  public final CardView cardNativeTemplateCustome;

  @NonNull
  public final LinearLayout cardNativebannerTemplate;

  /**
   * NativeAdLayout comes from com.facebook.ads, so this binding needs that library on the
   * classpath.
   */
  @NonNull
  public final NativeAdLayout fbNativeAdContainer;

  @NonNull
  public final NativeAdLayout fbNativeBannerAdContainer;

  @NonNull
  public final CardView fbcardNative;

  @NonNull
  public final CardView fbcardNativebanner;

  /**
   * TemplateView is optimize.sdk.analytics.TemplateView. This class only holds the reference and
   * adds no behaviour to it.
   */
  @NonNull
  public final TemplateView myTemplateLargeCustome;

  /**
   * The native slots are numbered 1 to 15 but declared in text order. So templateViewNative10
   * through templateViewNative15 come between templateViewNative1 and templateViewNative2.
   */
  @NonNull
  public final TemplateView templateViewNative1;

  @NonNull
  public final TemplateView templateViewNative10;

  @NonNull
  public final TemplateView templateViewNative11;

  @NonNull
  public final TemplateView templateViewNative12;

  @NonNull
  public final TemplateView templateViewNative13;

  @NonNull
  public final TemplateView templateViewNative14;

  @NonNull
  public final TemplateView templateViewNative15;

  @NonNull
  public final TemplateView templateViewNative2;

  @NonNull
  public final TemplateView templateViewNative3;

  @NonNull
  public final TemplateView templateViewNative4;

  @NonNull
  public final TemplateView templateViewNative5;

  @NonNull
  public final TemplateView templateViewNative6;

  @NonNull
  public final TemplateView templateViewNative7;

  @NonNull
  public final TemplateView templateViewNative8;

  @NonNull
  public final TemplateView templateViewNative9;

  /**
   * The banner slots run 1 to 11 in the same text order: 1, 10, 11, then 2 to 9.
   */
  @NonNull
  public final TemplateView templateViewNativeBanner1;

  @NonNull
  public final TemplateView templateViewNativeBanner10;

  @NonNull
  public final TemplateView templateViewNativeBanner11;

  @NonNull
  public final TemplateView templateViewNativeBanner2;

  @NonNull
  public final TemplateView templateViewNativeBanner3;

  @NonNull
  public final TemplateView templateViewNativeBanner4;

  @NonNull
  public final TemplateView templateViewNativeBanner5;

  @NonNull
  public final TemplateView templateViewNativeBanner6;

  @NonNull
  public final TemplateView templateViewNativeBanner7;

  @NonNull
  public final TemplateView templateViewNativeBanner8;

  @NonNull
  public final TemplateView templateViewNativeBanner9;

  /**
   * The view arguments follow the field order exactly. For example, templateViewNative10 is the
   * 10th view argument, right after templateViewNative1, and the last of all 34 is
   * templateViewNativeBanner9. Swapping two TemplateView arguments still compiles, so a caller
   * passing views by position must match this order.
   */
  protected AdsManageTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardNativeTemplate, CardView cardNativeTemplateCustome,
      LinearLayout cardNativebannerTemplate, NativeAdLayout fbNativeAdContainer,
      NativeAdLayout fbNativeBannerAdContainer, CardView fbcardNative, CardView fbcardNativebanner,
      TemplateView myTemplateLargeCustome, TemplateView templateViewNative1,
      TemplateView templateViewNative10, TemplateView templateViewNative11,
      TemplateView templateViewNative12, TemplateView templateViewNative13,
      TemplateView templateViewNative14, TemplateView templateViewNative15,
      TemplateView templateViewNative2, TemplateView templateViewNative3,
      TemplateView templateViewNative4, TemplateView templateViewNative5,
      TemplateView templateViewNative6, TemplateView templateViewNative7,
      TemplateView templateViewNative8, TemplateView templateViewNative9,
      TemplateView templateViewNativeBanner1, TemplateView templateViewNativeBanner10,
      TemplateView templateViewNativeBanner11, TemplateView templateViewNativeBanner2,
      TemplateView templateViewNativeBanner3, TemplateView templateViewNativeBanner4,
      TemplateView templateViewNativeBanner5, TemplateView templateViewNativeBanner6,
      TemplateView templateViewNativeBanner7, TemplateView templateViewNativeBanner8,
      TemplateView templateViewNativeBanner9) {
    // The views are assigned after the super call, and each one goes to the field of the same
    // name.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNativeTemplate = cardNativeTemplate;
    this.cardNativeTemplateCustome = cardNativeTemplateCustome;
    this.cardNativebannerTemplate = cardNativebannerTemplate;
    this.fbNativeAdContainer = fbNativeAdContainer;
    this.fbNativeBannerAdContainer = fbNativeBannerAdContainer;
    this.fbcardNative = fbcardNative;
    this.fbcardNativebanner = fbcardNativebanner;
    this.myTemplateLargeCustome = myTemplateLargeCustome;
    this.templateViewNative1 = templateViewNative1;
    this.templateViewNative10 = templateViewNative10;
    this.templateViewNative11 = templateViewNative11;
    this.templateViewNative12 = templateViewNative12;
    this.templateViewNative13 = templateViewNative13;
    this.templateViewNative14 = templateViewNative14;
    this.templateViewNative15 = templateViewNative15;
    this.templateViewNative2 = templateViewNative2;
    this.templateViewNative3 = templateViewNative3;
    this.templateViewNative4 = templateViewNative4;
    this.templateViewNative5 = templateViewNative5;
    this.templateViewNative6 = templateViewNative6;
    this.templateViewNative7 = templateViewNative7;
    this.templateViewNative8 = templateViewNative8;
    this.templateViewNative9 = templateViewNative9;
    this.templateViewNativeBanner1 = templateViewNativeBanner1;
    this.templateViewNativeBanner10 = templateViewNativeBanner10;
    this.templateViewNativeBanner11 = templateViewNativeBanner11;
    this.templateViewNativeBanner2 = templateViewNativeBanner2;
    this.templateViewNativeBanner3 = templateViewNativeBanner3;
    this.templateViewNativeBanner4 = templateViewNativeBanner4;
    this.templateViewNativeBanner5 = templateViewNativeBanner5;
    this.templateViewNativeBanner6 = templateViewNativeBanner6;
    this.templateViewNativeBanner7 = templateViewNativeBanner7;
    this.templateViewNativeBanner8 = templateViewNativeBanner8;
    this.templateViewNativeBanner9 = templateViewNativeBanner9;
  }

  @NonNull
  public static AdsManageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsManageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding object is returned. The cast to AdsManageTemplateBinding
    // fails with ClassCastException if that id maps to another class.
    return ViewDataBinding.<AdsManageTemplateBinding>inflateInternal(inflater, R.layout.ads_manage_template, root, attachToRoot, component);
  }

  @NonNull
  public static AdsManageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so behaviour matches the overload below with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsManageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached tree. The caller must add getRoot() to a parent
    // before any of the 34 views show on screen.
    return ViewDataBinding.<AdsManageTemplateBinding>inflateInternal(inflater, R.layout.ads_manage_template, null, false, component);
  }

  public static AdsManageTemplateBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsManageTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from this same layout id.
    return (AdsManageTemplateBinding)bind(component, view, R.layout.ads_manage_template);
  }
}
