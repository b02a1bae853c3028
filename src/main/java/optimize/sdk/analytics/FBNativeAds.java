/*
 * Loads Facebook Audience Network native ads into static slots and renders them into a caller's
 * container. The two alternating slots and the single slot share one in-flight flag, forLoad, so
 * only one of their requests can be pending at a time. The dynamic slot has its own flag and
 * renders itself as soon as it loads. Each loader's listener marks its slot ready on success; on
 * failure it clears its flags and may hand off to a GLNativeAds loader, depending on AppPreference
 * settings. FBNativeAdsShow takes the first ready slot, renders it with inflateAdNative or the SDK
 * template, then starts the next preload; all state is static and shared by every caller.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.util.ArrayList;
import java.util.List;

import optimize.sdk.analytics.databinding.AdsManageTemplateBinding;

public class FBNativeAds {
    private static final String TAG = "@@NativeFB";
    /**
     * Shared pending-request guard for FBNativeAdsSingleLoad, FBNativeAdsLoad1 and
     * FBNativeAdsLoad2. It is set before loadAd and reset in both onError and onAdLoaded, so while
     * one request is pending, calls to any of the three take their else branch and only log.
     */
    private static boolean forLoad = false;
    /**
     * Guard for FBNativeDynamicAdsLoad alone, so a dynamic request can run while one of the other
     * three loaders is pending.
     */
    private static boolean forDynamicLoad = false;

    /**
     * Ready flag for slot 1. It is true from onAdLoaded until FBNativeAdsShow consumes the ad, and
     * while it is true FBNativeAdsLoad1 refuses to replace FBNative1.
     */
    private static boolean FBNativeAdsLoad1 = false;
    /**
     * Replaced by a new NativeAd on every accepted FBNativeAdsLoad1 call.
     */
    private static NativeAd FBNative1;

    /**
     * Ready flag for slot 2, with the same lifecycle as FBNativeAdsLoad1 but tied to FBNative2.
     */
    private static boolean FBNativeAdsLoad2 = false;
    private static NativeAd FBNative2;

    /**
     * Ready flag for the single slot. FBNativeAdsShow shows this slot only when neither slot 1 nor
     * slot 2 is ready.
     */
    private static boolean FBSingleNativeAdsLoad = false;
    private static NativeAd FBSingleNative;

    /**
     * Ad object for the dynamic path; FBNativeDynamicAdsShow renders it directly after it loads.
     */
    private static NativeAd FBNativeDynamic;
    private static boolean FBNativeDynamicload = false;


    /**
     * Starts an asynchronous load into the single slot. It proceeds only if no shared request is
     * pending, the slot holds no unshown ad, AdsFlagsCheck passes and the Facebook native key is
     * non-empty. It returns before the result arrives, which comes through the listener.
     */
    public static void FBNativeAdsSingleLoad(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (!forLoad && !FBSingleNativeAdsLoad && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeAdsKeys().isEmpty()) {
            Log.e(TAG, "1 Load Key-> " + appPreference.getFB_NativeAdsKeys());
            // Set before the request is issued, so a second call made before any callback arrives
            // is rejected.
            forLoad = true;

            FBSingleNative = new NativeAd(context, appPreference.getFB_NativeAdsKeys());
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e(TAG, "Native onMediaDownloaded 1");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "SingleNative failed load 1 : " + adError.getErrorMessage());
                    // Clearing both flags lets a later call retry. The only fallback here is the
                    // GL single loader, and only when native priority equals "FB" ignoring case.
                    FBSingleNativeAdsLoad = false;
                    forLoad = false;
                    if (new AppPreference(context).getNativePriority().equalsIgnoreCase("FB")) {
                        GLNativeAds.GLNativeAdsSingleLoad(context);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Native is loaded 1");
                    // Marks the ad as ready for FBNativeAdsShow and releases the shared guard so
                    // the other loaders can run.
                    FBSingleNativeAdsLoad = true;
                    forLoad = false;
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "Native 1 ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e(TAG, "Native 1 ad impression logged!");

                }
            };

            FBSingleNative.loadAd(
                    FBSingleNative.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } else {
            // The log shows only the AdsFlagsCheck result, though the call may have been rejected
            // by any of the four conditions.
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBSingleNativeAdsLoad");
        }
    }


    /**
     * Starts an asynchronous load into slot 1, guarded by the same four conditions as the single
     * loader. It is also called by FBNativeAdsShow after slot 2 is shown.
     */
    public static void FBNativeAdsLoad1(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (!forLoad && !FBNativeAdsLoad1 && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeAdsKeys().isEmpty()) {
            Log.e(TAG, "1 Load Key-> " + appPreference.getFB_NativeAdsKeys());
            forLoad = true;

            FBNative1 = new NativeAd(context, appPreference.getFB_NativeAdsKeys());
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e(TAG, "Native onMediaDownloaded 1");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Native failed load 1 : " + adError.getErrorMessage());
                    FBNativeAdsLoad1 = false;
                    forLoad = false;
                    // Fallback chain on failure. Priority "FB" loads GL slot 2; otherwise Adx1
                    // "on" with priority "AM" loads GL Adx1; otherwise alternate "on" loads GL
                    // slot 2; otherwise nothing happens. Example: priority "AM", Adx1 "off",
                    // alternate "on" gives GLNativeAdsLoad2.
                    if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLNativeAds.GLNativeAdsLoad2(context);
                    } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                        GLNativeAds.GLNativeAdsLoadAdx1(context);
                    } else if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                        GLNativeAds.GLNativeAdsLoad2(context);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Native is loaded 1");
                    FBNativeAdsLoad1 = true;
                    forLoad = false;
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "Native 1 ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e(TAG, "Native 1 ad impression logged!");

                }
            };

            // The listener is attached through the load config, so every callback for this request
            // reaches the anonymous listener above.
            FBNative1.loadAd(
                    FBNative1.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeAdsLoad1");
        }
    }


    /**
     * Mirror of FBNativeAdsLoad1 for slot 2. It is called by FBNativeAdsShow after slot 1 is
     * shown, when the alternate setting is not "on".
     */
    public static void FBNativeAdsLoad2(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (!forLoad && !FBNativeAdsLoad2 && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeAdsKeys().isEmpty()) {
            Log.e(TAG, "2 Load Key-> " + appPreference.getFB_NativeAdsKeys());
            forLoad = true;

            FBNative2 = new NativeAd(context, appPreference.getFB_NativeAdsKeys());
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e(TAG, "Native onMediaDownloaded 2");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "Native failed load 2 :" + adError.getErrorMessage());
                    FBNativeAdsLoad2 = false;
                    forLoad = false;
                    // The same chain as slot 1, except that the "FB" priority and alternate
                    // branches fall back to GL slot 1 instead of slot 2, pairing each FB slot with
                    // the opposite GL slot.
                    if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLNativeAds.GLNativeAdsLoad1(context);
                    } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                        GLNativeAds.GLNativeAdsLoadAdx1(context);
                    } else if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                        GLNativeAds.GLNativeAdsLoad1(context);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "Native is loaded 2");
                    FBNativeAdsLoad2 = true;
                    forLoad = false;
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "Native 2 ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e(TAG, "Native 2 ad impression logged!");
                    // Drops the reference once this ad logs an impression. The identity check
                    // leaves FBNative2 alone if it already points to a different ad object.
                    if (FBNative2 == ad) {
                        FBNative2 = null;
                    }
                }
            };

            FBNative2.loadAd(
                    FBNative2.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeAdsLoad2");
        }
    }

    /**
     * Clears the container first, so the container ends up empty when AdsFlagsCheck fails or no
     * slot is ready. It then checks slot 1, slot 2 and the single slot in that order and renders
     * only the first ready one.
     */
    public static void FBNativeAdsShow(NativeArgument nativeArgument) {
        AppPreference appPreference = new AppPreference(nativeArgument.activity);
        AdsManageTemplateBinding binding;
        LayoutInflater inflater = LayoutInflater.from(nativeArgument.activity);
        nativeArgument.BannerContainer.removeAllViews();
        if (AppPreference.AdsFlagsCheck(appPreference)) {
            // Colours come from app resources. These attributes are used only by the template
            // branch, not by inflateAdNative.
            NativeAdViewAttributes adViewAttributes = new NativeAdViewAttributes()
                    .setBackgroundColor(nativeArgument.activity.getResources().getColor(R.color.adsBackgroundColor))
                    .setTitleTextColor(nativeArgument.activity.getResources().getColor(R.color.textColor))
                    .setDescriptionTextColor(nativeArgument.activity.getResources().getColor(R.color.textColor))
                    .setButtonColor(nativeArgument.activity.getResources().getColor(R.color.fb_button))
                    .setButtonTextColor(nativeArgument.activity.getResources().getColor(R.color.buttonTextColor));

            if (FBNativeAdsLoad1) {
                View adView;
                Log.e(TAG, "Show FBNative1");
                // The flag is cleared before rendering, so this ad is not shown again and
                // FBNativeAdsLoad1 can reload the slot.
                FBNativeAdsLoad1 = false;
                // Inflated with attachToRoot false, then added explicitly after the container is
                // emptied, leaving the template as its only child.
                binding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeArgument.BannerContainer, false);
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(binding.getRoot());

                // The fbcardNative part of the template is made visible before the ad is placed
                // inside it.
                binding.fbcardNative.setVisibility(View.VISIBLE);

                // A custom design setting of "on" selects the hand-built layout. Otherwise
                // NativeAdView.render builds the view, which is added at full width and a fixed
                // height of 800 pixels.
                if (appPreference.getFacebookDesignCustome().equalsIgnoreCase("on")) {
                    inflateAdNative(nativeArgument.activity, FBNative1, binding.fbNativeAdContainer);
                } else {
                    adView = NativeAdView.render(nativeArgument.activity, FBNative1, adViewAttributes);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
                    binding.fbNativeAdContainer.addView(adView, params);
                }

                // Refills after showing. With alternate "on" it preloads GL slot 1; otherwise it
                // preloads FB slot 2, so repeated shows alternate 1, 2, 1.
                if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                    GLNativeAds.GLNativeAdsLoad1(nativeArgument.activity);
                } else {
                    FBNativeAdsLoad2(nativeArgument.activity);
                }
            } else if (FBNativeAdsLoad2) {
                View adView;
                Log.e(TAG, "Show FBNative2");
                FBNativeAdsLoad2 = false;
                binding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeArgument.BannerContainer, false);
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(binding.getRoot());

                binding.fbcardNative.setVisibility(View.VISIBLE);

                // Same rendering choice as slot 1, but applied to FBNative2.
                if (appPreference.getFacebookDesignCustome().equalsIgnoreCase("on")) {
                    inflateAdNative(nativeArgument.activity, FBNative2, binding.fbNativeAdContainer);
                } else {
                    adView = NativeAdView.render(nativeArgument.activity, FBNative2, adViewAttributes);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
                    binding.fbNativeAdContainer.addView(adView, params);
                }
                // The mirror refill: GL slot 2 when alternate is "on", otherwise FB slot 1.
                if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                    GLNativeAds.GLNativeAdsLoad2(nativeArgument.activity);
                } else {
                    FBNativeAdsLoad1(nativeArgument.activity);
                }
            } else if (FBSingleNativeAdsLoad) {
                View adView;
                Log.e(TAG, "Show FBSingleNativeAdsLoad");
                // Unlike the other two branches, showing the single slot starts no follow-up load.
                FBSingleNativeAdsLoad = false;
                binding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeArgument.BannerContainer, false);
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(binding.getRoot());

                binding.fbcardNative.setVisibility(View.VISIBLE);

                // Same custom-or-template choice, applied to FBSingleNative.
                if (appPreference.getFacebookDesignCustome().equalsIgnoreCase("on")) {
                    inflateAdNative(nativeArgument.activity, FBSingleNative, binding.fbNativeAdContainer);
                } else {
                    adView = NativeAdView.render(nativeArgument.activity, FBSingleNative, adViewAttributes);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
                    binding.fbNativeAdContainer.addView(adView, params);
                }
            }

        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeAdsShow");
        }
    }


    /**
     * Loads the dynamic slot for a specific NativeArgument. The listener keeps that argument, so a
     * successful load renders straight into the container it names, without a separate show call.
     */
    public static void FBNativeDynamicAdsLoad(NativeArgument nativeArgument) {
        AppPreference appPreference = new AppPreference(nativeArgument.activity);
        // The same four-part gate as the other loaders, but with forDynamicLoad instead of the
        // shared forLoad guard.
        if (!forDynamicLoad && !FBNativeDynamicload && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeAdsKeys().isEmpty()) {
            Log.e(TAG, "Dynamic Load Key-> " + appPreference.getFB_NativeAdsKeys());
            forDynamicLoad = true;

            FBNativeDynamic = new NativeAd(nativeArgument.activity, appPreference.getFB_NativeAdsKeys());
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    Log.e(TAG, "NativeDynamic onMediaDownloaded 1");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(TAG, "NativeDynamicFB failed load: " + adError.getErrorMessage());
                    FBNativeDynamicload = false;
                    forDynamicLoad = false;
                    // Adx1 "on" takes precedence whatever the priority. Only when it is not "on"
                    // does priority "FB" pick the GL dynamic loader; otherwise there is no
                    // fallback.
                    if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {
                        GLNativeAds.GLNativeDynamicAdxLoad(nativeArgument);
                    } else if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLNativeAds.GLNativeDynamicAdsLoad(nativeArgument);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e(TAG, "NativeDynamic is loaded");
                    FBNativeDynamicload = true;
                    forDynamicLoad = false;
                    // The ready flag must be set before this call, because FBNativeDynamicAdsShow
                    // renders only when FBNativeDynamicload is true.
                    FBNativeDynamicAdsShow(nativeArgument);
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.e(TAG, "NativeDynamic ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e(TAG, "NativeDynamic ad impression logged!");
                }
            };

            FBNativeDynamic.loadAd(
                    FBNativeDynamic.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeDynamicAdsLoad");
        }
    }

    /**
     * Renders the dynamic ad if one is ready, using the same template and rendering choice as
     * FBNativeAdsShow. The container is cleared first and stays empty if no ad is ready or
     * AdsFlagsCheck fails.
     */
    public static void FBNativeDynamicAdsShow(NativeArgument nativeArgument) {
        AppPreference appPreference = new AppPreference(nativeArgument.activity);
        AdsManageTemplateBinding binding;
        LayoutInflater inflater = LayoutInflater.from(nativeArgument.activity);
        nativeArgument.BannerContainer.removeAllViews();
        if (AppPreference.AdsFlagsCheck(appPreference)) {
            NativeAdViewAttributes adViewAttributes = new NativeAdViewAttributes()
                    .setBackgroundColor(nativeArgument.activity.getResources().getColor(R.color.adsBackgroundColor))
                    .setTitleTextColor(nativeArgument.activity.getResources().getColor(R.color.textColor))
                    .setDescriptionTextColor(nativeArgument.activity.getResources().getColor(R.color.textColor))
                    .setButtonColor(nativeArgument.activity.getResources().getColor(R.color.fb_button))
                    .setButtonTextColor(nativeArgument.activity.getResources().getColor(R.color.buttonTextColor));

            if (FBNativeDynamicload) {
                View adView;
                Log.e(TAG, "Show FBNativeDynamic");
                // Consumed before rendering, so a second show call without a new load leaves the
                // container empty.
                FBNativeDynamicload = false;
                binding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeArgument.BannerContainer, false);
                nativeArgument.BannerContainer.removeAllViews();
                nativeArgument.BannerContainer.addView(binding.getRoot());

                binding.fbcardNative.setVisibility(View.VISIBLE);

                // A custom design setting of "on" uses inflateAdNative; otherwise the SDK template
                // is added at full width and a height of 800 pixels.
                if (appPreference.getFacebookDesignCustome().equalsIgnoreCase("on")) {
                    inflateAdNative(nativeArgument.activity, FBNativeDynamic, binding.fbNativeAdContainer);
                } else {
                    adView = NativeAdView.render(nativeArgument.activity, FBNativeDynamic, adViewAttributes);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 800);
                    binding.fbNativeAdContainer.addView(adView, params);
                }

            }
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeDynamicAdsShow");
        }
    }


    /**
     * Builds a custom layout for a loaded NativeAd inside the given NativeAdLayout and registers
     * it with the SDK for impressions and clicks.
     */
    private static void inflateAdNative(Activity context, NativeAd nativeAd, NativeAdLayout fbNativeAdLayout) {
        // Detaches any earlier view registration for this ad before it is bound to the new layout.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container.

        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.ad_facebook_native_ads1, fbNativeAdLayout, false);
        fbNativeAdLayout.addView(adView);

        LinearLayout adChoicesContainer =
                adView.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is tied to both the ad and the outer NativeAdLayout. The choices
        // container is emptied first, so this view is its only child.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, fbNativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AppCompatButton nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's layout space when the ad has no call to
        // action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Returns true when any of the two alternating slots or the single slot holds an unshown ad.
     * The dynamic slot is not consulted, and the check order does not change the result because
     * every true branch returns true.
     */
    public static boolean isFBNativeloaded() {
        if (FBSingleNativeAdsLoad) {
            return FBSingleNativeAdsLoad;
        } else if (FBNativeAdsLoad1) {
            return FBNativeAdsLoad1;
        } else if (FBNativeAdsLoad2) {
            return FBNativeAdsLoad2;
        } else
            return false;
    }

}
