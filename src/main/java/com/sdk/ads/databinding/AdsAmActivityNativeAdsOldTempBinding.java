/*
 * Typed view holder for the ads_am_activity_native_ads_old_temp layout, with the same field set as
 * the new-template holder: three CardView wrappers, three TemplateView children and two
 * FrameLayout containers. Inflation goes through ViewDataBinding.inflateInternal with this layout
 * id, and bind attaches to a view already inflated from it. The non-deprecated overloads forward
 * to the deprecated ones with DataBindingUtil.getDefaultComponent(), and a concrete subclass maps
 * the views and handles rebinding.
 */
package com.sdk.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.R;
import com.sdk.ads.adsCode.TemplateView;

public abstract class AdsAmActivityNativeAdsOldTempBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardFullScreenTemplate;

  @NonNull
  public final CardView cardLargeTemplate;

  @NonNull
  public final CardView cardSmallTemplate;

  @NonNull
  public final FrameLayout largeBannerContainer;

  @NonNull
  public final TemplateView myTemplateFullscreen;

  @NonNull
  public final TemplateView myTemplateLarge;

  @NonNull
  public final TemplateView myTemplateSmall;

  @NonNull
  public final FrameLayout rectangleContainer;

  /**
   * Called by the concrete subclass with views found by id; each field is final and set exactly
   * once here.
   */
  protected AdsAmActivityNativeAdsOldTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardFullScreenTemplate, CardView cardLargeTemplate,
      CardView cardSmallTemplate, FrameLayout largeBannerContainer,
      TemplateView myTemplateFullscreen, TemplateView myTemplateLarge,
      TemplateView myTemplateSmall, FrameLayout rectangleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFullScreenTemplate = cardFullScreenTemplate;
    this.cardLargeTemplate = cardLargeTemplate;
    this.cardSmallTemplate = cardSmallTemplate;
    this.largeBannerContainer = largeBannerContainer;
    this.myTemplateFullscreen = myTemplateFullscreen;
    this.myTemplateLarge = myTemplateLarge;
    this.myTemplateSmall = myTemplateSmall;
    this.rectangleContainer = rectangleContainer;
  }

  @NonNull
  public static AdsAmActivityNativeAdsOldTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsOldTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<AdsAmActivityNativeAdsOldTempBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_old_temp, root, attachToRoot, component);
  }

  @NonNull
  public static AdsAmActivityNativeAdsOldTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the returned root has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdsAmActivityNativeAdsOldTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the tree detached and root layout parameters unresolved.
    return ViewDataBinding.<AdsAmActivityNativeAdsOldTempBinding>inflateInternal(inflater, R.layout.ads_am_activity_native_ads_old_temp, null, false, component);
  }

  public static AdsAmActivityNativeAdsOldTempBinding bind(@NonNull View view) {
    // The view passed must be the root of this layout for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdsAmActivityNativeAdsOldTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic binding returned for this layout id.
    return (AdsAmActivityNativeAdsOldTempBinding)bind(component, view, R.layout.ads_am_activity_native_ads_old_temp);
  }
}
