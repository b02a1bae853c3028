// Stand-in for Facebook Audience Network (not served here): the listener of a native ad, told also when its media is downloaded.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
