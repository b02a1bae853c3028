// Stand-in for Google Mobile Ads (not served here): the state MobileAds.initialize reports; no mediation adapter is present.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
