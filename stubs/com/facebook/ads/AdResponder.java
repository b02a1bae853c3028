// Stand-in for Facebook Audience Network (not served here): the ad server, which answers each load on the main thread a moment after the call.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

final class AdResponder {

    /** The time a request takes to come back. */
    private static final long RESPONSE_DELAY_MS = 100;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdResponder() {
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /** Fills the request later, or reports an error when the placement id is empty. */
    static void respond(Ad ad, String placementId, AdListener listener, Runnable onFilled) {
        MAIN.postDelayed(() -> {
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) {
                    listener.onError(ad, new AdError("Invalid placement: the placement id is empty."));
                }
            } else {
                onFilled.run();
            }
        }, RESPONSE_DELAY_MS);
    }

    /** A plain colour standing for the ad's art, told apart by placement. */
    static int colorOf(String placementId) {
        return 0xFF000000 | (placementId.hashCode() & 0x7F7F7F);
    }
}
