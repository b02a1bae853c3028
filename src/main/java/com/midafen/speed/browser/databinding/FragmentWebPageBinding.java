/*
 * Holds typed, non-null references to the views of the fragment_web_page layout and offers static
 * factories that produce them. Callers either inflate the layout through one of the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with that layout id, or wrap an
 * already inflated hierarchy with bind. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one. Every view
 * field is final and set once in the protected constructor, so a binding points at the same view
 * objects for its whole life.
 */
package com.midafen.speed.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.midafen.speed.browser.R;
import com.midafen.speed.browser.customView.CustomFontTextView;
import com.midafen.speed.browser.util.CustomEditext;

public abstract class FragmentWebPageBinding extends ViewDataBinding {
  /**
   * Each field below refers to a distinct view of the layout; names ending in 1 are separate views
   * from their unsuffixed counterparts, since they come from different slots (for example imgHome
   * from slot 14, imgHome1 from slot 30), so changing one leaves the other untouched.
   */
  @NonNull
  public final LinearLayout AppFirst;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout btnCollection;

  @NonNull
  public final LinearLayout btnDownloads;

  @NonNull
  public final LinearLayout btnFav;

  @NonNull
  public final LinearLayout btnHistory;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout cardSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Receives element 0 of the bindings array, the slot the subclass's id table never assigns and
   * which holds the root view, so this is the same object the binding reports as its root.
   */
  @NonNull
  public final CoordinatorLayout coordinatemain;

  @NonNull
  public final AppCompatImageView imgGoogle;

  @NonNull
  public final AppCompatImageView imgHome;

  @NonNull
  public final AppCompatImageView imgHome1;

  @NonNull
  public final ImageView imgHomeCollection;

  @NonNull
  public final ImageView imgHomeDownload;

  @NonNull
  public final ImageView imgHomeFav;

  @NonNull
  public final ImageView imgHomeHistory;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView imgWeather1;

  @NonNull
  public final ImageView ivAudio1;

  @NonNull
  public final ImageView ivAudio2;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivFClose;

  @NonNull
  public final ImageView ivFNext;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivQrCode1;

  @NonNull
  public final LinearLayout li11;

  @NonNull
  public final CardView liCardProgress;

  @NonNull
  public final LinearLayout liRecentSearches;

  @NonNull
  public final LinearLayout liRecentSearches1;

  @NonNull
  public final LinearLayout liTop;

  @NonNull
  public final LinearLayout llFind;

  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llRight1;

  @NonNull
  public final RelativeLayout llSearchBar;

  @NonNull
  public final LinearLayout loutHomeOption;

  @NonNull
  public final LinearLayout loutSettingMenu;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final AppCompatImageView reloadPage;

  @NonNull
  public final AppCompatImageView reloadPage1;

  @NonNull
  public final LinearLayout rlHome;

  @NonNull
  public final LinearLayout rlRetry;

  @NonNull
  public final LinearLayout rlWeatherData;

  @NonNull
  public final RelativeLayout rlWebViewContainer1;

  @NonNull
  public final RelativeLayout rllayoutContent;

  @NonNull
  public final RecyclerView rvGoogleSearch;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final RecyclerView rvLinks1;

  @NonNull
  public final RecyclerView rvRecentSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStopReading;

  @NonNull
  public final TextView txtClearAll;

  @NonNull
  public final CustomFontTextView txtCollectionsTop;

  @NonNull
  public final CustomFontTextView txtDownloadsTop;

  @NonNull
  public final CustomFontTextView txtFavTop;

  @NonNull
  public final EditText txtFind;

  @NonNull
  public final CustomFontTextView txtHistoryTop;

  @NonNull
  public final CustomEditext txtSearch;

  @NonNull
  public final TextView txtSearch1;

  @NonNull
  public final TextView txtSettingTop;

  @NonNull
  public final TextView txtWaetherType;

  @NonNull
  public final TextView txtWeatherTemp;

  @NonNull
  public final FrameLayout webviewFrame;

  /**
   * Takes the binding component, the root view and the count of observed local fields for the base
   * class, then one view per field in declaration order. A subclass must pass the views in exactly
   * this order: many neighbouring parameters share a type (runs of LinearLayout and ImageView), so
   * a swapped pair still compiles but wires the wrong view to a field.
   */
  protected FragmentWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AppFirst, AppBarLayout appBar, LinearLayout btnCollection,
      LinearLayout btnDownloads, LinearLayout btnFav, LinearLayout btnHistory,
      LinearLayout btnSetting, LinearLayout cardSearch, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatemain, AppCompatImageView imgGoogle, AppCompatImageView imgHome,
      AppCompatImageView imgHome1, ImageView imgHomeCollection, ImageView imgHomeDownload,
      ImageView imgHomeFav, ImageView imgHomeHistory, ImageView imgWeather, ImageView imgWeather1,
      ImageView ivAudio1, ImageView ivAudio2, ImageView ivCamera1, ImageView ivCamera2,
      ImageView ivClose, ImageView ivClose1, ImageView ivFClose, ImageView ivFNext,
      ImageView ivQrCode, ImageView ivQrCode1, LinearLayout li11, CardView liCardProgress,
      LinearLayout liRecentSearches, LinearLayout liRecentSearches1, LinearLayout liTop,
      LinearLayout llFind, FrameLayout llMain, LinearLayout llRight, LinearLayout llRight1,
      RelativeLayout llSearchBar, LinearLayout loutHomeOption, LinearLayout loutSettingMenu,
      ProgressBar pb, AppCompatImageView reloadPage, AppCompatImageView reloadPage1,
      LinearLayout rlHome, LinearLayout rlRetry, LinearLayout rlWeatherData,
      RelativeLayout rlWebViewContainer1, RelativeLayout rllayoutContent,
      RecyclerView rvGoogleSearch, RecyclerView rvLinks, RecyclerView rvLinks1,
      RecyclerView rvRecentSearch, Toolbar toolbar, TextView tvStopReading, TextView txtClearAll,
      CustomFontTextView txtCollectionsTop, CustomFontTextView txtDownloadsTop,
      CustomFontTextView txtFavTop, EditText txtFind, CustomFontTextView txtHistoryTop,
      CustomEditext txtSearch, TextView txtSearch1, TextView txtSettingTop, TextView txtWaetherType,
      TextView txtWeatherTemp, FrameLayout webviewFrame) {
    // The base class is set up before any field is stored; the subclass passes 0 for the field
    // count, meaning no observable objects are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.AppFirst = AppFirst;
    this.appBar = appBar;
    this.btnCollection = btnCollection;
    this.btnDownloads = btnDownloads;
    this.btnFav = btnFav;
    this.btnHistory = btnHistory;
    this.btnSetting = btnSetting;
    this.cardSearch = cardSearch;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatemain = coordinatemain;
    this.imgGoogle = imgGoogle;
    this.imgHome = imgHome;
    this.imgHome1 = imgHome1;
    this.imgHomeCollection = imgHomeCollection;
    this.imgHomeDownload = imgHomeDownload;
    this.imgHomeFav = imgHomeFav;
    this.imgHomeHistory = imgHomeHistory;
    this.imgWeather = imgWeather;
    this.imgWeather1 = imgWeather1;
    this.ivAudio1 = ivAudio1;
    this.ivAudio2 = ivAudio2;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivClose = ivClose;
    this.ivClose1 = ivClose1;
    this.ivFClose = ivFClose;
    this.ivFNext = ivFNext;
    this.ivQrCode = ivQrCode;
    this.ivQrCode1 = ivQrCode1;
    this.li11 = li11;
    this.liCardProgress = liCardProgress;
    this.liRecentSearches = liRecentSearches;
    this.liRecentSearches1 = liRecentSearches1;
    this.liTop = liTop;
    this.llFind = llFind;
    this.llMain = llMain;
    this.llRight = llRight;
    this.llRight1 = llRight1;
    this.llSearchBar = llSearchBar;
    this.loutHomeOption = loutHomeOption;
    this.loutSettingMenu = loutSettingMenu;
    this.pb = pb;
    this.reloadPage = reloadPage;
    this.reloadPage1 = reloadPage1;
    this.rlHome = rlHome;
    this.rlRetry = rlRetry;
    this.rlWeatherData = rlWeatherData;
    this.rlWebViewContainer1 = rlWebViewContainer1;
    this.rllayoutContent = rllayoutContent;
    this.rvGoogleSearch = rvGoogleSearch;
    this.rvLinks = rvLinks;
    this.rvLinks1 = rvLinks1;
    this.rvRecentSearch = rvRecentSearch;
    this.toolbar = toolbar;
    this.tvStopReading = tvStopReading;
    this.txtClearAll = txtClearAll;
    this.txtCollectionsTop = txtCollectionsTop;
    this.txtDownloadsTop = txtDownloadsTop;
    this.txtFavTop = txtFavTop;
    this.txtFind = txtFind;
    this.txtHistoryTop = txtHistoryTop;
    this.txtSearch = txtSearch;
    this.txtSearch1 = txtSearch1;
    this.txtSettingTop = txtSettingTop;
    this.txtWaetherType = txtWaetherType;
    this.txtWeatherTemp = txtWeatherTemp;
    this.webviewFrame = webviewFrame;
  }

  /**
   * Inflates fragment_web_page with the default component; as with LayoutInflater, attachToParent
   * true adds the new root to parent, while false only uses parent to build layout parameters for
   * the root.
   */
  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated in favour of the component-free overload; hands the layout id, parent and
   * attach flag straight to inflateInternal, which returns the binding for the newly inflated
   * hierarchy.
   */
  @Deprecated
  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebPageBinding>inflateInternal(inflater, R.layout.fragment_web_page, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent to resolve against and
   * the root is attached nowhere; the caller must add the binding's root to a container itself.
   */
  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with parent fixed to null and attachToParent fixed to
    // false.
    return ViewDataBinding.<FragmentWebPageBinding>inflateInternal(inflater, R.layout.fragment_web_page, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_web_page instead of inflating a new one,
   * using the default component.
   */
  public static FragmentWebPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class's static bind with this layout's id; the cast is needed because
    // that method's declared return type is the general binding type.
    return (FragmentWebPageBinding)bind(component, view, R.layout.fragment_web_page);
  }
}
