// Stand-in for Google Mobile Ads (not served here): the global request configuration.
package com.google.android.gms.ads;

public class MobileAds {

    private MobileAds() {
    }

    /** The stand-in serves test ads to every device, so the configuration changes nothing. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
