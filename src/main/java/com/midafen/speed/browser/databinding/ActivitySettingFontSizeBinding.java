package com.midafen.speed.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.midafen.speed.browser.R;
import com.midafen.speed.browser.customView.CustomFontTextView;

/**
 * Holds the views of R.layout.activity_setting_font_size that have an id. Each field is set once in the
 * constructor and never reassigned, so a reference stays valid for the life of this binding.
 */
public abstract class ActivitySettingFontSizeBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup adContainer;

  @NonNull
  public final View btnNext;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSettingFontSize;

  @NonNull
  public final CustomFontTextView txtSampleText;

  @NonNull
  public final TextView txtTitle1;

  /**
   * The view arguments arrive in alphabetical order of field name, not in layout order. A subclass
   * must pass each view in the slot matching its field.
   */
  protected ActivitySettingFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup adContainer, View btnNext, ImageView imgDone, ImageView ivBack,
      RecyclerView rvSettingFontSize, CustomFontTextView txtSampleText, TextView txtTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnNext = btnNext;
    this.imgDone = imgDone;
    this.ivBack = ivBack;
    this.rvSettingFontSize = rvSettingFontSize;
    this.txtSampleText = txtSampleText;
    this.txtTitle1 = txtTitle1;
  }
  /**
   * Inflates the layout under the parent's layout params. When attachToParent is true, the root is
   * also added to parent.
   */
  public static ActivitySettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingFontSizeBinding>inflateInternal(inflater, R.layout.activity_setting_font_size, parent, attachToParent, component);
  }
  public static ActivitySettingFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySettingFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingFontSizeBinding>inflateInternal(inflater, R.layout.activity_setting_font_size, null, false, component);
  }
  /**
   * The view should be the root of an inflated activity_setting_font_size. When it already carries a
   * binding, that binding is returned instead of a new one.
   */
  public static ActivitySettingFontSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySettingFontSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingFontSizeBinding)bind(component, view, R.layout.activity_setting_font_size);
  }
}
