/*
 * Turns a layout resource id and the tag on a view's root into the matching data-binding object
 * for 22 ad layouts, and also maps tags back to layout ids. The single-view getDataBinder first
 * translates the resource id into a local number from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP.
 * It then switches on that number and checks that the view's tag equals the expected
 * "layout/<name>_0" string before constructing the binding class. getLayoutId runs the reverse
 * path, from a tag string to a resource id, through InnerLayoutIdLookup. The static tables, the
 * constants, the switch cases and the tag strings must all list the same layouts, or a lookup in
 * one direction finds an entry that the other direction rejects.
 */
package com.sdk.ads;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdk.ads.databinding.ActivityAdsClickBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsNewTempBindingImpl;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsOldTempBindingImpl;
import com.sdk.ads.databinding.SdkBackInterstitialBindingImpl;
import com.sdk.ads.databinding.SdkBannerAdViewBindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainer2BindingImpl;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBindingImpl;
import com.sdk.ads.databinding.SdkDigRdBindingImpl;
import com.sdk.ads.databinding.SdkInterstitial3BindingImpl;
import com.sdk.ads.databinding.SdkInterstitialBindingImpl;
import com.sdk.ads.databinding.SdkInterstitialLottieBindingImpl;
import com.sdk.ads.databinding.SdkNativeAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeAdViewLottieBindingImpl;
import com.sdk.ads.databinding.SdkNativeBannerAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeDialogAdViewBindingImpl;
import com.sdk.ads.databinding.SdkNativeDialogAdViewLottieBindingImpl;
import com.sdk.ads.databinding.SdkProductNative5ViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeAdViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeAdViewBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeSliderViewAdapterBindingImpl;
import com.sdk.ads.databinding.SdkProductNativeSliderViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every call depends only on its arguments and the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 22 with no gaps, and none is 0, because 0 is what the lookup
   * returns for an unknown key. Adding a layout means taking the next free number, adding a put in
   * the static block, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADSCLICK = 1;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSNEWTEMP = 2;

  private static final int LAYOUT_ADSAMACTIVITYNATIVEADSOLDTEMP = 3;

  private static final int LAYOUT_SDKBACKINTERSTITIAL = 4;

  private static final int LAYOUT_SDKBANNERADVIEW = 5;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER = 6;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER1 = 7;

  private static final int LAYOUT_SDKDEFAULTADSCONTAINER2 = 8;

  private static final int LAYOUT_SDKDIGRD = 9;

  private static final int LAYOUT_SDKINTERSTITIAL = 10;

  private static final int LAYOUT_SDKINTERSTITIAL3 = 11;

  private static final int LAYOUT_SDKINTERSTITIALLOTTIE = 12;

  private static final int LAYOUT_SDKNATIVEADVIEW = 13;

  private static final int LAYOUT_SDKNATIVEADVIEWLOTTIE = 14;

  private static final int LAYOUT_SDKNATIVEBANNERADVIEW = 15;

  private static final int LAYOUT_SDKNATIVEDIALOGADVIEW = 16;

  private static final int LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE = 17;

  private static final int LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER = 18;

  private static final int LAYOUT_SDKPRODUCTNATIVEADVIEW = 19;

  private static final int LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER = 20;

  private static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEW = 21;

  private static final int LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER = 22;

  /**
   * Maps an Android layout resource id to one of the local constants above; 22 is the initial
   * capacity and matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // The order of these puts has no effect, but each resource id must appear once, since a second
    // put for the same key would overwrite the first mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ads_click, LAYOUT_ACTIVITYADSCLICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_new_temp, LAYOUT_ADSAMACTIVITYNATIVEADSNEWTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_am_activity_native_ads_old_temp, LAYOUT_ADSAMACTIVITYNATIVEADSOLDTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_back_interstitial, LAYOUT_SDKBACKINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_banner_ad_view, LAYOUT_SDKBANNERADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container, LAYOUT_SDKDEFAULTADSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container1, LAYOUT_SDKDEFAULTADSCONTAINER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_default_ads_container2, LAYOUT_SDKDEFAULTADSCONTAINER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_dig_rd, LAYOUT_SDKDIGRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_interstitial, LAYOUT_SDKINTERSTITIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_interstitial3, LAYOUT_SDKINTERSTITIAL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_interstitial_lottie, LAYOUT_SDKINTERSTITIALLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_ad_view, LAYOUT_SDKNATIVEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_ad_view_lottie, LAYOUT_SDKNATIVEADVIEWLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_banner_ad_view, LAYOUT_SDKNATIVEBANNERADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_dialog_ad_view, LAYOUT_SDKNATIVEDIALOGADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_native_dialog_ad_view_lottie, LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_5_view_adapter, LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_ad_view, LAYOUT_SDKPRODUCTNATIVEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_ad_view_adapter, LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_slider_view, LAYOUT_SDKPRODUCTNATIVESLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdk_product_native_slider_view_adapter, LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout is not in this
   * mapper's table, and throws when the layout is known but the tag is absent or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout id this mapper does not know
    // skips the whole block and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper, so views from
      // other layouts are never inspected.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked against the expected name, so the
        // call fails instead of guessing a binding class.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_ACTIVITYADSCLICK: {
          // The literal string is the receiver of equals, so a tag that is not a String simply
          // fails the match and reaches the throw below, rather than raising a cast error. For
          // example, a view tagged "layout/activity_ads_click_0" yields an
          // ActivityAdsClickBindingImpl, while "layout/sdk_banner_ad_view_0" on this layout
          // throws.
          if ("layout/activity_ads_click_0".equals(tag)) {
            return new ActivityAdsClickBindingImpl(component, view);
          }
          // The message includes the received tag, so a layout that was inflated with the wrong
          // root shows which tag it actually carried.
          throw new IllegalArgumentException("The tag for activity_ads_click is invalid. Received: " + tag);
        }
        case LAYOUT_ADSAMACTIVITYNATIVEADSNEWTEMP: {
          if ("layout/ads_am_activity_native_ads_new_temp_0".equals(tag)) {
            return new AdsAmActivityNativeAdsNewTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_new_temp is invalid. Received: " + tag);
        }
        case LAYOUT_ADSAMACTIVITYNATIVEADSOLDTEMP: {
          if ("layout/ads_am_activity_native_ads_old_temp_0".equals(tag)) {
            return new AdsAmActivityNativeAdsOldTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_am_activity_native_ads_old_temp is invalid. Received: " + tag);
        }
        case LAYOUT_SDKBACKINTERSTITIAL: {
          if ("layout/sdk_back_interstitial_0".equals(tag)) {
            return new SdkBackInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_back_interstitial is invalid. Received: " + tag);
        }
        case LAYOUT_SDKBANNERADVIEW: {
          if ("layout/sdk_banner_ad_view_0".equals(tag)) {
            return new SdkBannerAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_banner_ad_view is invalid. Received: " + tag);
        }
        case LAYOUT_SDKDEFAULTADSCONTAINER: {
          if ("layout/sdk_default_ads_container_0".equals(tag)) {
            return new SdkDefaultAdsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container is invalid. Received: " + tag);
        }
        case LAYOUT_SDKDEFAULTADSCONTAINER1: {
          if ("layout/sdk_default_ads_container1_0".equals(tag)) {
            return new SdkDefaultAdsContainer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container1 is invalid. Received: " + tag);
        }
        case LAYOUT_SDKDEFAULTADSCONTAINER2: {
          if ("layout/sdk_default_ads_container2_0".equals(tag)) {
            return new SdkDefaultAdsContainer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_default_ads_container2 is invalid. Received: " + tag);
        }
        case LAYOUT_SDKDIGRD: {
          if ("layout/sdk_dig_rd_0".equals(tag)) {
            return new SdkDigRdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_dig_rd is invalid. Received: " + tag);
        }
        // Each case follows the same pattern as the first one: match the exact tag string,
        // construct the binding, and otherwise throw with the layout's name.
        case LAYOUT_SDKINTERSTITIAL: {
          if ("layout/sdk_interstitial_0".equals(tag)) {
            return new SdkInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_interstitial is invalid. Received: " + tag);
        }
        case LAYOUT_SDKINTERSTITIAL3: {
          if ("layout/sdk_interstitial3_0".equals(tag)) {
            return new SdkInterstitial3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_interstitial3 is invalid. Received: " + tag);
        }
        case LAYOUT_SDKINTERSTITIALLOTTIE: {
          if ("layout/sdk_interstitial_lottie_0".equals(tag)) {
            return new SdkInterstitialLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_interstitial_lottie is invalid. Received: " + tag);
        }
        case LAYOUT_SDKNATIVEADVIEW: {
          if ("layout/sdk_native_ad_view_0".equals(tag)) {
            return new SdkNativeAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_ad_view is invalid. Received: " + tag);
        }
        case LAYOUT_SDKNATIVEADVIEWLOTTIE: {
          if ("layout/sdk_native_ad_view_lottie_0".equals(tag)) {
            return new SdkNativeAdViewLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_ad_view_lottie is invalid. Received: " + tag);
        }
        case LAYOUT_SDKNATIVEBANNERADVIEW: {
          if ("layout/sdk_native_banner_ad_view_0".equals(tag)) {
            return new SdkNativeBannerAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_banner_ad_view is invalid. Received: " + tag);
        }
        case LAYOUT_SDKNATIVEDIALOGADVIEW: {
          if ("layout/sdk_native_dialog_ad_view_0".equals(tag)) {
            return new SdkNativeDialogAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_dialog_ad_view is invalid. Received: " + tag);
        }
        case LAYOUT_SDKNATIVEDIALOGADVIEWLOTTIE: {
          if ("layout/sdk_native_dialog_ad_view_lottie_0".equals(tag)) {
            return new SdkNativeDialogAdViewLottieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_native_dialog_ad_view_lottie is invalid. Received: " + tag);
        }
        case LAYOUT_SDKPRODUCTNATIVE5VIEWADAPTER: {
          if ("layout/sdk_product_native_5_view_adapter_0".equals(tag)) {
            return new SdkProductNative5ViewAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_5_view_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_SDKPRODUCTNATIVEADVIEW: {
          if ("layout/sdk_product_native_ad_view_0".equals(tag)) {
            return new SdkProductNativeAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_ad_view is invalid. Received: " + tag);
        }
        case LAYOUT_SDKPRODUCTNATIVEADVIEWADAPTER: {
          if ("layout/sdk_product_native_ad_view_adapter_0".equals(tag)) {
            return new SdkProductNativeAdViewAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_ad_view_adapter is invalid. Received: " + tag);
        }
        case LAYOUT_SDKPRODUCTNATIVESLIDERVIEW: {
          if ("layout/sdk_product_native_slider_view_0".equals(tag)) {
            return new SdkProductNativeSliderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_slider_view is invalid. Received: " + tag);
        }
        case LAYOUT_SDKPRODUCTNATIVESLIDERVIEWADAPTER: {
          if ("layout/sdk_product_native_slider_view_adapter_0".equals(tag)) {
            return new SdkProductNativeSliderViewAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sdk_product_native_slider_view_adapter is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0. Every one of the 22 cases either returns a binding or
    // throws, and the constants cover exactly those 22 values.
    return null;
  }

  /**
   * Handles layouts whose root is given as an array of views, and reads the tag only from the
   * first element.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard comes before views[0] is accessed, so a null or empty array returns null instead
    // of throwing an index or null-pointer exception.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as in the single-view overload decides whether this mapper recognises the
    // layout at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, which is why the array must be non-empty at this point.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The missing-tag rule matches the single-view overload, so a known layout without a tag
        // throws here as well.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. Both a null tag and an unknown tag
   * give 0, which the caller cannot tell apart. For example, "layout/sdk_dig_rd_0" returns
   * R.layout.sdk_dig_rd.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here triggers the static initialisation of InnerLayoutIdLookup, so the tag
    // table is built only when a tag is first looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only after the null check, because a null from HashMap.get would
    // otherwise throw during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known and maps to "_all". SparseArray.get returns null for any other id, and that
   * null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added. A new list and a new dependency mapper are
    // created on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, so its table is filled only on first use, by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so "_all" is the only name this mapper can report.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId, sized for its 22 entries and built on first access.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key must be the same string that the corresponding switch case compares against. That
      // keeps a round trip consistent: getLayoutId on a tag, then getDataBinder with that id and a
      // view carrying the same tag, builds the binding instead of throwing.
      sKeys.put("layout/activity_ads_click_0", R.layout.activity_ads_click);
      sKeys.put("layout/ads_am_activity_native_ads_new_temp_0", R.layout.ads_am_activity_native_ads_new_temp);
      sKeys.put("layout/ads_am_activity_native_ads_old_temp_0", R.layout.ads_am_activity_native_ads_old_temp);
      sKeys.put("layout/sdk_back_interstitial_0", R.layout.sdk_back_interstitial);
      sKeys.put("layout/sdk_banner_ad_view_0", R.layout.sdk_banner_ad_view);
      sKeys.put("layout/sdk_default_ads_container_0", R.layout.sdk_default_ads_container);
      sKeys.put("layout/sdk_default_ads_container1_0", R.layout.sdk_default_ads_container1);
      sKeys.put("layout/sdk_default_ads_container2_0", R.layout.sdk_default_ads_container2);
      sKeys.put("layout/sdk_dig_rd_0", R.layout.sdk_dig_rd);
      sKeys.put("layout/sdk_interstitial_0", R.layout.sdk_interstitial);
      sKeys.put("layout/sdk_interstitial3_0", R.layout.sdk_interstitial3);
      sKeys.put("layout/sdk_interstitial_lottie_0", R.layout.sdk_interstitial_lottie);
      sKeys.put("layout/sdk_native_ad_view_0", R.layout.sdk_native_ad_view);
      sKeys.put("layout/sdk_native_ad_view_lottie_0", R.layout.sdk_native_ad_view_lottie);
      sKeys.put("layout/sdk_native_banner_ad_view_0", R.layout.sdk_native_banner_ad_view);
      sKeys.put("layout/sdk_native_dialog_ad_view_0", R.layout.sdk_native_dialog_ad_view);
      sKeys.put("layout/sdk_native_dialog_ad_view_lottie_0", R.layout.sdk_native_dialog_ad_view_lottie);
      sKeys.put("layout/sdk_product_native_5_view_adapter_0", R.layout.sdk_product_native_5_view_adapter);
      sKeys.put("layout/sdk_product_native_ad_view_0", R.layout.sdk_product_native_ad_view);
      sKeys.put("layout/sdk_product_native_ad_view_adapter_0", R.layout.sdk_product_native_ad_view_adapter);
      sKeys.put("layout/sdk_product_native_slider_view_0", R.layout.sdk_product_native_slider_view);
      sKeys.put("layout/sdk_product_native_slider_view_adapter_0", R.layout.sdk_product_native_slider_view_adapter);
    }
  }
}
