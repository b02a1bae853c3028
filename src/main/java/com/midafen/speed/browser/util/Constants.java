/*
 * Shared static values for the app: two type codes, a mutable list of web objects, several
 * process-wide flags, a settings intent key and two colour matrices.
 */
package com.midafen.speed.browser.util;

import com.midafen.speed.browser.download.WebObject;

import java.util.ArrayList;

public class Constants {
    public static final int TYPE_WEBPAGE = 165;
    public static final int TYPE_IMAGE = 183;
    public static ArrayList<WebObject> webObjectArrayList = new ArrayList<>();

    public static boolean isSplashScreen = false;
    public static boolean isShplashScreen = false;
    public static boolean isShowAdFav = false;

    public static final String IS_FROM_SETTINGS = "isFromSetting";
    public static boolean isAppInBackground = false;

    /**
     * Read as a row-major 4x5 colour matrix, this sets each colour channel to 255 minus itself and
     * leaves alpha unchanged; red 40 becomes 215.
     */
    public static float negativeColorArray[] = {
            -1.0f, 0, 0, 0, 255, // red
            0, -1.0f, 0, 0, 255, // green
            0, 0, -1.0f, 0, 255, // blue
            0, 0, 0, 1.0f, 0    // alpha
    };

    /**
     * Each colour channel is doubled and then reduced by 160, so 100 becomes 40 and 200 becomes
     * 240; alpha is unchanged.
     */
    public static float increaseContrastColorArray[] = {
            2.0f, 0, 0, 0, -160.f,
            0, 2.0f, 0, 0, -160.f,
            0, 0, 2.0f, 0, -160.f,
            0, 0, 0, 1.0f, 0
    };

}
