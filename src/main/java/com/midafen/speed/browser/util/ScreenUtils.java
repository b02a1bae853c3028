package com.midafen.speed.browser.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures. Callers reach the methods through the Companion instance, as
 * ScreenUtils.Companion.getScreenWidth(context).
 */
public final class ScreenUtils {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Width of the display in pixels.
         */
        public final int getScreenWidth(Context context) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            return displayMetrics.widthPixels;
        }

        /**
         * Converts density-independent pixels to pixels, rounded. For example, 40 dp at density
         * 2.75 gives 110 px.
         */
        public final int dpToPx(Context context, int dp) {
            return Math.round(dp * context.getResources().getDisplayMetrics().density);
        }
    }
}
