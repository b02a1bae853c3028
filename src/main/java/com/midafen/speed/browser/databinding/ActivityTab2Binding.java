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
import androidx.viewpager.widget.ViewPager;

import com.midafen.speed.browser.R;

/**
 * Holds the views of R.layout.activity_tab2 that have an id. Each field is set once in the
 * constructor and never reassigned, so a reference stays valid for the life of this binding.
 */
public abstract class ActivityTab2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View layoutNormal;

  @NonNull
  public final View layoutPrivate;

  @NonNull
  public final RecyclerView previewRecycler1;

  @NonNull
  public final View rlTab;

  @NonNull
  public final TextView tvTabs;

  @NonNull
  public final TextView txtNormal;

  @NonNull
  public final TextView txtPrivate;

  @NonNull
  public final View viewNormal;

  @NonNull
  public final ViewPager viewPagerTabs;

  @NonNull
  public final View viewPrivate;

  /**
   * The view arguments arrive in alphabetical order of field name, not in layout order. A subclass
   * must pass each view in the slot matching its field.
   */
  protected ActivityTab2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icAdd, ImageView ivDelete, View layoutNormal, View layoutPrivate,
      RecyclerView previewRecycler1, View rlTab, TextView tvTabs, TextView txtNormal,
      TextView txtPrivate, View viewNormal, ViewPager viewPagerTabs, View viewPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAdd = icAdd;
    this.ivDelete = ivDelete;
    this.layoutNormal = layoutNormal;
    this.layoutPrivate = layoutPrivate;
    this.previewRecycler1 = previewRecycler1;
    this.rlTab = rlTab;
    this.tvTabs = tvTabs;
    this.txtNormal = txtNormal;
    this.txtPrivate = txtPrivate;
    this.viewNormal = viewNormal;
    this.viewPagerTabs = viewPagerTabs;
    this.viewPrivate = viewPrivate;
  }
  /**
   * Inflates the layout under the parent's layout params. When attachToParent is true, the root is
   * also added to parent.
   */
  public static ActivityTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityTab2Binding>inflateInternal(inflater, R.layout.activity_tab2, parent, attachToParent, component);
  }
  public static ActivityTab2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTab2Binding>inflateInternal(inflater, R.layout.activity_tab2, null, false, component);
  }
  /**
   * The view should be the root of an inflated activity_tab2. When it already carries a
   * binding, that binding is returned instead of a new one.
   */
  public static ActivityTab2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityTab2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTab2Binding)bind(component, view, R.layout.activity_tab2);
  }
}
