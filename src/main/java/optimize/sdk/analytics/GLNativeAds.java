/*
 * Keeps ready-loaded native ads in static slots and places them into a caller's container on
 * request, falling back to medium-rectangle banners when a native request fails. Each load method
 * checks AdsFlagsCheck and a non-empty ad unit key from AppPreference, then builds an AdLoader
 * whose native callback writes the result into a static NativeAd field. On failure it creates an
 * AdView with the banner key and stores it in the matching AdView field at once; if that banner
 * fails as well, control passes to FBNativeAds or the ADX1 loader according to preference flags.
 * GLNativeAdsShow and GlNativeAdsCustome take the first filled slot, render it through the
 * ads_manage_template binding, clear the field and start another load, so slots 1 and 2 take turns
 * unless the flags send the refill to FBNativeAds. The dynamic slot has its own load and show
 * pair, and its loaders call the show method themselves.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import optimize.sdk.analytics.databinding.AdsManageTemplateBinding;

/**
 * Holds only static state and static methods, so every activity and caller shares one set of
 * slots.
 */
public class GLNativeAds {
    private static final String TAG = "@@NativeAM";
    /**
     * Single slot, written only by GLNativeAdsSingleLoad. GLNativeAdsShow reads it last, after
     * slots 1 and 2, and GlNativeAdsCustome never reads it.
     */
    private static NativeAd GLSingleNative;
    /**
     * Slot 1 native ad. Both GLNativeAdsLoad1 and GLNativeAdsLoadAdx1 write it, with different ad
     * unit keys, and the show methods set it back to null once it has been handed to a template.
     */
    private static NativeAd GLNative1;
    /**
     * Slot 2 native ad, written by GLNativeAdsLoad2 and set back to null by the show methods once
     * it is displayed.
     */
    private static NativeAd GLNative2;
    /**
     * Dynamic slot, written by the two dynamic loaders and consumed only by
     * GLNativeDynamicAdsShow. isGLNativeLoaded does not look at it.
     */
    private static NativeAd GLNativeDynamic;
    /**
     * Banner fallbacks, one for each native field. A slot counts as filled when either its
     * NativeAd or its AdView is non-null. The show methods check the NativeAd first and use the
     * AdView only when the NativeAd is null.
     */
    private static AdView GLadViewNative1;
    private static AdView GladViewNative2;
    /**
     * Single-slot banner fallback, created only by GLNativeAdsSingleLoad after its native request
     * fails.
     */
    private static AdView GLadViewSingleNative;
    private static AdView GLadViewNativeDynamic;


    /**
     * Requests one native ad for the single slot. It returns right away; the result arrives later
     * through the loader callbacks, and nothing is displayed here.
     */
    public static void GLNativeAdsSingleLoad(Context context) {
        AppPreference appPreference = new AppPreference(context);
        // The guard looks only at the NativeAd field, so a banner fallback already stored in
        // GLadViewSingleNative does not stop a new request. An empty native key skips the load
        // entirely.
        if (GLSingleNative == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getNativeKey().isEmpty()) {
            // The ADX flag changes only the log text; the same native key is requested either way.
            if (appPreference.getAdxFlag().equalsIgnoreCase("on"))
                Log.e(TAG, "ADX Load Single Key-> " + appPreference.getNativeKey());
            else
                Log.e(TAG, "AM Load Single Key-> " + appPreference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(context, appPreference.getNativeKey());
            // The native callback stores the ad in the static slot. Display happens later, when a
            // show method finds the field non-null.
            builder.forNativeAd(ad -> GLSingleNative = ad);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad Single " + appPreference.getNativeKey() + " :" + loadAdError.toString());
                    // With no banner key the failure ends here: both single-slot fields stay null
                    // and no further loader is tried.
                    if (appPreference.getBannerKey().isEmpty()) {
                        Log.e(TAG, "getBannerKey isEmpty: " + appPreference.getBannerKey().isEmpty() + " GLSingleNative");
                    } else {
                        // Fall back to a medium rectangle banner when the native ad fails
                        GLadViewSingleNative = new AdView(context);
                        // The fallback uses the banner key at MEDIUM_RECTANGLE size, so the
                        // container receives a fixed-size banner instead of a native template.
                        GLadViewSingleNative.setAdUnitId(appPreference.getBannerKey());
                        GLadViewSingleNative.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        // The AdView is stored in the static field before its request finishes, so
                        // a show call made in the meantime adds a view that is still loading, and
                        // isGLNativeLoaded already reports true.
                        GLadViewSingleNative.loadAd(new AdRequest.Builder().build());
                        GLadViewSingleNative.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e("@@MEDIUM_RECTANGLE", "Loaded -> Single");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("@@MEDIUM_RECTANGLE", "adError -> Single" + adError.toString());
                                // Clearing the field on failure makes the slot count as empty
                                // again for the show methods and for isGLNativeLoaded.
                                GLadViewSingleNative = null;
                                // The chain continues to FBNativeAdsSingleLoad only when native
                                // priority is "AM"; under any other priority the single slot stays
                                // empty after both failures.
                                if (new AppPreference(context).getNativePriority().equalsIgnoreCase("AM"))
                                    FBNativeAds.FBNativeAdsSingleLoad(context);
                            }

                            @Override
                            public void onAdImpression() {
                                Log.e("@@MEDIUM_RECTANGLE", "onAdImpression -> Single");
                                super.onAdImpression();
                            }
                        });
                    }
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression Single : Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    // Only logs. The ad itself has already reached the slot through the
                    // forNativeAd callback.
                    Log.e(TAG, "onAdLoaded Single : Yes");
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            // Also reached when the slot is already filled or the native key is empty, and in
            // those cases the logged flag reads true.
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLSingleNative");
        }

    }

    /**
     * Same load pattern as GLNativeAdsSingleLoad, but for slot 1 and with a longer chain after the
     * fallback banner fails.
     */
    public static void GLNativeAdsLoad1(Context context) {
        AppPreference appPreference = new AppPreference(context);

        // A pending or stored banner fallback in GLadViewNative1 does not block this request; only
        // GLNative1 is checked.
        if (GLNative1 == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getNativeKey().isEmpty()) {
            if (appPreference.getAdxFlag().equalsIgnoreCase("on"))
                Log.e(TAG, "ADX Load 1 Key-> " + appPreference.getNativeKey());
            else
                Log.e(TAG, "AM Load 1 Key-> " + appPreference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(context, appPreference.getNativeKey());
            builder.forNativeAd(ad -> GLNative1 = ad);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Logs the native key with the error so the failing ad unit can be identified.
                    Log.e(TAG, "onAdFailedToLoad 1 " + appPreference.getNativeKey() + " :" + loadAdError.toString());
                    if (appPreference.getBannerKey().isEmpty()) {
                        Log.e(TAG, "getBannerKey isEmpty: " + appPreference.getBannerKey().isEmpty() + " GLNativeAdsLoad1");
                    } else {
                        // The new AdView replaces any earlier slot-1 banner reference before its
                        // own request has finished.
                        GLadViewNative1 = new AdView(context);
                        GLadViewNative1.setAdUnitId(appPreference.getBannerKey());
                        GLadViewNative1.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        GLadViewNative1.loadAd(new AdRequest.Builder().build());
                        GLadViewNative1.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e("@@MEDIUM_RECTANGLE", "Loaded -> 1");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("@@MEDIUM_RECTANGLE", "adError -> 1" + adError.toString());
                                // Clearing the field first means GLNativeAdsLoadAdx1, if it is
                                // chosen below, passes its own null check on GLNative1 and does
                                // not find a stale banner.
                                GLadViewNative1 = null;
                                // The branches are tried in order: priority "AM" goes to
                                // FBNativeAdsLoad2; otherwise ADX1 flag "on" with priority "FB"
                                // refills slot 1 through GLNativeAdsLoadAdx1; otherwise alternate
                                // flag "on" goes to FBNativeAdsLoad2; otherwise the chain stops.
                                // For example, priority "FB" with ADX1 "off" and alternate "on"
                                // takes the third branch.
                                if (appPreference.getNativePriority().equalsIgnoreCase("AM"))
                                    FBNativeAds.FBNativeAdsLoad2(context);
                                else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getNativePriority().equalsIgnoreCase("FB"))
                                    GLNativeAdsLoadAdx1(context);
                                else if (appPreference.getADSAlterNative().equalsIgnoreCase("on"))
                                    FBNativeAds.FBNativeAdsLoad2(context);
                            }

                            @Override
                            public void onAdImpression() {
                                Log.e("@@MEDIUM_RECTANGLE", "onAdImpression -> 1");
                                super.onAdImpression();
                            }
                        });
                    }
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression1 1 : Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "onAdLoaded 1 : Yes");
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLNativeAdsLoad1");
        }

    }

    /**
     * Mirror of GLNativeAdsLoad1 for slot 2, filling GLNative2 or GladViewNative2.
     */
    public static void GLNativeAdsLoad2(Context context) {
        AppPreference appPreference = new AppPreference(context);

        if (GLNative2 == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getNativeKey().isEmpty()) {
            if (appPreference.getAdxFlag().equalsIgnoreCase("on"))
                Log.e(TAG, "ADX Load 2 Key-> " + appPreference.getNativeKey());
            else
                Log.e(TAG, "AM Load 2 Key-> " + appPreference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(context, appPreference.getNativeKey());
            // Writes slot 2 only; slot 1 is left untouched, so both slots can be filled at the
            // same time.
            builder.forNativeAd(ad -> GLNative2 = ad);
            builder.withAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad 2 : " + loadAdError.toString());
                    if (appPreference.getBannerKey().isEmpty()) {
                        Log.e(TAG, "getBannerKey isEmpty: " + appPreference.getBannerKey().isEmpty() + " GLNativeAdsLoad2");
                    } else {
                        GladViewNative2 = new AdView(context);
                        GladViewNative2.setAdUnitId(appPreference.getBannerKey());
                        GladViewNative2.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        GladViewNative2.loadAd(new AdRequest.Builder().build());
                        GladViewNative2.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e("@@MEDIUM_RECTANGLE", "Loaded -> 2");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("@@MEDIUM_RECTANGLE", "adError -> 2" + adError.toString());
                                GladViewNative2 = null;
                                // Same order as the slot-1 chain, but the FB hand-offs go to
                                // FBNativeAdsLoad1. The ADX1 branch still calls
                                // GLNativeAdsLoadAdx1, which fills slot 1 rather than slot 2.
                                if (appPreference.getNativePriority().equalsIgnoreCase("AM"))
                                    FBNativeAds.FBNativeAdsLoad1(context);
                                else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getNativePriority().equalsIgnoreCase("FB"))
                                    GLNativeAdsLoadAdx1(context);
                                else if (appPreference.getADSAlterNative().equalsIgnoreCase("on"))
                                    FBNativeAds.FBNativeAdsLoad1(context);
                            }

                            @Override
                            public void onAdImpression() {
                                Log.e("@@MEDIUM_RECTANGLE", " onAdImpression -> 2");
                                super.onAdImpression();
                            }
                        });
                    }
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression 2 : Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "onAdLoaded 2 : Yes");
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLNativeAdsLoad2");
        }

    }

    /**
     * Fills slot 1 from the ADX1 native key, with the ADX1 banner key as its fallback.
     * GLNativeAdsLoad1 and GLNativeAdsLoad2 reach it from their failure chains.
     */
    public static void GLNativeAdsLoadAdx1(Context context) {
        AppPreference appPreference = new AppPreference(context);

        // Uses the ADX1 native key in place of the native key; an empty ADX1 native key skips the
        // load, whatever the other keys hold.
        if (GLNative1 == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getADX1NativeKey().isEmpty()) {
            Log.e(TAG, "ADX1 Load Key-> " + appPreference.getADX1NativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(context, appPreference.getADX1NativeKey());
            builder.forNativeAd(ad -> GLNative1 = ad);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad ADX1 : " + loadAdError.toString());
                    // The fallback depends on the ADX1 banner key, not the plain banner key used
                    // by the other loaders.
                    if (appPreference.getADX1BannerKey().isEmpty()) {
                        Log.e(TAG, "getBannerKey isEmpty: " + appPreference.getBannerKey().isEmpty() + " GLNativeAdsLoadAdx1");
                    } else {
                        GLadViewNative1 = new AdView(context);
                        GLadViewNative1.setAdUnitId(appPreference.getADX1BannerKey());
                        GLadViewNative1.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        GLadViewNative1.loadAd(new AdRequest.Builder().build());
                        GLadViewNative1.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e("@@MEDIUM_RECTANGLE", "Loaded -> ADX1");
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("@@MEDIUM_RECTANGLE", "adError -> ADX1" + adError.toString());
                                // End of this chain: when the ADX1 banner fails, no further loader
                                // is started and slot 1 stays empty.
                                GLadViewNative1 = null;
                            }

                            @Override
                            public void onAdImpression() {
                                Log.e("@@MEDIUM_RECTANGLE", " onAdImpression -> ADX1");
                                super.onAdImpression();
                            }
                        });
                    }
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression ADX1 : Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "onAdLoaded ADX1 : Yes");
                    super.onAdLoaded();
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLNativeAdsLoadAdx1");
        }

    }

    /**
     * Shows at most one ad in BannerContainer, trying slot 1, then slot 2, then the single slot.
     * After showing from slot 1 or slot 2 it starts a refill.
     */
    public static void GLNativeAdsShow(NativeArgument nativeArgument) {
        AppPreference appPr = new AppPreference(nativeArgument.activity);
        LayoutInflater inflater = LayoutInflater.from(nativeArgument.activity);
        // When the flags fail, it returns before touching any slot, so every stored ad stays
        // available for a later call.
        if (!AppPreference.AdsFlagsCheck(appPr)) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPr) + " GLNativeAdsShow");
            return;
        }
        // Slot 1 is preferred whenever it holds either a native ad or a banner fallback, even if
        // slot 2 also has one.
        if (GLNative1 != null || GLadViewNative1 != null) {
            if (GLNative1 != null) {
                Log.e(TAG, "Show GLNative1");
                // Inflated with attachToRoot false and then added explicitly. As in the other
                // branches, the container is cleared first.
                AdsManageTemplateBinding adsManageTemplateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeArgument.BannerContainer, false);
                // The style is built with no options set, so the template keeps its layout
                // defaults.
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                // Clearing the container first means repeated calls replace the previous ad
                // instead of stacking ads.
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(adsManageTemplateBinding.getRoot());
                adsManageTemplateBinding.cardNativeTemplate.setVisibility(View.VISIBLE);
                getLayout(nativeArgument, adsManageTemplateBinding, styles, GLNative1);
                // Clearing the field after handing the ad to the template means each loaded ad
                // goes into one container only; the next show needs the next load.
                GLNative1 = null;
            } else {
                Log.e(TAG, "Show GLadViewNative1");
                nativeArgument.BannerContainer.removeAllViews();
                // The stored AdView becomes a child of this container. The field is then cleared,
                // so the same view is not offered to a second parent later.
                nativeArgument.BannerContainer.addView(GLadViewNative1);
                GLadViewNative1 = null;
            }
            // The refill targets the other source: alternate flag "on" or priority "FB" starts
            // FBNativeAdsLoad1, otherwise GLNativeAdsLoad2. With priority "AM" and alternate
            // "off", showing slot 1 loads slot 2, and the next show takes slot 2 and loads slot 1.
            if (appPr.getADSAlterNative().equalsIgnoreCase("on") || appPr.getNativePriority().equalsIgnoreCase("FB"))
                FBNativeAds.FBNativeAdsLoad1(nativeArgument.activity);
            else
                GLNativeAdsLoad2(nativeArgument.activity);
        } else if (GLNative2 != null || GladViewNative2 != null) {
            // Slot 2 is reached only when both slot-1 fields are null.
            if (GLNative2 != null) {
                Log.e(TAG, "Show GLNative2");
                nativeArgument.BannerContainer.removeAllViews();
                AdsManageTemplateBinding adsManageTemplateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeArgument.BannerContainer, false);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                nativeArgument.BannerContainer.addView(adsManageTemplateBinding.getRoot());
                adsManageTemplateBinding.cardNativeTemplate.setVisibility(View.VISIBLE);
                getLayout(nativeArgument, adsManageTemplateBinding, styles, GLNative2);
                GLNative2 = null;
            } else {
                Log.e(TAG, "Show GladViewNative2");
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(GladViewNative2);
                GladViewNative2 = null;
            }
            // Mirror of the slot-1 refill: FBNativeAdsLoad2 for alternate "on" or priority "FB",
            // otherwise GLNativeAdsLoad1 to refill the slot just emptied on the other side.
            if (appPr.getADSAlterNative().equalsIgnoreCase("on") || appPr.getNativePriority().equalsIgnoreCase("FB"))
                FBNativeAds.FBNativeAdsLoad2(nativeArgument.activity);
            else
                GLNativeAdsLoad1(nativeArgument.activity);
        } else if (GLSingleNative != null || GLadViewSingleNative != null) {
            // The single slot is the last resort and starts no refill. When all three slots are
            // empty, the method changes nothing and starts no load.
            if (GLSingleNative != null) {
                Log.e(TAG, "Show GLSingleNative");
                nativeArgument.BannerContainer.removeAllViews();
                AdsManageTemplateBinding adsManageTemplateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeArgument.BannerContainer, false);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                nativeArgument.BannerContainer.addView(adsManageTemplateBinding.getRoot());
                adsManageTemplateBinding.cardNativeTemplate.setVisibility(View.VISIBLE);
                getLayout(nativeArgument, adsManageTemplateBinding, styles, GLSingleNative);
                GLSingleNative = null;
            } else {
                Log.e(TAG, "Show GladViewNative2");
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(GLadViewSingleNative);
                GLadViewSingleNative = null;
            }
        }

    }

    /**
     * Shows slot 1 or slot 2 in the custom large template inside shimmerLayout and then refills
     * the other slot. Unlike GLNativeAdsShow it also requires a non-empty native key and ignores
     * the single slot. When neither slot holds anything, it only starts GLNativeAdsLoad1, so this
     * call shows nothing and a later call can find slot 1 filled.
     */
    public static void GlNativeAdsCustome(Activity activity, ViewGroup shimmerLayout) {
        AppPreference appPr = new AppPreference(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // An empty native key stops the call even when a slot already holds a loaded ad.
        if (!AppPreference.AdsFlagsCheck(appPr) || appPr.getNativeKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPr) + " GlNativeAdsCustome");
            return;
        }
        if (GLNative1 != null || GLadViewNative1 != null) {
            if (GLNative1 != null) {
                AdsManageTemplateBinding adsManageTemplateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, shimmerLayout, false);
                // Only the custom card is shown; the other two cards in the same binding are
                // hidden so the container shows just this template.
                adsManageTemplateBinding.cardNativeTemplateCustome.setVisibility(View.VISIBLE);
                adsManageTemplateBinding.cardNativeTemplate.setVisibility(View.GONE);
                adsManageTemplateBinding.cardNativebannerTemplate.setVisibility(View.GONE);

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                shimmerLayout.removeAllViews();
                // The outline background is applied only when the flag is "on"; otherwise the
                // layout keeps whatever background it already had, unlike getLayout, which always
                // sets one.
                if (appPr.getOutline_Border().equalsIgnoreCase("on")) {
                    shimmerLayout.setBackground(activity.getResources().getDrawable(R.drawable.ads_background_outline));
                }
                shimmerLayout.addView(adsManageTemplateBinding.getRoot());
                // Styles are set before the ad is bound, in the same order the other templates use
                // in getLayout.
                adsManageTemplateBinding.myTemplateLargeCustome.setStyles(styles);
                // GLNative1 is handed to the custom template here and the field is cleared, so
                // slot 1 can be loaded again.
                adsManageTemplateBinding.myTemplateLargeCustome.setNativeAd(GLNative1);
                GLNative1 = null;
            } else {
                // A banner fallback is added as it is; no template, card or background change
                // applies to it.
                shimmerLayout.removeAllViews();
                shimmerLayout.addView(GLadViewNative1);
                GLadViewNative1 = null;
            }
            // The refill of slot 2 always uses GLNativeAdsLoad2, whatever the priority or
            // alternate flags, and runs only if slot 2 holds neither a native ad nor a banner.
            if (GLNative2 == null && GladViewNative2 == null)
                GLNativeAdsLoad2(activity);
        } else if (GLNative2 != null || GladViewNative2 != null) {
            if (GLNative2 != null) {
                AdsManageTemplateBinding adsManageTemplateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, shimmerLayout, false);
                adsManageTemplateBinding.cardNativeTemplateCustome.setVisibility(View.VISIBLE);
                adsManageTemplateBinding.cardNativeTemplate.setVisibility(View.GONE);
                adsManageTemplateBinding.cardNativebannerTemplate.setVisibility(View.GONE);

                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                shimmerLayout.removeAllViews();
                shimmerLayout.addView(adsManageTemplateBinding.getRoot());
                adsManageTemplateBinding.myTemplateLargeCustome.setStyles(styles);
                adsManageTemplateBinding.myTemplateLargeCustome.setNativeAd(GLNative2);
                GLNative2 = null;
            } else {
                shimmerLayout.removeAllViews();
                shimmerLayout.addView(GladViewNative2);
                GladViewNative2 = null;
            }
            // Mirror check: slot 1 is reloaded only when both of its fields are empty.
            if (GLNative1 == null && GLadViewNative1 == null)
                GLNativeAdsLoad1(activity);
        } else
            GLNativeAdsLoad1(activity);

    }

    /**
     * Loads into the dynamic slot and displays the result itself by calling GLNativeDynamicAdsShow
     * with the same NativeArgument, so the caller need not call show. The argument is captured by
     * the callbacks and used after the request completes.
     */
    public static void GLNativeDynamicAdsLoad(NativeArgument nativeArgument) {
        AppPreference appPreference = new AppPreference(nativeArgument.activity);

        // Only GLNativeDynamic is checked, so a banner still held in GLadViewNativeDynamic does
        // not block a new native request.
        if (GLNativeDynamic == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getNativeKey().isEmpty()) {
            if (appPreference.getAdxFlag().equalsIgnoreCase("on"))
                Log.e(TAG, "DynamicAd ADX Load Key-> " + appPreference.getNativeKey());
            else
                Log.e(TAG, "DynamicAd AM Load Key-> " + appPreference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(nativeArgument.activity, appPreference.getNativeKey());
            // The native callback only stores the ad; showing is triggered from onAdLoaded below.
            builder.forNativeAd(ad -> GLNativeDynamic = ad);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad Dynamic " + appPreference.getNativeKey() + " :" + loadAdError.toString());
                    if (appPreference.getBannerKey().isEmpty()) {
                        Log.e(TAG, "getBannerKey isEmpty: " + appPreference.getBannerKey().isEmpty() + " GLNativeDynamicAdsLoad");
                    } else {
                        GLadViewNativeDynamic = new AdView(nativeArgument.activity);
                        GLadViewNativeDynamic.setAdUnitId(appPreference.getBannerKey());
                        GLadViewNativeDynamic.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        GLadViewNativeDynamic.loadAd(new AdRequest.Builder().build());
                        // This listener is attached after loadAd has already been called on the
                        // view.
                        GLadViewNativeDynamic.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e("@@MEDIUM_RECTANGLE", "Loaded -> Dynamic");
                                // A loaded banner is shown at once through the same show method
                                // the native path uses, so the container gets whichever result
                                // arrives.
                                GLNativeDynamicAdsShow(nativeArgument);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("@@MEDIUM_RECTANGLE", "adError -> Dynamic" + adError.toString());
                                GLadViewNativeDynamic = null;
                                // When the banner fails too, the same NativeArgument goes to
                                // FBNativeAds.FBNativeDynamicAdsLoad, so that loader can use the
                                // same container.
                                FBNativeAds.FBNativeDynamicAdsLoad(nativeArgument);
                            }

                            @Override
                            public void onAdImpression() {
                                Log.e("@@MEDIUM_RECTANGLE", "onAdImpression -> Dynamic");
                                super.onAdImpression();
                            }
                        });
                    }
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression1 Dynamic : Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "onAdLoaded Dynamic : Yes");
                    super.onAdLoaded();
                    // Showing from the listener means the container is filled as soon as the
                    // request completes, with no separate show call needed.
                    GLNativeDynamicAdsShow(nativeArgument);
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLNativeDynamicAdsLoad");
        }

    }

    /**
     * Dynamic loader with the ADX1 native key and the ADX1 banner key as its fallback; apart from
     * the keys it follows GLNativeDynamicAdsLoad.
     */
    public static void GLNativeDynamicAdxLoad(NativeArgument nativeArgument) {
        AppPreference appPreference = new AppPreference(nativeArgument.activity);

        // An empty ADX1 native key skips the load even when the plain native key is set.
        if (GLNativeDynamic == null && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getADX1NativeKey().isEmpty()) {
            Log.e(TAG, "DynamicAd ADX1 Load Key-> " + appPreference.getADX1NativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(nativeArgument.activity, appPreference.getADX1NativeKey());
            builder.forNativeAd(ad -> GLNativeDynamic = ad);
            builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.e(TAG, "onAdFailedToLoad Dynamic " + appPreference.getADX1NativeKey() + " :" + loadAdError.toString());
                    if (appPreference.getADX1BannerKey().isEmpty()) {
                        Log.e(TAG, "getBannerKey isEmpty: " + appPreference.getBannerKey().isEmpty() + " GLNativeDynamicAdxLoad");
                    } else {
                        GLadViewNativeDynamic = new AdView(nativeArgument.activity);
                        GLadViewNativeDynamic.setAdUnitId(appPreference.getADX1BannerKey());
                        GLadViewNativeDynamic.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        GLadViewNativeDynamic.loadAd(new AdRequest.Builder().build());
                        GLadViewNativeDynamic.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e("@@MEDIUM_RECTANGLE", "Loaded -> Dynamic");
                                GLNativeDynamicAdsShow(nativeArgument);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                Log.e("@@MEDIUM_RECTANGLE", "adError -> Dynamic" + adError.toString());
                                // End of this chain: unlike GLNativeDynamicAdsLoad, no FBNativeAds
                                // loader is tried after the banner fails.
                                GLadViewNativeDynamic = null;
                            }

                            @Override
                            public void onAdImpression() {
                                Log.e("@@MEDIUM_RECTANGLE", "onAdImpression -> Dynamic");
                                super.onAdImpression();
                            }
                        });
                    }
                }

                @Override
                public void onAdImpression() {
                    Log.e(TAG, "onAdImpression1 Dynamic : Yes");
                    super.onAdImpression();
                }

                @Override
                public void onAdLoaded() {
                    Log.e(TAG, "onAdLoaded Dynamic : Yes");
                    super.onAdLoaded();
                    GLNativeDynamicAdsShow(nativeArgument);
                }
            }).build().loadAd(new AdRequest.Builder().build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " GLNativeDynamicAdxLoad");
        }

    }

    /**
     * Displays only the dynamic slot in BannerContainer and starts no refill. Both dynamic loaders
     * call it, and it can also be called directly to show an ad stored earlier.
     */
    public static void GLNativeDynamicAdsShow(NativeArgument nativeArgument) {
        AppPreference appPr = new AppPreference(nativeArgument.activity);
        LayoutInflater inflater = LayoutInflater.from(nativeArgument.activity);
        if (!AppPreference.AdsFlagsCheck(appPr)) {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPr) + " GlNativeDynamicAds");
            return;
        }
        // When both dynamic fields are null, the method does nothing and the container keeps its
        // current content.
        if (GLNativeDynamic != null || GLadViewNativeDynamic != null) {
            if (GLNativeDynamic != null) {
                Log.e(TAG, "Show GLNativeDynamic");
                AdsManageTemplateBinding adsManageTemplateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeArgument.BannerContainer, false);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(adsManageTemplateBinding.getRoot());
                adsManageTemplateBinding.cardNativeTemplate.setVisibility(View.VISIBLE);
                getLayout(nativeArgument, adsManageTemplateBinding, styles, GLNativeDynamic);
                GLNativeDynamic = null;
            } else {
                Log.e(TAG, "Show GLadViewNativeDynamic");
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(GLadViewNativeDynamic);
                GLadViewNativeDynamic = null;
            }
        }

    }

    /**
     * Sets the container background, then shows one of the fifteen template views in the binding,
     * chosen by DesignSet, and binds the ad to it. Only the chosen template is made visible here;
     * the others keep the visibility the layout gives them.
     */
    private static void getLayout(NativeArgument nativeArgument, AdsManageTemplateBinding adsManageTemplateBinding, NativeTemplateStyle styles, NativeAd ad) {
        AppPreference appPr = new AppPreference(nativeArgument.activity);
        Log.e(TAG, "getLayoutNB: " + nativeArgument.DesignSet + " Outline" + appPr.getOutline_Border());
        // The outline flag picks between the two drawables. Some designs below override this
        // background afterwards, so the order of these steps matters.
        if (appPr.getOutline_Border().equalsIgnoreCase("on")) {
            nativeArgument.BannerContainer.setBackground(nativeArgument.activity.getResources().getDrawable(R.drawable.ads_background_outline));
        } else {
            nativeArgument.BannerContainer.setBackground(nativeArgument.activity.getResources().getDrawable(R.drawable.ads_background));
        }
        // DesignSet values 1 to 15 pick the matching template view. Any other value, such as 0 or
        // 16, falls through to the last branch and uses template 4.
        if (nativeArgument.DesignSet == 1) {
            adsManageTemplateBinding.templateViewNative1.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative1.setStyles(styles);
            adsManageTemplateBinding.templateViewNative1.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 2) {
            adsManageTemplateBinding.templateViewNative2.setVisibility(View.VISIBLE);
            // Design 2 replaces the drawable set above with a plain white background colour.
            nativeArgument.BannerContainer.setBackgroundColor(nativeArgument.activity.getResources().getColor(R.color.white));
            adsManageTemplateBinding.templateViewNative2.setStyles(styles);
            adsManageTemplateBinding.templateViewNative2.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 3) {
            adsManageTemplateBinding.templateViewNative3.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative3.setStyles(styles);
            adsManageTemplateBinding.templateViewNative3.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 4) {
            adsManageTemplateBinding.templateViewNative4.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative4.setStyles(styles);
            adsManageTemplateBinding.templateViewNative4.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 5) {
            adsManageTemplateBinding.templateViewNative5.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative5.setStyles(styles);
            adsManageTemplateBinding.templateViewNative5.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 6) {
            adsManageTemplateBinding.templateViewNative6.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative6.setStyles(styles);
            adsManageTemplateBinding.templateViewNative6.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 7) {
            adsManageTemplateBinding.templateViewNative7.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative7.setStyles(styles);
            adsManageTemplateBinding.templateViewNative7.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 8) {
            // Designs 8, 9, 14 and 15 remove the container background entirely, whatever the
            // outline flag says.
            nativeArgument.BannerContainer.setBackground(null);
            adsManageTemplateBinding.templateViewNative8.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative8.setStyles(styles);
            adsManageTemplateBinding.templateViewNative8.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 9) {
            nativeArgument.BannerContainer.setBackground(null);
            adsManageTemplateBinding.templateViewNative9.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative9.setStyles(styles);
            adsManageTemplateBinding.templateViewNative9.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 10) {
            adsManageTemplateBinding.templateViewNative10.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative10.setStyles(styles);
            adsManageTemplateBinding.templateViewNative10.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 11) {
            adsManageTemplateBinding.templateViewNative11.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative11.setStyles(styles);
            adsManageTemplateBinding.templateViewNative11.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 12) {
            adsManageTemplateBinding.templateViewNative12.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative12.setStyles(styles);
            adsManageTemplateBinding.templateViewNative12.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 13) {
            adsManageTemplateBinding.templateViewNative13.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative13.setStyles(styles);
            adsManageTemplateBinding.templateViewNative13.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 14) {
            nativeArgument.BannerContainer.setBackground(null);
            adsManageTemplateBinding.templateViewNative14.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative14.setStyles(styles);
            adsManageTemplateBinding.templateViewNative14.setNativeAd(ad);
        } else if (nativeArgument.DesignSet == 15) {
            nativeArgument.BannerContainer.setBackground(null);
            adsManageTemplateBinding.templateViewNative15.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative15.setStyles(styles);
            adsManageTemplateBinding.templateViewNative15.setNativeAd(ad);
        } else {
            // Fallback for any DesignSet outside 1 to 15: template 4, with the background still
            // taken from the outline flag.
            adsManageTemplateBinding.templateViewNative4.setVisibility(View.VISIBLE);
            adsManageTemplateBinding.templateViewNative4.setStyles(styles);
            adsManageTemplateBinding.templateViewNative4.setNativeAd(ad);
        }
    }

    /**
     * True when the single slot, slot 1 or slot 2 holds a native ad or a banner; the dynamic slot
     * is not counted. A banner field set while its request is still pending already makes this
     * true, so a true result does not guarantee that a banner has finished loading.
     */
    public static boolean isGLNativeLoaded() {
        return GLSingleNative != null || GLadViewSingleNative != null ||
                GLNative1 != null || GLadViewNative1 != null ||
                GLNative2 != null || GladViewNative2 != null;
    }
}
