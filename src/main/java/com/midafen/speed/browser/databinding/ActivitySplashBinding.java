package com.midafen.speed.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.midafen.speed.browser.R;

/**
 * Holds the views of R.layout.activity_splash that have an id. Each field is set once in the
 * constructor and never reassigned, so a reference stays valid for the life of this binding.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetStartedChecked;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final View mainLayout;

  @NonNull
  public final View privacyPolicyLayout;

  @NonNull
  public final TextView tvPolicy;

  /**
   * The view arguments arrive in alphabetical order of field name, not in layout order. A subclass
   * must pass each view in the slot matching its field.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetStartedChecked, CheckBox cbPrivacy, View mainLayout, View privacyPolicyLayout,
      TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetStartedChecked = btnGetStartedChecked;
    this.cbPrivacy = cbPrivacy;
    this.mainLayout = mainLayout;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.tvPolicy = tvPolicy;
  }
  /**
   * Inflates the layout under the parent's layout params. When attachToParent is true, the root is
   * also added to parent.
   */
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, parent, attachToParent, component);
  }
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }
  /**
   * The view should be the root of an inflated activity_splash. When it already carries a
   * binding, that binding is returned instead of a new one.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
