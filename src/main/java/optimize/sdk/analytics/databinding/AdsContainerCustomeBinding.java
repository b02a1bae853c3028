/*
 * Gives typed access to a FrameLayout in its layout and offers the same inflate and bind factory
 * set as the other bindings. Calls without a component use DataBindingUtil.getDefaultComponent().
 * AdsContainerCustomeBindingImpl fills frameLayout through the protected constructor.
 */
package optimize.sdk.analytics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import optimize.sdk.analytics.R;

public abstract class AdsContainerCustomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * frameLayout is final and set once from the value the subclass passes in.
   */
  protected AdsContainerCustomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static AdsContainerCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsContainerCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters. The
    // cast fails with ClassCastException if the id maps to another binding class.
    return ViewDataBinding.<AdsContainerCustomeBinding>inflateInternal(inflater, R.layout.ads_container_custome, root, attachToRoot, component);
  }

  @NonNull
  public static AdsContainerCustomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsContainerCustomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the result unattached, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<AdsContainerCustomeBinding>inflateInternal(inflater, R.layout.ads_container_custome, null, false, component);
  }

  public static AdsContainerCustomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsContainerCustomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this same layout id.
    return (AdsContainerCustomeBinding)bind(component, view, R.layout.ads_container_custome);
  }
}
