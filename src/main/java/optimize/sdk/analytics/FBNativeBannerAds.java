/*
 * Loads and displays Facebook Audience Network native banner ads. It uses two preloaded slots and
 * one on-demand "dynamic" slot, each with a static NativeBannerAd and a ready flag. A load
 * listener sets a slot's flag in onAdLoaded and clears it on error; showing an ad also clears it,
 * and a load is skipped while the slot's flag is still true. Showing a preloaded slot inflates a
 * shared template into the caller's container, renders the ad, then starts the next load either in
 * the other Facebook slot or in GLNativeBannerAds, depending on preferences. Load failures hand
 * off to GLNativeBannerAds according to the priority and flag settings, and the dynamic slot shows
 * itself as soon as it finishes loading.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

import optimize.sdk.analytics.databinding.AdsManageTemplateBinding;

public class FBNativeBannerAds {

    private static final String TAG = "@@NativeBannerFB";
    /**
     * Two independent preloaded ads; FBNativeBannerAdShow always tries slot 1 before slot 2, so
     * slot 2 is only shown while slot 1 is not ready.
     */
    private static NativeBannerAd FBNativeBanner1;
    private static NativeBannerAd FBNativeBanner2;
    /**
     * True only after onAdLoaded for the current slot-1 ad and until that ad is shown or a load
     * error arrives; it is not set while a request is in flight.
     */
    private static boolean FBNativeBannerload1 = false;
    private static boolean FBNativeBannerload2 = false;
    private static String TAGDynamic = "@@NativeBannerFBDynamic";
    /**
     * The dynamic slot is separate from the two preloaded slots and never counts toward
     * isFBNativeBannerloaded.
     */
    private static NativeBannerAd FBNativeBannerDynamic;
    private static boolean FBNativeBannerDynamicload = false;

    /**
     * Starts an asynchronous request for slot 1; the result arrives later through the listener,
     * not through a return value. Because the ready flag stays false while a request is pending,
     * calling this again before the first request finishes creates a new NativeBannerAd and
     * replaces FBNativeBanner1.
     */
    public static void FBNativeBannerAdLoad1(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (!FBNativeBannerload1 && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeBannerAdsKeys().isEmpty()) {
            Log.e(TAG, "Load 1 Key-> " + appPreference.getFB_NativeBannerAdsKeys());
            FBNativeBanner1 = new NativeBannerAd(context, appPreference.getFB_NativeBannerAdsKeys());
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                    Log.e(TAG, "NativeBanner 1 finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    Log.e(TAG, "NativeBanner 1 failed to load: " + adError.getErrorMessage());
                    FBNativeBannerload1 = false;
                    // Fallback order on failure: priority "FB" loads Google slot 2; otherwise Adx1
                    // "on" together with priority "AM" loads the Adx1 ad; otherwise ADSAlterNative
                    // "on" loads Google slot 2; in any other case nothing more is requested. For
                    // example, with priority "AM", Adx1 "off" and ADSAlterNative "on", the call
                    // goes to GLNativeBannerAdLoad2.
                    if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLNativeBannerAds.GLNativeBannerAdLoad2(context);
                    } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                        GLNativeBannerAds.GLNativeBannerAdLoadAdx1(context);
                    } else if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                        GLNativeBannerAds.GLNativeBannerAdLoad2(context);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    Log.e(TAG, "NativeBanner 1 loaded and ready to displayed");
                    // The identity check ignores a late callback from an older NativeBannerAd that
                    // a later call has already replaced, so the flag only describes the ad
                    // currently held in the field.
                    if (ad == FBNativeBanner1) {
                        FBNativeBannerload1 = true;
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                    Log.e(TAG, "NativeBanner 1 clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                    Log.e(TAG, "NativeBanner 1 impression!");
                }
            };
            // Load the Native ad.
            FBNativeBanner1.loadAd(FBNativeBanner1.buildLoadAdConfig()
                    .withAdListener(nativeAdListener)
                    .build());
        } else {
            // Reached also when the slot is already ready or the key is empty, yet the log shows
            // only the AdsFlagsCheck result.
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeBannerAdLoad1");
        }
    }

    /**
     * Mirrors FBNativeBannerAdLoad1 with the slot-2 fields, but the fallback is crossed: a slot-2
     * failure falls back to Google slot 1, not slot 2.
     */
    public static void FBNativeBannerAdLoad2(Context context) {
        AppPreference appPreference = new AppPreference(context);
        if (!FBNativeBannerload2 && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeBannerAdsKeys().isEmpty()) {
            Log.e(TAG, "Load 2 Key-> " + appPreference.getFB_NativeBannerAdsKeys());
            FBNativeBanner2 = new NativeBannerAd(context, appPreference.getFB_NativeBannerAdsKeys());
            NativeAdListener nativeAdListener = new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                    // Native ad finished downloading all assets
                    Log.e(TAG, "NativeBanner 2 finished downloading all assets.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Native ad failed to load
                    Log.e(TAG, "NativeBanner 2 failed to load: " + adError.getErrorMessage());
                    FBNativeBannerload2 = false;
                    // Same decision order as slot 1: priority "FB", then Adx1 with "AM", then
                    // ADSAlterNative. Only the target Google slot differs.
                    if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                        GLNativeBannerAds.GLNativeBannerAdLoad1(context);
                    } else if (appPreference.getAdx1Flag().equalsIgnoreCase("on") && appPreference.getNativePriority().equalsIgnoreCase("AM")) {
                        GLNativeBannerAds.GLNativeBannerAdLoadAdx1(context);
                    } else if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                        GLNativeBannerAds.GLNativeBannerAdLoad1(context);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Native ad is loaded and ready to be displayed
                    Log.e(TAG, "NativeBanner 2 loaded and ready to displayed");
                    if (ad == FBNativeBanner2) {
                        FBNativeBannerload2 = true;
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Native ad clicked
                    Log.e(TAG, "NativeBanner 2 clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression
                    Log.e(TAG, "NativeBanner 2 impression!");
                }
            };
            // Load the Native ad.
            FBNativeBanner2.loadAd(FBNativeBanner2.buildLoadAdConfig()
                    .withAdListener(nativeAdListener)
                    .build());
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeBannerAdLoad2");
        }
    }

    /**
     * The container is emptied before any check runs. If the flags check fails, the key is empty
     * or neither slot is ready, the caller is left with an empty container and no new load is
     * started.
     */
    public static void FBNativeBannerAdShow(NativeBannerArgument nativeBannerArgument) {
        AppPreference appPreference = new AppPreference(nativeBannerArgument.activity);
        LayoutInflater inflater = LayoutInflater.from(nativeBannerArgument.activity);
        nativeBannerArgument.BannerContainer.removeAllViews();

        if (AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeBannerAdsKeys().isEmpty()) {
            // These colour attributes apply only to the stock NativeBannerAdView renderer; the
            // custom layout path ignores them.
            NativeAdViewAttributes attributes =
                    new NativeAdViewAttributes()
                            .setBackgroundColor(nativeBannerArgument.activity.getResources().getColor(R.color.adsBackgroundColor))
                            .setTitleTextColor(nativeBannerArgument.activity.getResources().getColor(R.color.textColor))
                            .setDescriptionTextColor(nativeBannerArgument.activity.getResources().getColor(R.color.textColor))
                            .setButtonColor(nativeBannerArgument.activity.getResources().getColor(R.color.fb_button))
                            .setButtonTextColor(nativeBannerArgument.activity.getResources().getColor(R.color.buttonTextColor));

            if (FBNativeBannerload1) {
                Log.e(TAG, "Show FBNativeBanner1");
                AdsManageTemplateBinding adsManageTemplateBinding =
                        DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeBannerArgument.BannerContainer, false);
                // The container is emptied again right before the template is added, so it ends up
                // holding exactly this one template.
                nativeBannerArgument.BannerContainer.removeAllViews();
                nativeBannerArgument.BannerContainer.addView(adsManageTemplateBinding.getRoot());
                adsManageTemplateBinding.fbcardNativebanner.setVisibility(View.VISIBLE);

                // Only the exact value "on", in any letter case, selects the custom layout in
                // inflateAdBanner; every other value uses the SDK's fixed 100-height template with
                // the colours above.
                if (appPreference.getFacebookDesignCustome().equalsIgnoreCase("on")) {
                    inflateAdBanner(nativeBannerArgument.activity, FBNativeBanner1, adsManageTemplateBinding.fbNativeBannerAdContainer);
                } else {
                    View adView = NativeBannerAdView.render(nativeBannerArgument.activity,
                            FBNativeBanner1,
                            NativeBannerAdView.Type.HEIGHT_100,
                            attributes);
                    adsManageTemplateBinding.fbNativeBannerAdContainer.addView(adView);
                }

                // The flag is cleared so the same ad is not shown twice, and the next load starts
                // straight away. With ADSAlterNative "on" the refill goes to Google slot 1;
                // otherwise it goes to Facebook slot 2, which does nothing if slot 2 is already
                // ready.
                FBNativeBannerload1 = false;
                if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                    GLNativeBannerAds.GLNativeBannerAdLoad1(nativeBannerArgument.activity);
                } else {
                    FBNativeBannerAdLoad2(nativeBannerArgument.activity);
                }
            } else if (FBNativeBannerload2) {
                Log.e(TAG, "Show FBNativeBanner2");
                AdsManageTemplateBinding adsManageTemplateBinding =
                        DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeBannerArgument.BannerContainer, false);
                nativeBannerArgument.BannerContainer.removeAllViews();
                nativeBannerArgument.BannerContainer.addView(adsManageTemplateBinding.getRoot());
                adsManageTemplateBinding.fbcardNativebanner.setVisibility(View.VISIBLE);

                if (appPreference.getFacebookDesignCustome().equalsIgnoreCase("on")) {
                    inflateAdBanner(nativeBannerArgument.activity, FBNativeBanner2, adsManageTemplateBinding.fbNativeBannerAdContainer);
                } else {
                    View adView = NativeBannerAdView.render(nativeBannerArgument.activity,
                            FBNativeBanner2,
                            NativeBannerAdView.Type.HEIGHT_100,
                            attributes);
                    adsManageTemplateBinding.fbNativeBannerAdContainer.addView(adView);
                }

                // Mirror of the slot-1 branch: the refill goes to Google slot 2 when
                // ADSAlterNative is "on", otherwise to Facebook slot 1.
                FBNativeBannerload2 = false;
                if (appPreference.getADSAlterNative().equalsIgnoreCase("on")) {
                    GLNativeBannerAds.GLNativeBannerAdLoad2(nativeBannerArgument.activity);
                } else {
                    FBNativeBannerAdLoad1(nativeBannerArgument.activity);
                }
            }
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeBannerAdShow");
        }

    }

    /**
     * Waits 1500 ms before checking and loading. The Handler is bound to the calling thread's
     * Looper, so this must be called on a thread that has one, such as the main thread. The
     * argument's activity and container are captured and reused both for the load and for the
     * automatic show.
     */
    public static void FBNativeBannerDynamicAdLoad(NativeBannerArgument nativeBannerArgument) {
        new Handler(Looper.myLooper()).postDelayed(() -> {
            AppPreference appPreference = new AppPreference(nativeBannerArgument.activity);
            if (!FBNativeBannerDynamicload && AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeBannerAdsKeys().isEmpty()) {
                Log.e(TAG, "Dynamic Load Key-> " + appPreference.getFB_NativeBannerAdsKeys());

                // Like the preloaded slots, a second call made while a request is pending replaces
                // FBNativeBannerDynamic, and the identity check in onAdLoaded then drops the older
                // ad's callback.
                FBNativeBannerDynamic = new NativeBannerAd(nativeBannerArgument.activity, appPreference.getFB_NativeBannerAdsKeys());
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                        Log.e(TAGDynamic, "NativeBanner finished downloading all assets.");
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Native ad failed to load
                        Log.e(TAGDynamic, "NativeBanner failed to load: " + adError.getErrorMessage());
                        FBNativeBannerDynamicload = false;
                        // Adx1 "on" takes precedence whatever the priority is. Otherwise priority
                        // "FB" falls back to the Google dynamic loader, and with any other
                        // combination the container stays empty.
                        if (appPreference.getAdx1Flag().equalsIgnoreCase("on")) {
                            GLNativeBannerAds.GLNativeBannerDynamicAdxLoad(nativeBannerArgument);
                        } else if (appPreference.getNativePriority().equalsIgnoreCase("FB")) {
                            GLNativeBannerAds.GLNativeBannerDynamicAdLoad(nativeBannerArgument);
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Native ad is loaded and ready to be displayed
                        Log.e(TAGDynamic, "NativeBanner loaded and ready to displayed");
                        // The ad is shown as soon as it loads, into the container passed to the
                        // original load call.
                        if (ad == FBNativeBannerDynamic) {
                            FBNativeBannerDynamicload = true;
                            FBNativeBannerDynamicAdShow(nativeBannerArgument);
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                        Log.e(TAGDynamic, "NativeBanner clicked!");
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Native ad impression
                        Log.e(TAGDynamic, "NativeBanner impression!");
                    }
                };
                // Load the Native ad.
                FBNativeBannerDynamic.loadAd(FBNativeBannerDynamic.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

            } else {
                Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeBannerDynamicAdLoad");
            }
        }, 1500);
    }

    /**
     * Renders the dynamic ad into the given container if it is ready. The container is cleared
     * first in every case. Unlike the preloaded show, no follow-up load is started afterwards.
     */
    public static void FBNativeBannerDynamicAdShow(NativeBannerArgument nativeBannerArgument) {
        AppPreference appPreference = new AppPreference(nativeBannerArgument.activity);
        LayoutInflater inflater = LayoutInflater.from(nativeBannerArgument.activity);
        nativeBannerArgument.BannerContainer.removeAllViews();

        if (AppPreference.AdsFlagsCheck(appPreference) && !appPreference.getFB_NativeBannerAdsKeys().isEmpty()) {
            NativeAdViewAttributes attributes =
                    new NativeAdViewAttributes()
                            .setBackgroundColor(nativeBannerArgument.activity.getResources().getColor(R.color.adsBackgroundColor))
                            .setTitleTextColor(nativeBannerArgument.activity.getResources().getColor(R.color.textColor))
                            .setDescriptionTextColor(nativeBannerArgument.activity.getResources().getColor(R.color.textColor))
                            .setButtonColor(nativeBannerArgument.activity.getResources().getColor(R.color.fb_button))
                            .setButtonTextColor(nativeBannerArgument.activity.getResources().getColor(R.color.buttonTextColor));

            if (FBNativeBannerDynamicload) {
                // The flag is cleared before rendering, so a repeated call with the same argument
                // leaves the container empty instead of showing the same ad again.
                FBNativeBannerDynamicload = false;
                AdsManageTemplateBinding adsManageTemplateBinding =
                        DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, nativeBannerArgument.BannerContainer, false);
                nativeBannerArgument.BannerContainer.removeAllViews();
                nativeBannerArgument.BannerContainer.addView(adsManageTemplateBinding.getRoot());
                adsManageTemplateBinding.fbcardNativebanner.setVisibility(View.VISIBLE);

                // Uses the same choice between custom and stock layout as the preloaded show.
                if (appPreference.getFacebookDesignCustome().equalsIgnoreCase("on")) {
                    inflateAdBanner(nativeBannerArgument.activity, FBNativeBannerDynamic, adsManageTemplateBinding.fbNativeBannerAdContainer);
                } else {
                    View adView = NativeBannerAdView.render(nativeBannerArgument.activity,
                            FBNativeBannerDynamic,
                            NativeBannerAdView.Type.HEIGHT_100,
                            attributes);
                    adsManageTemplateBinding.fbNativeBannerAdContainer.addView(adView);
                }

            }
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(appPreference) + " FBNativeBannerDynamicAdShow");
        }
    }

    /**
     * Builds a custom native banner inside the given NativeAdLayout. It first unregisters any
     * earlier view binding of this ad, then appends a freshly inflated layout, fills in the text
     * from the ad's metadata and registers interaction. Each call appends another child to adView,
     * so callers pass a newly inflated template.
     */
    private static void inflateAdBanner(Activity context, NativeBannerAd nativeBannerAd, NativeAdLayout adView) {
        // Unregister last ad
        nativeBannerAd.unregisterView();

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view.
        LinearLayout adContainer = (LinearLayout) inflater.inflate(R.layout.ad_facebook_nativebanner_ads1, adView, false);
        adView.addView(adContainer);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = adContainer.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is tied to this ad and its NativeAdLayout, and it is placed first in
        // the choices container after any earlier children have been removed.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, adView);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView = adContainer.findViewById(R.id.native_icon_view);
        AppCompatButton nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row layout does not shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button react to clicks. The whole inflated container is
        // registered as the ad view, and the icon view serves as the ad's icon.
        nativeBannerAd.registerViewForInteraction(adContainer, nativeAdIconView, clickableViews);
    }

    /**
     * Returns true when either preloaded slot is ready, the same as FBNativeBannerload1 ||
     * FBNativeBannerload2. The dynamic slot's state is not considered.
     */
    public static boolean isFBNativeBannerloaded() {
        if (FBNativeBannerload1) {
            return FBNativeBannerload1;
        } else return FBNativeBannerload2;
    }

}
