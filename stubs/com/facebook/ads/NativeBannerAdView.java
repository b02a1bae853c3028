// Stand-in for Facebook Audience Network (not served here): the SDK's own native banner template: icon, title, social context and button in the given colours.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class NativeBannerAdView {

    private NativeBannerAdView() {
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type,
            NativeAdViewAttributes attributes) {
        int height = Math.round(type.height * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(attributes.backgroundColor);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        MediaView icon = new MediaView(context);
        root.addView(icon, new LinearLayout.LayoutParams(height, height));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(nativeBannerAd.getAdvertiserName());
        title.setTextColor(attributes.titleTextColor);
        texts.addView(title);
        TextView social = new TextView(context);
        social.setText(nativeBannerAd.getAdSocialContext());
        social.setTextColor(attributes.descriptionTextColor);
        texts.addView(social);
        root.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button button = new Button(context);
        button.setText(nativeBannerAd.getAdCallToAction());
        button.setBackgroundColor(attributes.buttonColor);
        button.setTextColor(attributes.buttonTextColor);
        root.addView(button);
        nativeBannerAd.registerViewForInteraction(root, icon, Arrays.asList(title, button));
        return root;
    }

    public enum Type {
        HEIGHT_100(100);

        private final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
