// Stand-in for Google Mobile Ads (not served here): the ad server, which answers each load on the main thread a moment after the call.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

import java.util.function.Consumer;

public final class AdResponder {

    public static final String DOMAIN = "com.google.android.gms.ads";
    /** The time a request takes to come back. */
    private static final long RESPONSE_DELAY_MS = 100;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdResponder() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Fills the request later, or fails it when the ad unit id is empty, as the SDK refuses it. */
    public static void respond(String adUnitId, Runnable onFilled, Consumer<LoadAdError> onFailed) {
        MAIN.postDelayed(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onFailed.accept(new LoadAdError(1, "Invalid request: the ad unit ID is empty.", DOMAIN));
            } else {
                onFilled.run();
            }
        }, RESPONSE_DELAY_MS);
    }

    /** A plain colour standing for the ad's art, told apart by ad unit. */
    public static int colorOf(String adUnitId) {
        return 0xFF000000 | (adUnitId.hashCode() & 0x7F7F7F);
    }
}
