/*
 * Loads Google Mobile Ads native ads into static slots and shows them inside a caller's container.
 * When a native request fails, a large banner AdView is used in its place. Slots 1 and 2 take
 * turns: showing one slot starts a refill of the other slot, or of a FBNativeBannerAds slot, so
 * the next show usually finds something ready. A separate dynamic slot shows its ad as soon as it
 * loads. Every method reads a fresh AppPreference and only proceeds when AdsFlagsCheck passes and
 * a native key is set; a show call empties the slot it uses.
 */
package optimize.sdk.analytics;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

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
 * All state is static, so every caller in the process shares the same two alternating slots and
 * one dynamic slot, and every method is static.
 */
public class GLNativeBannerAds {
    private static final String TAG = "@@NativeBannerAM";
    /**
     * Native ad for slot 1, written by the loader callback in GLNativeBannerAdLoad1 or
     * GLNativeBannerAdLoadAdx1 and cleared to null by GLNativeBannerAdShow once it is placed on
     * screen.
     */
    private static NativeAd GLNativeBanner1;
    /**
     * Native ad for slot 2, written only by GLNativeBannerAdLoad2 and cleared by
     * GLNativeBannerAdShow after display.
     */
    private static NativeAd GLNativeBanner2;
    /**
     * Native ad for the dynamic slot, filled by either dynamic loader and consumed by
     * GLNativeBannerDynamicAdShow.
     */
    private static NativeAd GLNativeBannerDynamic;

    /**
     * Banner fallback for the dynamic slot, assigned as soon as its request starts and set back to
     * null if that request fails.
     */
    private static AdView GLadViewDynamic;
    /**
     * Banner fallback for slot 1, created only after the native request for slot 1 fails; a
     * non-null value therefore means a banner request was started, not that it has finished
     * loading.
     */
    private static AdView GLadView1;
    /**
     * Banner fallback for slot 2, with the same lifecycle as the slot 1 banner.
     */
    private static AdView GLadView2;

    /**
     * Reports true when either alternating slot holds a native ad or a banner view; the dynamic
     * slot is not checked. Banner views are assigned before their load finishes, so this can
     * return true while a banner request is still pending.
     */
    public static boolean isGLNativeBannerLoaded() {
        return GLNativeBanner1 != null || GLadView1 != null || GLNativeBanner2 != null || GLadView2 != null;
    }

    /**
     * Starts filling slot 1 from the main native key. On native failure it falls back to a large
     * banner from the banner key, and if that also fails it passes control along a
     * preference-driven chain.
     */
    public static void GLNativeBannerAdLoad1(Context context) {

        // Preferences are read again on each call, so flag or key changes take effect on the next
        // load without restarting anything.
        AppPreference preference = new AppPreference(context);

        // The slot-1 null check stops a second call from replacing an ad that is already cached
        // and not yet shown. Only the native field is tested, so a pending banner in GLadView1
        // does not block a new native request.
        if (GLNativeBanner1 == null && preference.AdsFlagsCheck(preference) && !preference.getNativeKey().isEmpty()) {
            // The ADX flag changes only the log text here; the same native key is used either way.
            if (preference.getAdxFlag().equalsIgnoreCase("on"))
                Log.e(TAG, "ADX Load 1 Key-> " + preference.getNativeKey());
            else
                Log.e(TAG, "AM Load 1 Key-> " + preference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(context, preference.getNativeKey());

            // The loaded ad is only stored here, not displayed; it stays in slot 1 until
            // GLNativeBannerAdShow consumes it.
            builder.forNativeAd(nativeAd -> GLNativeBanner1 = nativeAd);

            AdLoader adLoader = builder
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(final LoadAdError loadAdError) {
                            Log.e(TAG, "onAdFailedToLoad 1 : " + loadAdError.toString());
                            // With no banner key the fallback stops here: slot 1 stays empty and
                            // nothing further is tried.
                            if (!preference.getBannerKey().isEmpty()) {
                                // The view is published to the static field before loading, so a
                                // show call made while the request is in flight will attach this
                                // still-loading view to the container.
                                GLadView1 = new AdView(context);
                                GLadView1.setAdUnitId(preference.getBannerKey());
                                // The banner is requested at the SDK's LARGE_BANNER size so it can
                                // stand in for the native template in the same container.
                                GLadView1.setAdSize(AdSize.LARGE_BANNER);
                                GLadView1.loadAd(new AdRequest.Builder().build());
                                GLadView1.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        Log.e("@@LARGE_BANNER", "onAdLoaded -> 1 Yes");
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("@@LARGE_BANNER", "onAdFailedToLoad -> 1 " + loadAdError.toString());
                                        // Clearing the field makes the failed banner invisible to
                                        // isGLNativeBannerLoaded and GLNativeBannerAdShow before
                                        // the next source is tried.
                                        GLadView1 = null;

                                        // The next source depends on preferences, checked in
                                        // order. Priority "AM" goes to FB slot 2. Priority "FB"
                                        // with Adx1 on retries slot 1 with the ADX1 keys.
                                        // Otherwise, alternate "on" goes to FB slot 2, and if none
                                        // match nothing more loads. Example: priority "FB", adx1
                                        // "off", alternate "on" fails the second test and calls
                                        // FBNativeBannerAdLoad2.
                                        if (preference.getNativePriority().equalsIgnoreCase("AM"))
                                            FBNativeBannerAds.FBNativeBannerAdLoad2(context);
                                        else if (preference.getAdx1Flag().equalsIgnoreCase("on") && preference.getNativePriority().equalsIgnoreCase("FB"))
                                            GLNativeBannerAdLoadAdx1(context);
                                        else if (preference.getADSAlterNative().equalsIgnoreCase("on"))
                                            FBNativeBannerAds.FBNativeBannerAdLoad2(context);
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.e("@@LARGE_BANNER", "onAdImpression -> 1 Yes");
                                        super.onAdImpression();
                                    }
                                });
                            } else
                                Log.e(TAG, "getBannerKey isEmpty: " + preference.getBannerKey().isEmpty() + " GLNativeBannerAdLoad1");
                        }

                        @Override
                        public void onAdImpression() {
                            Log.e(TAG, "onAdImpression 1 : Yes");
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.e(TAG, "onAdLoaded 1 : Yes");
                            super.onAdLoaded();
                        }

                    }).build();

            // The request runs asynchronously; this method returns at once, and the result arrives
            // only through the callbacks above.
            adLoader.loadAd(new AdRequest.Builder().build());

        } else
            Log.e(TAG, "AdsFlagsCheck: " + preference.AdsFlagsCheck(preference) + " GLNativeBannerAdLoad1");
    }

    /**
     * Mirror of GLNativeBannerAdLoad1 for slot 2, sharing the same key preferences; after a banner
     * failure its chain hands off to FB slot 1 instead of FB slot 2.
     */
    public static void GLNativeBannerAdLoad2(Context context) {

        AppPreference preference = new AppPreference(context);

        // Guarded on GLNativeBanner2 alone, so a second call made while a slot-2 native ad is
        // cached does nothing but log.
        if (GLNativeBanner2 == null && preference.AdsFlagsCheck(preference) && !preference.getNativeKey().isEmpty()) {
            if (preference.getAdxFlag().equalsIgnoreCase("on"))
                Log.e(TAG, "ADX Load 1 Key-> " + preference.getNativeKey());
            else
                Log.e(TAG, "AM Load 1 Key-> " + preference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(context, preference.getNativeKey());

            // Stores into slot 2 only; GLNativeBannerAdShow reads this slot when slot 1 is empty.
            builder.forNativeAd(nativeAd -> GLNativeBanner2 = nativeAd);

            AdLoader adLoader = builder
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(final LoadAdError loadAdError) {
                            Log.e(TAG, "onAdFailedToLoad 2 : " + loadAdError.toString());

                            if (!preference.getBannerKey().isEmpty()) {
                                // As in slot 1, the banner is published before it loads, so it
                                // counts as available to the show path straight away.
                                GLadView2 = new AdView(context);
                                GLadView2.setAdUnitId(preference.getBannerKey());
                                GLadView2.setAdSize(AdSize.LARGE_BANNER);
                                GLadView2.loadAd(new AdRequest.Builder().build());
                                GLadView2.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        Log.e("@@LARGE_BANNER", "onAdLoaded-> 2 Yes");
                                        super.onAdLoaded();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("@@LARGE_BANNER", "onAdFailedToLoad-> 2 " + loadAdError.toString());
                                        // Nulling before the hand-off keeps the show path from
                                        // attaching a banner that has failed.
                                        GLadView2 = null;

                                        // Same preference chain as slot 1, except "AM" priority
                                        // and the alternate flag lead to FBNativeBannerAdLoad1.
                                        // With "FB" priority and Adx1 on, slot 1 is refilled
                                        // through GLNativeBannerAdLoadAdx1, not slot 2.
                                        if (preference.getNativePriority().equalsIgnoreCase("AM"))
                                            FBNativeBannerAds.FBNativeBannerAdLoad1(context);
                                        else if (preference.getAdx1Flag().equalsIgnoreCase("on") && preference.getNativePriority().equalsIgnoreCase("FB"))
                                            GLNativeBannerAdLoadAdx1(context);
                                        else if (preference.getADSAlterNative().equalsIgnoreCase("on"))
                                            FBNativeBannerAds.FBNativeBannerAdLoad1(context);
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.e("@@LARGE_BANNER", "onAdImpression-> 2 Yes");
                                        super.onAdImpression();
                                    }
                                });
                            } else
                                Log.e(TAG, "getBannerKey isEmpty: " + preference.getBannerKey().isEmpty() + " GLNativeBannerAdLoad2");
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

                    }).build();

            // Asynchronous like slot 1; the caller learns of the result only through the static
            // fields.
            adLoader.loadAd(new AdRequest.Builder().build());

        } else
            Log.e(TAG, "AdsFlagsCheck: " + preference.AdsFlagsCheck(preference) + " GLNativeBannerAdLoad2");
    }

    /**
     * Refills slot 1 using the ADX1 native and banner keys. It is reached from the banner-failure
     * handlers of both slots when priority is "FB" and the Adx1 flag is on.
     */
    public static void GLNativeBannerAdLoadAdx1(Context context) {

        AppPreference preference = new AppPreference(context);

        // The gate checks the ADX1 native key rather than the main one, but the same slot-1 null
        // check means a cached slot-1 ad blocks this path too.
        if (GLNativeBanner1 == null && preference.AdsFlagsCheck(preference) && !preference.getADX1NativeKey().isEmpty()) {
            Log.e(TAG, "Adx1 Load Key-> " + preference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(context, preference.getADX1NativeKey());

            // Writes into slot 1, the same field GLNativeBannerAdLoad1 uses, so the show path
            // cannot tell which key filled it.
            builder.forNativeAd(nativeAd -> GLNativeBanner1 = nativeAd);

            AdLoader adLoader = builder
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(final LoadAdError loadAdError) {
                            Log.e(TAG, "onAdFailedToLoad Adx : " + loadAdError.toString());
                            // The fallback banner uses the ADX1 banner key, so an empty main
                            // banner key does not prevent this fallback.
                            if (!preference.getADX1BannerKey().isEmpty()) {
                                GLadView1 = new AdView(context);
                                GLadView1.setAdUnitId(preference.getADX1BannerKey());
                                GLadView1.setAdSize(AdSize.LARGE_BANNER);
                                GLadView1.loadAd(new AdRequest.Builder().build());
                                GLadView1.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        Log.e("@@LARGE_BANNER", "onAdLoaded-> Adx Yes");
                                        super.onAdLoaded();
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("@@LARGE_BANNER", "onAdFailedToLoad-> Adx " + loadAdError.toString());
                                        // No further source is tried after this failure, so the
                                        // chain through ADX1 ends with slot 1 empty.
                                        GLadView1 = null;
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.e("@@LARGE_BANNER", "onAdImpression-> Adx Yes");
                                        super.onAdImpression();
                                    }
                                });
                            } else
                                Log.e(TAG, "getBannerKey isEmpty: " + preference.getBannerKey().isEmpty() + " GLNativeBannerAdLoadAdx1");
                        }

                        @Override
                        public void onAdImpression() {
                            Log.e(TAG, "onAdImpression Adx : Yes");
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.e(TAG, "onAdLoaded Adx : Yes");
                            super.onAdLoaded();
                        }

                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());

        } else
            Log.e(TAG, "AdsFlagsCheck: " + preference.AdsFlagsCheck(preference) + " GLNativeBannerAdLoadAdx1");
    }

    /**
     * Displays whichever alternating slot has content, preferring slot 1, then starts a load to
     * replace what was used. It needs a NativeBannerArgument with an activity and a
     * BannerContainer, and does nothing if both slots are empty.
     */
    public static void GLNativeBannerAdShow(NativeBannerArgument bannerArgument) {
        AppPreference preference = new AppPreference(bannerArgument.activity);
        LayoutInflater inflater = LayoutInflater.from(bannerArgument.activity);

        // Showing is gated on the main native key even when the cached content is a banner, so
        // clearing that key also hides ads that are already cached.
        if (!preference.AdsFlagsCheck(preference) || preference.getNativeKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + preference.AdsFlagsCheck(preference) + " GLNativeBannerAdShow");
            return;
        }

        // Equivalent to "any of the four slot fields is non-null"; when all are null the method
        // returns without changing the container.
        if (!(GLNativeBanner1 == null && GLadView1 == null) || !(GLNativeBanner2 == null && GLadView2 == null)) {

            // Slot 1 always wins, so slot 2 is shown only after slot 1 has been consumed and not
            // yet refilled.
            if (GLNativeBanner1 != null || GLadView1 != null) {
                if (GLNativeBanner1 != null) {
                    Log.e(TAG, "Show GLNativeBanner1");
                    // The template is inflated with attachToRoot false and added by hand below,
                    // which lets the old container children be removed first.
                    AdsManageTemplateBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, bannerArgument.BannerContainer, false);
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                    // Removing existing views first makes sure the container holds only the new
                    // ad, not the previous one.
                    bannerArgument.BannerContainer.removeAllViews();
                    bannerArgument.BannerContainer.addView(templateBinding.getRoot());
                    // The template card is made visible before getLayout reveals the single design
                    // view inside it.
                    templateBinding.cardNativebannerTemplate.setVisibility(View.VISIBLE);

                    GLNativeBannerAds.getLayout(bannerArgument, templateBinding, styles, GLNativeBanner1);
                    // Clearing the slot makes this ad single-use and lets the slot-1 load guard
                    // accept a new request later.
                    GLNativeBanner1 = null;
                } else {
                    Log.e(TAG, "Show GLadView1");

                    bannerArgument.BannerContainer.removeAllViews();
                    bannerArgument.BannerContainer.addView(GLadView1);
                    // The container now owns this view; dropping the static reference ensures one
                    // AdView is never added to two parents.
                    GLadView1 = null;
                }
                // Refill runs after every slot-1 show. With alternate "on" the FB loader fills its
                // slot 1; otherwise GL slot 2 loads, so the next show finds slot 2. Trace: load
                // slot 1, show it, slot 2 loads; show that, slot 1 loads again.
                if (preference.getADSAlterNative().equalsIgnoreCase("on"))
                    FBNativeBannerAds.FBNativeBannerAdLoad1(bannerArgument.activity);
                else
                    GLNativeBannerAds.GLNativeBannerAdLoad2(bannerArgument.activity);


            } else if (GLNativeBanner2 != null || GLadView2 != null) {
                // The slot 2 branch repeats the slot 1 steps, using the slot 2 fields throughout.
                if (GLNativeBanner2 != null) {
                    Log.e(TAG, "Show GLNativeBanner2");
                    AdsManageTemplateBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, bannerArgument.BannerContainer, false);
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                    bannerArgument.BannerContainer.removeAllViews();
                    bannerArgument.BannerContainer.addView(templateBinding.getRoot());
                    templateBinding.cardNativebannerTemplate.setVisibility(View.VISIBLE);

                    GLNativeBannerAds.getLayout(bannerArgument, templateBinding, styles, GLNativeBanner2);
                    // Emptying slot 2 here allows GLNativeBannerAdLoad2 to fill it again on a
                    // later refill.
                    GLNativeBanner2 = null;
                } else {
                    Log.e(TAG, "Show GLadView2");

                    bannerArgument.BannerContainer.removeAllViews();
                    bannerArgument.BannerContainer.addView(GLadView2);
                    GLadView2 = null;
                }
                // After a slot-2 show the refill goes to FB slot 2 when alternate is "on",
                // otherwise back to GL slot 1, which closes the alternation.
                if (preference.getADSAlterNative().equalsIgnoreCase("on"))
                    FBNativeBannerAds.FBNativeBannerAdLoad2(bannerArgument.activity);
                else
                    GLNativeBannerAds.GLNativeBannerAdLoad1(bannerArgument.activity);
            }
        }
    }

    /***********************************   Dynamic   *********************************/
    public static void GLNativeBannerDynamicAdLoad(NativeBannerArgument nativeBannerArgument) {

        // Dynamic loading works apart from the two alternating slots: it loads into
        // GLNativeBannerDynamic and shows on success instead of waiting for a show call. The
        // argument's activity is both the context for the loader and the target for display.
        AppPreference preference = new AppPreference(nativeBannerArgument.activity);
        // A dynamic ad that is loaded but not shown blocks further dynamic requests until
        // GLNativeBannerDynamicAdShow consumes it.
        if (GLNativeBannerDynamic == null && preference.AdsFlagsCheck(preference) && !preference.getNativeKey().isEmpty()) {
            if (preference.getAdxFlag().equalsIgnoreCase("on"))
                Log.e(TAG, "DynamicAd ADX Load Key-> " + preference.getNativeKey());
            else
                Log.e(TAG, "DynamicAd Load Key-> " + preference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(nativeBannerArgument.activity, preference.getNativeKey());

            // The ad must be stored before the show call in onAdLoaded; if the field is still null
            // when that runs, the show finds nothing and leaves the container unchanged.
            builder.forNativeAd(nativeAd -> GLNativeBannerDynamic = nativeAd);

            AdLoader adLoader = builder
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(final LoadAdError loadAdError) {
                            Log.e(TAG, "NativeBannerDynamic onAdFailedToLoad : " + loadAdError.toString());
                            if (!preference.getBannerKey().isEmpty()) {
                                // The banner is assigned before loading, so a show triggered from
                                // elsewhere during the request could attach it early.
                                GLadViewDynamic = new AdView(nativeBannerArgument.activity);
                                GLadViewDynamic.setAdUnitId(preference.getBannerKey());
                                GLadViewDynamic.setAdSize(AdSize.LARGE_BANNER);
                                GLadViewDynamic.loadAd(new AdRequest.Builder().build());
                                GLadViewDynamic.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        Log.e("@@LARGE_BANNER_Dynamic", "onAdLoaded -> Yes");
                                        // A banner load success shows it at once into the same
                                        // container as the native path would.
                                        GLNativeBannerDynamicAdShow(nativeBannerArgument);
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("@@LARGE_BANNER_Dynamic", "onAdFailedToLoad -> " + loadAdError.toString());
                                        GLadViewDynamic = null;
                                        // After both Google requests fail, the dynamic slot moves
                                        // to FBNativeBannerAds with the same argument object.
                                        FBNativeBannerAds.FBNativeBannerDynamicAdLoad(nativeBannerArgument);
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.e("@@LARGE_BANNER_Dynamic", "onAdImpression -> Yes");
                                        super.onAdImpression();
                                    }
                                });
                            } else
                                Log.e(TAG, "getBannerKey isEmpty: " + preference.getBannerKey().isEmpty() + " GLNativeBannerDynamicAdLoad");
                        }

                        @Override
                        public void onAdImpression() {
                            Log.e(TAG, "NativeBannerDynamic onAdImpression : Yes");
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.e(TAG, "NativeBannerDynamic onAdLoaded : Yes");
                            super.onAdLoaded();
                            // The show call runs after the parent callback, so the ad goes on
                            // screen as soon as the loader reports success.
                            GLNativeBannerDynamicAdShow(nativeBannerArgument);
                        }

                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else
            Log.e(TAG, "AdsFlagsCheck: " + preference.AdsFlagsCheck(preference) + " GLNativeBannerDynamicAdLoad");

    }

    /**
     * Dynamic loader using the ADX1 native and banner keys; it fills and shows the same dynamic
     * slot as GLNativeBannerDynamicAdLoad.
     */
    public static void GLNativeBannerDynamicAdxLoad(NativeBannerArgument nativeBannerArgument) {
        AppPreference preference = new AppPreference(nativeBannerArgument.activity);

        // Uses the same dynamic-slot guard as the main dynamic loader, so the two loaders cannot
        // both cache a native ad at once.
        if (GLNativeBannerDynamic == null && preference.AdsFlagsCheck(preference) && !preference.getADX1NativeKey().isEmpty()) {
            Log.e(TAG, "DynamicAd ADX1 Load Key-> " + preference.getNativeKey());

            AdLoader.Builder builder = new AdLoader.Builder(nativeBannerArgument.activity, preference.getADX1NativeKey());

            builder.forNativeAd(nativeAd -> GLNativeBannerDynamic = nativeAd);

            AdLoader adLoader = builder
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(final LoadAdError loadAdError) {
                            Log.e(TAG, "NativeBannerDynamic ADX1 onAdFailedToLoad : " + loadAdError.toString());
                            if (!preference.getADX1BannerKey().isEmpty()) {
                                // The fallback banner uses the ADX1 banner key, so this fallback
                                // runs even when the main banner key is empty.
                                GLadViewDynamic = new AdView(nativeBannerArgument.activity);
                                GLadViewDynamic.setAdUnitId(preference.getADX1BannerKey());
                                GLadViewDynamic.setAdSize(AdSize.LARGE_BANNER);
                                GLadViewDynamic.loadAd(new AdRequest.Builder().build());
                                GLadViewDynamic.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        Log.e("@@LARGE_BANNER_Dynamic", "onAdLoaded -> Yes");
                                        GLNativeBannerDynamicAdShow(nativeBannerArgument);
                                    }

                                    @Override
                                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                                        Log.e("@@LARGE_BANNER_Dynamic", "onAdFailedToLoad -> " + loadAdError.toString());
                                        // Unlike the main dynamic loader, a banner failure here
                                        // tries nothing further and the container is left as it
                                        // was.
                                        GLadViewDynamic = null;
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        Log.e("@@LARGE_BANNER_Dynamic", "onAdImpression -> Yes");
                                        super.onAdImpression();
                                    }
                                });
                            } else
                                Log.e(TAG, "getBannerKey isEmpty: " + preference.getBannerKey().isEmpty() + " GLNativeBannerDynamicAdxLoad");
                        }

                        @Override
                        public void onAdImpression() {
                            Log.e(TAG, "NativeBannerDynamic onAdImpression : Yes");
                            super.onAdImpression();
                        }

                        @Override
                        public void onAdLoaded() {
                            Log.e(TAG, "NativeBannerDynamic onAdLoaded : Yes");
                            super.onAdLoaded();
                            // As in the main dynamic loader, a successful native load is shown at
                            // once rather than kept for later.
                            GLNativeBannerDynamicAdShow(nativeBannerArgument);
                        }

                    }).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        } else
            Log.e(TAG, "AdsFlagsCheck: " + preference.AdsFlagsCheck(preference) + " GLNativeBannerDynamicAdLoad");
    }

    /**
     * Places the dynamic slot's native ad or banner in the container, then empties the slot. Both
     * dynamic loaders call it from their success callbacks, and it is public so a caller can
     * invoke it directly.
     */
    public static void GLNativeBannerDynamicAdShow(NativeBannerArgument bannerArgument) {
        AppPreference preference = new AppPreference(bannerArgument.activity);
        LayoutInflater inflater = LayoutInflater.from(bannerArgument.activity);

        // Same gate as the alternating show path: disabled flags or an empty main native key leave
        // the container untouched.
        if (!preference.AdsFlagsCheck(preference) || preference.getNativeKey().isEmpty()) {
            Log.e(TAG, "AdsFlagsCheck: " + preference.AdsFlagsCheck(preference) + " GLNativeBannerDynamicAdShow");
            return;
        }

        // When both dynamic fields are null, for example a banner load succeeding after the slot
        // was already consumed, the call does nothing.
        if (GLNativeBannerDynamic != null || GLadViewDynamic != null) {

            if (GLNativeBannerDynamic != null) {
                Log.e(TAG, "Show GLNativeBannerDynamic");
                AdsManageTemplateBinding templateBinding = DataBindingUtil.inflate(inflater, R.layout.ads_manage_template, bannerArgument.BannerContainer, false);
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                bannerArgument.BannerContainer.removeAllViews();
                bannerArgument.BannerContainer.addView(templateBinding.getRoot());
                templateBinding.cardNativebannerTemplate.setVisibility(View.VISIBLE);

                GLNativeBannerAds.getLayout(bannerArgument, templateBinding, styles, GLNativeBannerDynamic);
                // Clearing the field reopens the dynamic load guard for the next request.
                GLNativeBannerDynamic = null;
            } else {
                Log.e(TAG, "Show GLadViewDynamic");

                bannerArgument.BannerContainer.removeAllViews();
                bannerArgument.BannerContainer.addView(GLadViewDynamic);
                // Dropping the reference leaves the container as the view's only owner, so it
                // cannot be added to a second parent.
                GLadViewDynamic = null;
            }
        }

    }

    /**
     * Styles the container background from the outline preference, then shows one of eleven
     * template views chosen by DesignSet and binds the ad to it. Values outside 1 to 11, including
     * 0 or negatives, use design 4.
     */
    private static void getLayout(NativeBannerArgument bannerArgument, AdsManageTemplateBinding binding, NativeTemplateStyle style, NativeAd ad) {
        AppPreference preference = new AppPreference(bannerArgument.activity);

        Log.e(TAG, "getLayoutNB: " + bannerArgument.DesignSet + " Outline" + preference.getOutline_Border());

        // This background is set first so that designs 2, 9 and 11 can override it below.
        if (preference.getOutline_Border().equalsIgnoreCase("on"))
            bannerArgument.BannerContainer.setBackground(bannerArgument.activity.getResources().getDrawable(R.drawable.ads_background_outline));
        else
            bannerArgument.BannerContainer.setBackground(bannerArgument.activity.getResources().getDrawable(R.drawable.ads_background));

        if (bannerArgument.DesignSet == 1) {
            binding.templateViewNativeBanner1.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner1.setStyles(style);
            binding.templateViewNativeBanner1.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 2) {
            binding.templateViewNativeBanner2.setVisibility(View.VISIBLE);
            // Design 2 replaces the drawable background with a plain white colour, so the outline
            // preference has no visible effect for this design.
            bannerArgument.BannerContainer.setBackgroundColor(bannerArgument.activity.getResources().getColor(R.color.white));
            binding.templateViewNativeBanner2.setStyles(style);
            binding.templateViewNativeBanner2.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 3) {
            binding.templateViewNativeBanner3.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner3.setStyles(style);
            binding.templateViewNativeBanner3.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 4) {
            binding.templateViewNativeBanner4.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner4.setStyles(style);
            binding.templateViewNativeBanner4.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 5) {
            binding.templateViewNativeBanner5.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner5.setStyles(style);
            binding.templateViewNativeBanner5.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 6) {
            binding.templateViewNativeBanner6.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner6.setStyles(style);
            binding.templateViewNativeBanner6.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 7) {
            binding.templateViewNativeBanner7.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner7.setStyles(style);
            binding.templateViewNativeBanner7.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 8) {
            binding.templateViewNativeBanner8.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner8.setStyles(style);
            binding.templateViewNativeBanner8.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 9) {
            // Design 9 removes the container background completely, outline or not.
            bannerArgument.BannerContainer.setBackground(null);
            binding.templateViewNativeBanner9.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner9.setStyles(style);
            binding.templateViewNativeBanner9.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 10) {
            binding.templateViewNativeBanner10.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner10.setStyles(style);
            binding.templateViewNativeBanner10.setNativeAd(ad);
        } else if (bannerArgument.DesignSet == 11) {
            // Design 11, like design 9, shows its template with no container background.
            bannerArgument.BannerContainer.setBackground(null);
            binding.templateViewNativeBanner11.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner11.setStyles(style);
            binding.templateViewNativeBanner11.setNativeAd(ad);
        } else {
            // Default case: any unmatched DesignSet shows template 4 with the background chosen
            // above, so a bad value still produces a visible ad.
            binding.templateViewNativeBanner4.setVisibility(View.VISIBLE);
            binding.templateViewNativeBanner4.setStyles(style);
            binding.templateViewNativeBanner4.setNativeAd(ad);
        }
    }

}
