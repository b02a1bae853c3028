/*
 * Decides on each call whether to show a full-screen interstitial ad, which ready ad unit to show,
 * and what happens after it closes or when none is shown. All settings come from a fresh
 * AppPreference read on every call. The three forward-navigation entry points share two static
 * fields: a call counter that allows a show only on every Nth call, and a phase flag that flips
 * after each on-cadence call so that consecutive shows lead with a different unit. Within a show,
 * the first unit whose isloaded() is true wins; if none is ready, the two forward paths without a
 * destination call CallInterstitial, which requests at most one load per process because its guard
 * is never reset. Back navigation uses its own counter and a dedicated unit, and every one of its
 * branches routes to finishing the activity, either directly or as the ad's close action.
 */
package optimize.sdk.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Every field and method is static, so the counters and phase below are shared by all callers in
 * the process.
 */
public class IntertitialAdsEvent {

    /**
     * Log tag for every Log.e call here; all diagnostics go out at error level.
     */
    static final String TAG = "@@IntersitialAdsEvent";

    /**
     * Number of gated forward calls so far, shared by OnCreate, OnListener and WithDestination. A
     * show is allowed when this is a multiple of the front-press count, checked before the
     * increment: with a count of 3, the 1st, 4th and 7th calls qualify. On overflow it wraps
     * negative, and Java's % still returns 0 for exact multiples.
     */
    private static int intertitialCounters = 0;
    /**
     * Back-press count, separate from the forward counter and touched only by
     * ShowInterstitialAdsOnBack, which pre-increments it.
     */
    private static int backPressCounters = 0;

    /**
     * Phase flag, only ever 0 or 1: set to 1 after a phase-0 call and back to 0 after a phase-1
     * call, so consecutive on-cadence calls use alternate fallback orders. It flips even when no
     * unit was loaded.
     */
    private static int classSelection = 0;

    /**
     * Latch for CallInterstitial: set true on its first call and never cleared in this class, so
     * every later call returns at once.
     */
    private static boolean checkDone = false;

    public static String fullScreenAdState = "StrClosed";

    /**
     * Nothing to set up; all work happens in the static methods.
     */
    public IntertitialAdsEvent() {

    }

    /**
     * Requests a load of one interstitial unit picked by priority: "AM", in any case, loads
     * GLInterstitialOne, and any other value loads FBInterstitialOne. The show methods call it as
     * their fallback when no unit is ready.
     */
    public static void CallInterstitial(Context activity) {
        // Once latched, no further load requests go out from here, whatever the preferences now
        // say.
        if (checkDone) {
            return;
        }
        AppPreference preference = new AppPreference(activity);
        // Loads only when some interstitial use is enabled: a positive front-press count, or a
        // positive back-press count with the back-press flag "on". For example, front 0, back 2
        // and flag "off" skip the load.
        if ((preference.getFrontPressCounter() > 0) || ((preference.getBackPressCounter() > 0 && preference.getInterstitialBackPressFlag().equalsIgnoreCase("on")))) {
            if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                Log.e(TAG, "CallInterstitial: " + preference.getInterstitialPriority());
                GLInterstitialOne.LoadInterstitialAd(activity);
            } else {
                Log.e(TAG, "CallInterstitial: " + preference.getInterstitialPriority());
                FBInterstitialOne.LoadInterstitialAd(activity);
            }
        }
        // Latched whether or not a load was requested, so a first call with both counts at zero
        // disables this method for the rest of the process.
        checkDone = true;
    }

    /**
     * Forward-navigation show with nothing to run afterwards: every close callback is empty, and
     * no path runs caller code after the ad. Gating, phase and fallback orders match the two
     * sibling methods below.
     */
    public static void ShowInterstitialAdsOnCreate(Context activity) {
        AppPreference preference = new AppPreference(activity);
        // A zero or negative front count disables shows and also keeps the modulo below from
        // dividing by zero; AdsFlagsCheck must pass as well.
        if ((preference.getFrontPressCounter() > 0) && AppPreference.AdsFlagsCheck(preference)) {
            // Because classSelection is only 0 or 1, the cadence test alone decides whether
            // anything shows. Off-cadence calls do nothing here but still advance the counter.
            if ((classSelection == 0) && (intertitialCounters % preference.getFrontPressCounter() == 0)) {
                // In phase 0 the alternative flag makes no difference to the order. In phase 1,
                // "on" switches which network's unit leads, while any other value keeps the
                // priority network first but leads with its other unit.
                if (preference.getADSAlterNative().equalsIgnoreCase("on")) {
                    Log.e(TAG, "Alter Interstitial");
                    // Phase-0 order for priority "AM": GLInterstitialOne, then FBInterstitialTwo,
                    // then FBInterstitialOne. The first whose isloaded() is true is shown, and the
                    // rest are not tried.
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else {
                            // Nothing is ready, so a load is requested for a later call; after the
                            // first CallInterstitial anywhere, the latch makes this do nothing.
                            CallInterstitial(activity);
                        }
                    } else {
                        // Phase-0 order for any other priority: FBInterstitialOne,
                        // GLInterstitialTwo, GLInterstitialOne.
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else {
                            CallInterstitial(activity);
                        }
                    }
                    // Flips to phase 1 even if nothing was shown, so the next on-cadence call uses
                    // the phase-1 order.
                    classSelection = 1;
                } else {
                    // Same candidate orders as the alternative branch above; only the logging
                    // differs.
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        // Logs the readiness of the three candidates in the order they are tried.
                        Log.e(TAG, "Interstitial GL1 - FB2 - FB1" + GLInterstitialOne.isloaded() + " - " + FBInterstitialTwo.isloaded() + " - " + FBInterstitialOne.isloaded());
                        if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else {
                            CallInterstitial(activity);
                        }
                    } else {
                        Log.e(TAG, "Interstitial FB1 - GL2 - GL1 " + FBInterstitialOne.isloaded() + " - " + GLInterstitialTwo.isloaded() + " - " + GLInterstitialOne.isloaded());
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else {
                            CallInterstitial(activity);
                        }
                    }
                    classSelection = 1;
                }
            } else if ((classSelection == 1) && (intertitialCounters % preference.getFrontPressCounter() == 0)) {
                if (preference.getADSAlterNative().equalsIgnoreCase("on")) {
                    Log.e(TAG, "Alter Interstitial");
                    // Alternative phase 1 with priority "AM" leads with FBInterstitialOne, which
                    // is the non-AM phase-0 order.
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else {
                            CallInterstitial(activity);
                        }
                    } else {
                        // With any other priority it leads with GLInterstitialOne, which is the AM
                        // phase-0 order.
                        if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else {
                            CallInterstitial(activity);
                        }
                    }
                    // Back to phase 0 for the next on-cadence call, again regardless of whether a
                    // unit was shown.
                    classSelection = 0;
                } else {
                    // Non-alternative phase 1 keeps the priority network first but starts with its
                    // second unit: GLInterstitialTwo, FBInterstitialOne, FBInterstitialTwo.
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        Log.e(TAG, "Interstitial GL2 - FB1 - FB2 " + GLInterstitialTwo.isloaded() + " - " + FBInterstitialOne.isloaded() + " - " + FBInterstitialTwo.isloaded());
                        if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else {
                            CallInterstitial(activity);
                        }
                    } else {
                        // Non-AM counterpart: FBInterstitialTwo, GLInterstitialOne,
                        // GLInterstitialTwo.
                        Log.e(TAG, "Interstitial FB2 - GL1 - GL2 " + FBInterstitialTwo.isloaded() + " - " + GLInterstitialOne.isloaded() + " - " + GLInterstitialTwo.isloaded());
                        if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {

                            });
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {

                            });
                        } else {
                            CallInterstitial(activity);
                        }
                    }
                    classSelection = 0;
                }
            }
            // Counted on every gated call, shown or not; calls that fail the gate take the else
            // branch and leave both the counter and the phase untouched.
            intertitialCounters++;
        } else {
            // Diagnostics only: these lines log the front count, whether it is non-positive, the
            // negated guard as a whole, and the AdsFlagsCheck result.
            Log.e(TAG, "AdsFlagsCheck: " + preference.getFrontPressCounter() + " ShowInterstitialAdsOnCreate");
            Log.e(TAG, "AdsFlagsCheck: " + (preference.getFrontPressCounter() <= 0) + " ShowInterstitialAdsOnCreate");
            Log.e(TAG, "AdsFlagsCheck: " + ((preference.getFrontPressCounter() <= 0) || !(AppPreference.AdsFlagsCheck(preference))) + " ShowInterstitialAdsOnCreate");
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(preference) + " ShowInterstitialAdsOnCreate");
        }
    }

    /**
     * Same gating and orders as ShowInterstitialAdsOnCreate, but hands back.onAdsClose to the
     * shown ad as its close action. On every path where no ad is shown, it calls the callback
     * directly, so the caller continues from the one callback either way.
     */
    public static void ShowInterstitialAdsOnListener(Activity activity, onInterCloseCallBack back) {
        AppPreference preference = new AppPreference(activity);
        if ((preference.getFrontPressCounter() > 0) && AppPreference.AdsFlagsCheck(preference)) {
            if ((classSelection == 0) && (intertitialCounters % preference.getFrontPressCounter() == 0)) {
                if (preference.getADSAlterNative().equalsIgnoreCase("on")) {
                    Log.e(TAG, "Alter Interstitial");
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        if (GLInterstitialOne.isloaded()) {
                            // The method reference adapts the caller's callback to the show
                            // method's close hook; the caller's code runs when the ad reports
                            // closing, not now.
                            GLInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else {
                            // Requests a load and then calls back at once, so the caller does not
                            // wait for that load.
                            CallInterstitial(activity);
                            back.onAdsClose();
                        }
                    } else {
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else {
                            CallInterstitial(activity);
                            back.onAdsClose();
                        }
                    }
                    // Phase flips as in ShowInterstitialAdsOnCreate, even if nothing was shown.
                    classSelection = 1;
                } else {
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        Log.e(TAG, "Interstitial GL1 - FB2 - FB1" + GLInterstitialOne.isloaded() + " - " + FBInterstitialTwo.isloaded() + " - " + FBInterstitialOne.isloaded());
                        if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else {
                            CallInterstitial(activity);
                            back.onAdsClose();
                        }
                    } else {
                        Log.e(TAG, "Interstitial FB1 - GL2 - GL1 " + FBInterstitialOne.isloaded() + " - " + GLInterstitialTwo.isloaded() + " - " + GLInterstitialOne.isloaded());
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, back);
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else {
                            CallInterstitial(activity);
                            back.onAdsClose();
                        }
                    }
                    classSelection = 1;
                }
            } else if ((classSelection == 1) && (intertitialCounters % preference.getFrontPressCounter() == 0)) {
                if (preference.getADSAlterNative().equalsIgnoreCase("on")) {
                    Log.e(TAG, "Alter Interstitial");
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else {
                            CallInterstitial(activity);
                            back.onAdsClose();
                        }
                    } else {
                        if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else {
                            CallInterstitial(activity);
                            back.onAdsClose();
                        }
                    }
                    // Back to phase 0.
                    classSelection = 0;
                } else {
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        Log.e(TAG, "Interstitial GL2 - FB1 - FB2 " + GLInterstitialTwo.isloaded() + " - " + FBInterstitialOne.isloaded() + " - " + FBInterstitialTwo.isloaded());
                        if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else {
                            CallInterstitial(activity);
                            back.onAdsClose();
                        }
                    } else {
                        Log.e(TAG, "Interstitial FB2 - GL1 - GL2 " + FBInterstitialTwo.isloaded() + " - " + GLInterstitialOne.isloaded() + " - " + GLInterstitialTwo.isloaded());
                        if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, back);
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, back::onAdsClose);
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, back::onAdsClose);
                        } else {
                            CallInterstitial(activity);
                            back.onAdsClose();
                        }
                    }
                    classSelection = 0;
                }
            } else {
                // Off-cadence: no ad, so the caller continues at once.
                back.onAdsClose();
            }
            // The shared counter advances only inside the gated branch, as in
            // ShowInterstitialAdsOnCreate.
            intertitialCounters++;
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(preference) + " ShowInterstitialAdsOnListener");
            // Ads are disabled or the front count is not positive: the caller continues at once,
            // and the counter and phase are untouched.
            back.onAdsClose();
        }
    }

    /**
     * Navigation variant: the intent starts either as the close action of the shown ad or
     * immediately. When no unit is ready, it starts the intent directly without calling
     * CallInterstitial, so this method never requests a load. Its candidate orders match the other
     * forward methods.
     */
    public static void ShowInterstitialAdsWithDestination(Activity activity, Intent intent) {
        AppPreference preference = new AppPreference(activity);
        if ((preference.getFrontPressCounter() > 0) && AppPreference.AdsFlagsCheck(preference)) {
            if ((classSelection == 0) && (intertitialCounters % preference.getFrontPressCounter() == 0)) {
                if (preference.getADSAlterNative().equalsIgnoreCase("on")) {
                    Log.e(TAG, "Alter Interstitial");
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {
                                // Runs from the close hook, so the destination opens only once the
                                // ad reports closing.
                                activity.startActivity(intent);
                            });
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else {
                            // No unit loaded: navigate at once.
                            activity.startActivity(intent);
                        }
                    } else {
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                    // Phase flip as in the other forward methods.
                    classSelection = 1;
                } else {
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else {
                            activity.startActivity(intent);
                        }
                    } else {
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                    classSelection = 1;
                }
            } else if ((classSelection == 1) && (intertitialCounters % preference.getFrontPressCounter() == 0)) {
                // Phase 1, with the same order rules as the other forward methods.
                if (preference.getADSAlterNative().equalsIgnoreCase("on")) {
                    Log.e(TAG, "Alter Interstitial");
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else {
                            activity.startActivity(intent);
                        }
                    } else {
                        if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                    // Back to phase 0.
                    classSelection = 0;
                } else {
                    if (preference.getInterstitialPriority().equalsIgnoreCase("AM")) {
                        if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (FBInterstitialOne.isloaded()) {
                            FBInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else {
                            activity.startActivity(intent);
                        }
                    } else {
                        if (FBInterstitialTwo.isloaded()) {
                            FBInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (GLInterstitialOne.isloaded()) {
                            GLInterstitialOne.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else if (GLInterstitialTwo.isloaded()) {
                            GLInterstitialTwo.ShowInterstitialAd(activity, () -> {
                                activity.startActivity(intent);
                            });
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                    classSelection = 0;
                }
            } else {
                // Off-cadence: navigate at once with no ad.
                activity.startActivity(intent);
            }
            // Shares the counter with the other two forward methods, so calls through any of them
            // move the same cadence.
            intertitialCounters++;
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(preference) + " ShowInterstitialAdsWithDestination");
            // Gate failed: navigate without touching the counter or phase.
            activity.startActivity(intent);
        }
    }

    /**
     * Back-navigation handler: shows the dedicated back-press unit on every Nth gated back press.
     * It uses its own counter and ignores classSelection, priority and the alternative flag.
     */
    public static void ShowInterstitialAdsOnBack(Activity activity) {
        AppPreference preference = new AppPreference(activity);
        // A positive back count also keeps the modulo below from dividing by zero.
        if ((preference.getBackPressCounter() > 0) && AppPreference.AdsFlagsCheck(preference)) {
            // With the flag on, loads the unit before the cadence check unless it is already
            // loaded, so it may be ready on a later press.
            if (preference.getInterstitialBackPressFlag().equalsIgnoreCase("on")) {
                if (!GLInterstitialDifferentKeyBackPress.isloaded()) {
                    GLInterstitialDifferentKeyBackPress.LoadInterstitialAd(activity);
                }
            }
            // The pre-increment makes the first show come on the Nth press, unlike the forward
            // counter. With a count of 2, press 1 makes 1 and finishes, while press 2 makes 2 and
            // shows. The counter advances only while the gate passes.
            if (++backPressCounters % preference.getBackPressCounter() == 0) {
                if (preference.getInterstitialBackPressFlag().equalsIgnoreCase("on")) {
                    if (GLInterstitialDifferentKeyBackPress.isloaded()) {
                        // activity::finish is the close action, so the activity closes after the
                        // ad rather than staying open.
                        GLInterstitialDifferentKeyBackPress.ShowInterstitialAdBackPress(activity, activity::finish);
                    } else {
                        // On cadence but no unit loaded yet: leave without an ad.
                        activity.finish();
                    }
                } else {
                    // Flag off: no back-press ad is loaded or shown, though the counter still
                    // advances.
                    activity.finish();
                }
            } else {
                // Off-cadence press: leave without an ad.
                activity.finish();
            }
        } else {
            Log.e(TAG, "AdsFlagsCheck: " + AppPreference.AdsFlagsCheck(preference) + " ShowInterstitialAdsOnBack");
            // Gate failed: finish without counting the press.
            activity.finish();
        }
    }
}
