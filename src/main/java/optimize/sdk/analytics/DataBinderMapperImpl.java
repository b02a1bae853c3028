/*
 * Turns Android layout resource ids and root-view tags into the matching data-binding objects for
 * a fixed set of ad layouts. A layout resource id is first mapped to a small local code, then a
 * switch on that code checks the root view's tag and builds the binding class tied to that layout.
 * A reverse table turns a tag string back into its resource id, and another table turns
 * binding-variable ids into names. All tables are static, filled once when their class is first
 * used, and only read afterwards. The three tables must list the same layouts with identical tag
 * strings, or a lookup in one direction will fail in the other.
 */
package optimize.sdk.analytics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import optimize.sdk.analytics.databinding.AdNativeAds10BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds11BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds12BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds13BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds14BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds15BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds1BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds2BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds3BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds4BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds5BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds6BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds7BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds8BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeAds9BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds10BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds11BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds1BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds2BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds3BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds4BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds5BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds6BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds7BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds8BindingImpl;
import optimize.sdk.analytics.databinding.AdNativeBannerAds9BindingImpl;
import optimize.sdk.analytics.databinding.AdUnitAdmobMedCustomeBindingImpl;
import optimize.sdk.analytics.databinding.AdUnitQurekaAdsBindingImpl;
import optimize.sdk.analytics.databinding.AdUnitQurekaNativebannerAdsBindingImpl;
import optimize.sdk.analytics.databinding.AdUnitQurekabannerAdsBindingImpl;
import optimize.sdk.analytics.databinding.AdsContainerCustomeBindingImpl;
import optimize.sdk.analytics.databinding.AdsManageTemplateBindingImpl;

/**
 * Mapper used by the data-binding runtime. Each supported layout needs a matching entry in every
 * lookup table and in the switch below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 32, in the sorted order of the layout names, so ads1, ads10,
   * ads11 come before ads2. Code 0 is never used: the lookup table returns 0 for an unknown key,
   * and the code relies on that to mean "no match".
   */
  private static final int LAYOUT_ADNATIVEADS1 = 1;

  private static final int LAYOUT_ADNATIVEADS10 = 2;

  private static final int LAYOUT_ADNATIVEADS11 = 3;

  private static final int LAYOUT_ADNATIVEADS12 = 4;

  private static final int LAYOUT_ADNATIVEADS13 = 5;

  private static final int LAYOUT_ADNATIVEADS14 = 6;

  private static final int LAYOUT_ADNATIVEADS15 = 7;

  private static final int LAYOUT_ADNATIVEADS2 = 8;

  private static final int LAYOUT_ADNATIVEADS3 = 9;

  private static final int LAYOUT_ADNATIVEADS4 = 10;

  private static final int LAYOUT_ADNATIVEADS5 = 11;

  private static final int LAYOUT_ADNATIVEADS6 = 12;

  private static final int LAYOUT_ADNATIVEADS7 = 13;

  private static final int LAYOUT_ADNATIVEADS8 = 14;

  private static final int LAYOUT_ADNATIVEADS9 = 15;

  private static final int LAYOUT_ADNATIVEBANNERADS1 = 16;

  /**
   * The numbering follows the string order of the names, not the number in them, which is why
   * banner_ads10 sits at 17, directly after banner_ads1 at 16.
   */
  private static final int LAYOUT_ADNATIVEBANNERADS10 = 17;

  private static final int LAYOUT_ADNATIVEBANNERADS11 = 18;

  private static final int LAYOUT_ADNATIVEBANNERADS2 = 19;

  private static final int LAYOUT_ADNATIVEBANNERADS3 = 20;

  private static final int LAYOUT_ADNATIVEBANNERADS4 = 21;

  private static final int LAYOUT_ADNATIVEBANNERADS5 = 22;

  private static final int LAYOUT_ADNATIVEBANNERADS6 = 23;

  private static final int LAYOUT_ADNATIVEBANNERADS7 = 24;

  private static final int LAYOUT_ADNATIVEBANNERADS8 = 25;

  private static final int LAYOUT_ADNATIVEBANNERADS9 = 26;

  private static final int LAYOUT_ADUNITADMOBMEDCUSTOME = 27;

  private static final int LAYOUT_ADUNITQUREKAADS = 28;

  private static final int LAYOUT_ADUNITQUREKANATIVEBANNERADS = 29;

  private static final int LAYOUT_ADUNITQUREKABANNERADS = 30;

  private static final int LAYOUT_ADSCONTAINERCUSTOME = 31;

  /**
   * The highest code, 32, equals the number of supported layouts and the size given to the lookup
   * table below.
   */
  private static final int LAYOUT_ADSMANAGETEMPLATE = 32;

  /**
   * Maps resource ids from R.layout to the local codes above. Because the key is a resource id,
   * its range is not dense, so a sparse array is used and sized for the 32 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Runs once, when the class is loaded. Each resource id gets exactly one code, and each of the
    // 32 codes is used once, so every entry reaches exactly one case of the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads1, LAYOUT_ADNATIVEADS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads10, LAYOUT_ADNATIVEADS10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads11, LAYOUT_ADNATIVEADS11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads12, LAYOUT_ADNATIVEADS12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads13, LAYOUT_ADNATIVEADS13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads14, LAYOUT_ADNATIVEADS14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads15, LAYOUT_ADNATIVEADS15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads2, LAYOUT_ADNATIVEADS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads3, LAYOUT_ADNATIVEADS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads4, LAYOUT_ADNATIVEADS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads5, LAYOUT_ADNATIVEADS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads6, LAYOUT_ADNATIVEADS6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads7, LAYOUT_ADNATIVEADS7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads8, LAYOUT_ADNATIVEADS8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_ads9, LAYOUT_ADNATIVEADS9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads1, LAYOUT_ADNATIVEBANNERADS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads10, LAYOUT_ADNATIVEBANNERADS10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads11, LAYOUT_ADNATIVEBANNERADS11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads2, LAYOUT_ADNATIVEBANNERADS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads3, LAYOUT_ADNATIVEBANNERADS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads4, LAYOUT_ADNATIVEBANNERADS4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads5, LAYOUT_ADNATIVEBANNERADS5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads6, LAYOUT_ADNATIVEBANNERADS6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads7, LAYOUT_ADNATIVEBANNERADS7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads8, LAYOUT_ADNATIVEBANNERADS8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_native_banner_ads9, LAYOUT_ADNATIVEBANNERADS9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_admob_med_custome, LAYOUT_ADUNITADMOBMEDCUSTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_qureka_ads, LAYOUT_ADUNITQUREKAADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_qureka_nativebanner_ads, LAYOUT_ADUNITQUREKANATIVEBANNERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_unit_qurekabanner_ads, LAYOUT_ADUNITQUREKABANNERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_container_custome, LAYOUT_ADSCONTAINERCUSTOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_manage_template, LAYOUT_ADSMANAGETEMPLATE);
  }

  /**
   * Builds the binding for one root view. It returns null for layouts this mapper does not know
   * and throws for a known layout whose root tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0. For example, R.layout.ad_native_ads3 gives 9
    // (LAYOUT_ADNATIVEADS3), while any other resource id gives 0 and goes straight to the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The binding kind is confirmed by the root view's tag, so the view must have come from one
      // of these layouts with its tag still in place.
      final Object tag = view.getTag();
      // A known layout with no tag on its root ends in an unchecked exception rather than a null
      // result, so callers can tell "wrong view" from "unknown layout".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 32 codes. Each case compares the tag against the exact
      // string "layout/<name>_0" and throws IllegalArgumentException, with the received tag in the
      // message, on any other value.
      switch(localizedLayoutId) {
        // Example: layout code 1 with tag "layout/ad_native_ads1_0" returns a new
        // AdNativeAds1BindingImpl built on this component and view. The same code with the tag
        // "layout/ad_native_ads1_1" throws.
        case  LAYOUT_ADNATIVEADS1: {
          // The string literal comes first in the comparison, so a tag that is not a String simply
          // fails the match instead of causing a cast error.
          if ("layout/ad_native_ads1_0".equals(tag)) {
            return new AdNativeAds1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS10: {
          if ("layout/ad_native_ads10_0".equals(tag)) {
            return new AdNativeAds10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads10 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS11: {
          if ("layout/ad_native_ads11_0".equals(tag)) {
            return new AdNativeAds11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS12: {
          if ("layout/ad_native_ads12_0".equals(tag)) {
            return new AdNativeAds12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads12 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS13: {
          if ("layout/ad_native_ads13_0".equals(tag)) {
            return new AdNativeAds13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads13 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS14: {
          if ("layout/ad_native_ads14_0".equals(tag)) {
            return new AdNativeAds14BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads14 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS15: {
          if ("layout/ad_native_ads15_0".equals(tag)) {
            return new AdNativeAds15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads15 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS2: {
          if ("layout/ad_native_ads2_0".equals(tag)) {
            return new AdNativeAds2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS3: {
          if ("layout/ad_native_ads3_0".equals(tag)) {
            return new AdNativeAds3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS4: {
          if ("layout/ad_native_ads4_0".equals(tag)) {
            return new AdNativeAds4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS5: {
          if ("layout/ad_native_ads5_0".equals(tag)) {
            return new AdNativeAds5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS6: {
          if ("layout/ad_native_ads6_0".equals(tag)) {
            return new AdNativeAds6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS7: {
          if ("layout/ad_native_ads7_0".equals(tag)) {
            return new AdNativeAds7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS8: {
          if ("layout/ad_native_ads8_0".equals(tag)) {
            return new AdNativeAds8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEADS9: {
          if ("layout/ad_native_ads9_0".equals(tag)) {
            return new AdNativeAds9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_ads9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS1: {
          if ("layout/ad_native_banner_ads1_0".equals(tag)) {
            return new AdNativeBannerAds1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS10: {
          if ("layout/ad_native_banner_ads10_0".equals(tag)) {
            return new AdNativeBannerAds10BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads10 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS11: {
          if ("layout/ad_native_banner_ads11_0".equals(tag)) {
            return new AdNativeBannerAds11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS2: {
          if ("layout/ad_native_banner_ads2_0".equals(tag)) {
            return new AdNativeBannerAds2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS3: {
          if ("layout/ad_native_banner_ads3_0".equals(tag)) {
            return new AdNativeBannerAds3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS4: {
          if ("layout/ad_native_banner_ads4_0".equals(tag)) {
            return new AdNativeBannerAds4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS5: {
          if ("layout/ad_native_banner_ads5_0".equals(tag)) {
            return new AdNativeBannerAds5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS6: {
          if ("layout/ad_native_banner_ads6_0".equals(tag)) {
            return new AdNativeBannerAds6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS7: {
          if ("layout/ad_native_banner_ads7_0".equals(tag)) {
            return new AdNativeBannerAds7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS8: {
          if ("layout/ad_native_banner_ads8_0".equals(tag)) {
            return new AdNativeBannerAds8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADNATIVEBANNERADS9: {
          if ("layout/ad_native_banner_ads9_0".equals(tag)) {
            return new AdNativeBannerAds9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_native_banner_ads9 is invalid. Received: " + tag);
        }
        // The four layouts whose names begin with ad_unit follow the same pattern. Only their tag
        // strings and binding classes differ.
        case  LAYOUT_ADUNITADMOBMEDCUSTOME: {
          if ("layout/ad_unit_admob_med_custome_0".equals(tag)) {
            return new AdUnitAdmobMedCustomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_admob_med_custome is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITQUREKAADS: {
          if ("layout/ad_unit_qureka_ads_0".equals(tag)) {
            return new AdUnitQurekaAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_qureka_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITQUREKANATIVEBANNERADS: {
          if ("layout/ad_unit_qureka_nativebanner_ads_0".equals(tag)) {
            return new AdUnitQurekaNativebannerAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_qureka_nativebanner_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADUNITQUREKABANNERADS: {
          if ("layout/ad_unit_qurekabanner_ads_0".equals(tag)) {
            return new AdUnitQurekabannerAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_unit_qurekabanner_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSCONTAINERCUSTOME: {
          if ("layout/ads_container_custome_0".equals(tag)) {
            return new AdsContainerCustomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_container_custome is invalid. Received: " + tag);
        }
        // This is the last case. Its tag string must stay identical to the key used for the same
        // layout in InnerLayoutIdLookup.
        case  LAYOUT_ADSMANAGETEMPLATE: {
          if ("layout/ads_manage_template_0".equals(tag)) {
            return new AdsManageTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_manage_template is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table. Every known code returns or throws
    // inside the switch.
    return null;
  }

  /**
   * Version for a layout with several root views. Only the first root's tag is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view version: a result of 0 means the layout is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the first root must carry a tag, or an unchecked exception is thrown,
      // as in the single-view version.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that passes the checks above ends here, so this method never returns a binding
    // for any of the 32 layouts.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a root tag string into the R.layout id it
   * belongs to.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map. 0 is also the result for any tag that is not
    // listed.
    if (tag == null) {
      return 0;
    }
    // The map holds only the 32 "layout/<name>_0" strings. For example,
    // "layout/ads_manage_template_0" gives R.layout.ads_manage_template, and
    // "layout/ads_manage_template_1" gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry is turned into 0 before the value is unboxed, which avoids a
    // NullPointerException on an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using the single-entry table below.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 gives "_all". A SparseArray returns null for a missing key, so every other id gives
    // null, and callers must allow for that.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data-binding runtime should also ask, so that bindings from the
   * base adapters library are resolved alongside these layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for exactly the one mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, and nothing is cached in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. As a nested static class, it is initialised by the
   * JVM only when it is first used, in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all". No other variable ids are known to this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled on
   * first access, and it is sized for the 32 layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // The keys must match, character for character, the tag strings tested in getDataBinder, and
      // each value must be the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the
      // two directions stay consistent.
      sKeys.put("layout/ad_native_ads1_0", R.layout.ad_native_ads1);
      sKeys.put("layout/ad_native_ads10_0", R.layout.ad_native_ads10);
      sKeys.put("layout/ad_native_ads11_0", R.layout.ad_native_ads11);
      sKeys.put("layout/ad_native_ads12_0", R.layout.ad_native_ads12);
      sKeys.put("layout/ad_native_ads13_0", R.layout.ad_native_ads13);
      sKeys.put("layout/ad_native_ads14_0", R.layout.ad_native_ads14);
      sKeys.put("layout/ad_native_ads15_0", R.layout.ad_native_ads15);
      sKeys.put("layout/ad_native_ads2_0", R.layout.ad_native_ads2);
      sKeys.put("layout/ad_native_ads3_0", R.layout.ad_native_ads3);
      sKeys.put("layout/ad_native_ads4_0", R.layout.ad_native_ads4);
      sKeys.put("layout/ad_native_ads5_0", R.layout.ad_native_ads5);
      sKeys.put("layout/ad_native_ads6_0", R.layout.ad_native_ads6);
      sKeys.put("layout/ad_native_ads7_0", R.layout.ad_native_ads7);
      sKeys.put("layout/ad_native_ads8_0", R.layout.ad_native_ads8);
      sKeys.put("layout/ad_native_ads9_0", R.layout.ad_native_ads9);
      sKeys.put("layout/ad_native_banner_ads1_0", R.layout.ad_native_banner_ads1);
      sKeys.put("layout/ad_native_banner_ads10_0", R.layout.ad_native_banner_ads10);
      sKeys.put("layout/ad_native_banner_ads11_0", R.layout.ad_native_banner_ads11);
      sKeys.put("layout/ad_native_banner_ads2_0", R.layout.ad_native_banner_ads2);
      sKeys.put("layout/ad_native_banner_ads3_0", R.layout.ad_native_banner_ads3);
      sKeys.put("layout/ad_native_banner_ads4_0", R.layout.ad_native_banner_ads4);
      sKeys.put("layout/ad_native_banner_ads5_0", R.layout.ad_native_banner_ads5);
      sKeys.put("layout/ad_native_banner_ads6_0", R.layout.ad_native_banner_ads6);
      sKeys.put("layout/ad_native_banner_ads7_0", R.layout.ad_native_banner_ads7);
      sKeys.put("layout/ad_native_banner_ads8_0", R.layout.ad_native_banner_ads8);
      sKeys.put("layout/ad_native_banner_ads9_0", R.layout.ad_native_banner_ads9);
      sKeys.put("layout/ad_unit_admob_med_custome_0", R.layout.ad_unit_admob_med_custome);
      sKeys.put("layout/ad_unit_qureka_ads_0", R.layout.ad_unit_qureka_ads);
      sKeys.put("layout/ad_unit_qureka_nativebanner_ads_0", R.layout.ad_unit_qureka_nativebanner_ads);
      sKeys.put("layout/ad_unit_qurekabanner_ads_0", R.layout.ad_unit_qurekabanner_ads);
      sKeys.put("layout/ads_container_custome_0", R.layout.ads_container_custome);
      sKeys.put("layout/ads_manage_template_0", R.layout.ads_manage_template);
    }
  }
}
