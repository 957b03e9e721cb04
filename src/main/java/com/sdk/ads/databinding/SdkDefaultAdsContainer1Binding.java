/*
 * Typed view holder for the sdk_default_ads_container1 layout, exposing the FrameLayout containers
 * newdesign and oldesign as final fields. The inflate overloads build the layout via
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it; overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;

public abstract class SdkDefaultAdsContainer1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout newdesign;

  @NonNull
  public final FrameLayout oldesign;

  /**
   * Both containers arrive already located in the inflated tree and are stored once.
   */
  protected SdkDefaultAdsContainer1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout newdesign, FrameLayout oldesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newdesign = newdesign;
    this.oldesign = oldesign;
  }

  @NonNull
  public static SdkDefaultAdsContainer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdkDefaultAdsContainer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<SdkDefaultAdsContainer1Binding>inflateInternal(inflater, R.layout.sdk_default_ads_container1, root, attachToRoot, component);
  }

  @NonNull
  public static SdkDefaultAdsContainer1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SdkDefaultAdsContainer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach keep the tree detached.
    return ViewDataBinding.<SdkDefaultAdsContainer1Binding>inflateInternal(inflater, R.layout.sdk_default_ads_container1, null, false, component);
  }

  public static SdkDefaultAdsContainer1Binding bind(@NonNull View view) {
    // The view must be this layout's root for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SdkDefaultAdsContainer1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the generic binding found for this layout id.
    return (SdkDefaultAdsContainer1Binding)bind(component, view, R.layout.sdk_default_ads_container1);
  }
}
