// Stand-in for Google Mobile Ads (not served here): a native ad; this plain one takes its texts from the ad unit and the app asking.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.internal.AdResponder;

public class NativeAd {

    private final String headline;
    private final String advertiser;
    private final int color;

    public NativeAd(Context context, String adUnitId) {
        headline = adUnitId;
        advertiser = context.getPackageName();
        color = AdResponder.colorOf(adUnitId);
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return "Test ad for " + advertiser;
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /** A test ad is no store listing, so it has no rating. */
    public Double getStarRating() {
        return null;
    }

    public Image getIcon() {
        return new Image(new ColorDrawable(color));
    }

    public MediaContent getMediaContent() {
        return new MediaContent(new ColorDrawable(color));
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {
        private final Drawable drawable;

        Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
