package optimize.sdk.analytics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Shows a Google native ad in one of the module's designs. The design is the layout named by the
 * gnt_template_type attribute (an ad_native_adsN or ad_native_banner_adsN layout); it is inflated
 * into this view once, and setNativeAd fills it. Every design uses the same view ids, and the
 * banner designs have no media_view.
 */
public class TemplateView extends FrameLayout {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private NativeAdView nativeAdView;
    private TextView primaryView;
    private TextView secondaryView;
    private RatingBar ratingBar;
    private TextView bodyView;
    private ImageView iconView;
    private MediaView mediaView;
    private Button callToActionView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read by name, not through R.styleable.TemplateView: aapt 1 links attrs as the table's
        // first type (0x7f01...), so the attr ids that array holds (0x7f04...) never exist here.
        // Design 4 is the one the show code falls back to for an unknown design number.
        int templateType = attrs.getAttributeResourceValue(RES_AUTO, "gnt_template_type", R.layout.ad_native_ads4);
        LayoutInflater.from(context).inflate(templateType, this);

        // findViewById also matches the template's root, which is the NativeAdView in all designs
        // but ad_native_ads9, where it sits inside a card.
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        ratingBar = findViewById(R.id.rating_bar);
        bodyView = findViewById(R.id.body);
        iconView = findViewById(R.id.icon);
        mediaView = findViewById(R.id.media_view);
        callToActionView = findViewById(R.id.cta);
    }

    /**
     * The styles the callers build carry no overrides, so the design is shown as its layout has it.
     */
    public void setStyles(NativeTemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        String headline = nativeAd.getHeadline();
        String advertiser = nativeAd.getAdvertiser();
        String body = nativeAd.getBody();
        String callToAction = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setBodyView(bodyView);
        nativeAdView.setCallToActionView(callToActionView);
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
        }

        primaryView.setText(headline);
        bodyView.setText(body);
        callToActionView.setText(callToAction);
        // INVISIBLE keeps the button's space, so the design does not shift.
        callToActionView.setVisibility(callToAction == null || callToAction.isEmpty() ? INVISIBLE : VISIBLE);

        // A star rating, when the ad has one, takes the place of the advertiser line.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(GONE);
            ratingBar.setVisibility(VISIBLE);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            ratingBar.setVisibility(GONE);
            secondaryView.setText(advertiser);
            secondaryView.setVisibility(advertiser == null || advertiser.isEmpty() ? GONE : VISIBLE);
            nativeAdView.setAdvertiserView(secondaryView);
        }

        if (icon != null && icon.getDrawable() != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
            nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(GONE);
        }

        // Registers the ad with the view last, once every asset view is known to it.
        nativeAdView.setNativeAd(nativeAd);
    }
}
