/*
 * Static helpers over one private SharedPreferences file that hold browser settings as key-value
 * pairs. The constants name the keys. The typed save overloads write with commit, which blocks
 * until the write is done. The named setters for tabs, location, theme and font size write with
 * apply, which returns at once and finishes the write in the background. Tab and location objects
 * are stored as Gson JSON strings and parsed back when read. Each getter has a default for a
 * missing key: the short overloads fall back to false, an empty string or zero, and the named
 * getters use their own fixed defaults.
 */
package com.midafen.speed.browser.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midafen.speed.browser.model.InPrivate;
import com.midafen.speed.browser.model.LocationDetails;
import com.midafen.speed.browser.model.Tabs;

public class SharedPrefs {
    /**
     * Name of the preferences file. Changing it would leave every saved value behind in the old
     * file.
     */
    private static String SHARED_PREFS_FILE_NAME = "browser_shared_prefs";

    public static final String IDENTIFYING_HEADER = "identifying_header";

    /**
     * Keys for the JSON of the current normal tab and the current private tab, written by
     * saveCurrentTab and saveCurrentTabPrivate.
     */
    public static final String CURRENT_TAB = "current_tab_normal";

    public static final String CURRENT_TAB_PRIVATE = "current_tab_private";

    public static final String SEARCH_ENGINE = "search_engine";

    public static final String USER_AGENT = "user_agent";

    public static final String ENABLE_JAVASCRIPT = "enable_javascript";
    public static final String FULL_SCREEN = "full_screen";

    public static final String BLOCK_IMAGES = "block_images";
    public static final String BLOCK_THIRD_PARTY = "block_third_party";

    public static final String HIDE_STATUSBAR = "hide_statusbar";

    public static final String ENABLE_WIDEVIEWPORT = "enable_wideviewport";
    public static final String ENABLE_OVERVIEW_MODE = "enable_overview_mode";
    public static final String ENABLE_TEXT_REFLOW = "enable_text_reflow";

    public static final String URL_BOX_DEFAULT = "url_box_default";
    public static final String URL_BOX_TITLE = "url_box_title";
    public static final String URL_BOX_URL = "url_box_url";

    public static final String DNT = "do_not_track";
    public static final String IS_CHANGED = "is_changed";

    public static final String TEXT_SIZE = "text_size";

    public static final String SELECTED_TEXT_ENCODING = "selected_text_encoding";
    public static final String SELECTED_RENDERING_MODE = "rendering_mode";
    public static final String ENABLE_COOKIE = "enable_cookie";

    public static final String CLEAR_HISTORY = "clear_history";
    public static final String CLEAR_CACHE = "clear_cache";
    public static final String CLEAR_COOKIES = "clear_cookies";
    public static final String CLEAR_WEB_STORAGE = "clear_web_storage";
    public static final String SAVE_PASSWD = "save_passwd";

    public static final String SPECIFIC_URL = "specific_url";
    public static final String SPECIFIC_PAGE = "specific_page";
    /**
     * The string stored on disk is URL_BOX_CONTENTS, not the constant's name.
     */
    public static final String SELECTED_URLBOX = "URL_BOX_CONTENTS";

    public static final String CAMERA_IMAGE_PATH = "camera_image_path";

    public static final String SELECTED_USER_AGENT = "selected_user_agent";
    public static final String SELECTED_LANGUAGE = "selected_language";

    public static final String PREF_LOCATION_DETAILS = "pref_location_details";
    public static final String PREF_CURRENT_LOCATION = "pref_current_location";
    public static final String PREF_CURRENT_LATITUDE = "pref_current_latitude";
    public static final String PREF_CURRENT_LONGITUDE = "pref_current_longitude";

    public static final String PREF_CURRENT_THEME = "pref_current_theme";
    public static final String PREF_THEME_SELECTED = "pref_theme_selected";

    public static final String PREF_FONT_SIZE = "pref_font_size";
    public static final String PREF_FONT_SIZE_SELECTED = "pref_font_size_selected";
    /**
     * Font size labels. FONTSIZE_MEDIUM is the value getCurrentFontSize returns when nothing has
     * been saved.
     */
    public static String FONTSIZE_X_SMALL = "X-Small";
    public static String FONTSIZE_X_LARGE = "X-Large";
    public static String FONTSIZE_SMALL = "Small";
    public static String FONTSIZE_MEDIUM = "Medium(Standard)";
    public static String FONTSIZE_LARGE = "Large";

    /**
     * The literal string here is the stored key. Existing values are read back only while it stays
     * exactly as written.
     */
    public static final String ENABLE_LOCATION = "enable_lcoation";

    public static final String IS_ACCEPT_PRIVACY = "is_accept_privacy";


    public static final String NIGHT_THEME = "night_theme";

    public static final String SHARED_PREFS_RATE = "browser_rate";
    public static final String ISTABNAME = "istabname";

    public static final String ISUSERFIRSTTIME = "isfirsttime";


    /**
     * Every read and write goes through here. MODE_PRIVATE restricts the file to this app.
     */
    private static SharedPreferences getPrefs(Context context) {

        return context.getSharedPreferences(SHARED_PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean contain(Context context, String key) {
        // True when the key exists with any type of value, even a stored false or 0. Callers can
        // use this to tell a saved default apart from a missing key.
        return getPrefs(context).contains(key);
    }

    public static void clearPrefs(Context context) {
        // Removes every key in the file, including saved tabs, location and theme, and waits for
        // the write to finish.
        getPrefs(context).edit().clear().commit();
    }

    // boolean info
    public static void save(Context context, String key, boolean value) {
        // commit writes on the calling thread and its boolean result is ignored. On the main
        // thread this blocks until the disk write is done.
        getPrefs(context).edit()
                .putBoolean(key, value)
                .commit();
    }

    public static boolean getBoolean(Context context, String key) {
        // A key saved with a different type makes this throw ClassCastException. Read each key
        // with the same type it was saved with; this applies to every typed getter here.
        return getPrefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(final Context context, final String key, final boolean defaultValue) {
        return getPrefs(context).getBoolean(key, defaultValue);
    }

    // String info
    public static void save(Context context, String key, String value) {
        getPrefs(context).edit()
                .putString(key, value)
                .commit();
    }

    public static String getString(Context context, String key) {
        // A missing key gives an empty string, never null.
        return getPrefs(context).getString(key, "");
    }

    public static String getString(final Context context, final String key, final String defaultValue) {
        return getPrefs(context).getString(key, defaultValue);
    }

    // Integer info
    public static void save(Context context, String key, int value) {
        getPrefs(context).edit()
                .putInt(key, value)
                .commit();
    }

    public static int getInt(Context context, String key) {
        // A missing key gives 0. Use the overload with a default when 0 is a real stored value.
        return getPrefs(context).getInt(key, 0);
    }

    public static int getInt(final Context context, final String key, final int defaultValue) {
        return getPrefs(context).getInt(key, defaultValue);
    }

    // float info
    public static void save(Context context, String key, float value) {
        getPrefs(context).edit()
                .putFloat(key, value)
                .commit();
    }

    public static float getFloat(Context context, String key) {
        return getPrefs(context).getFloat(key, 0);
    }

    public static float getFloat(final Context context, final String key, final float defaultValue) {
        return getPrefs(context).getFloat(key, defaultValue);
    }

    public static void save(Context context, String key, long value) {
        getPrefs(context).edit()
                .putLong(key, value)
                .commit();
    }

    public static long getLong(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static long getLong(final Context context, final String key, final long defaultValue) {
        return getPrefs(context).getLong(key, defaultValue);
    }

    public static void saveCurrentTab(Context context, Tabs value) {

        // Serializes the whole Tabs object under CURRENT_TAB and replaces any earlier one. apply
        // returns before the disk write, but a getCurrentTab right after still reads the new value
        // from memory.
        getPrefs(context).edit()

                .putString(CURRENT_TAB, new Gson().toJson(value))
                .apply();

    }

    public static Tabs getCurrentTab(Context context) {
        try {

            // With no saved tab the string is empty and Gson returns null for it. Malformed JSON
            // is caught here and also gives null, so callers must handle null.
            Tabs tabs = new Gson().fromJson(getPrefs(context).getString(CURRENT_TAB, ""), new TypeToken<Tabs>() {
            }.getType());
            return tabs;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void saveCurrentTabPrivate(Context context, InPrivate value) {
        getPrefs(context).edit()
                .putString(CURRENT_TAB_PRIVATE, new Gson().toJson(value))
                .apply();
    }

    /**
     * Same scheme as getCurrentTab, but for the private tab. A parse failure falls through to the
     * final return null.
     */
    public static InPrivate getCurrentTabPrivate(Context context) {
        try {
            InPrivate tabs = new Gson().fromJson(getPrefs(context).getString(CURRENT_TAB_PRIVATE, ""), new TypeToken<InPrivate>() {
            }.getType());

            return tabs;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void setLocationDetails(LocationDetails locationDetails, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(PREF_LOCATION_DETAILS, new Gson().toJson(locationDetails));
        editor.apply();
    }

    public static LocationDetails getLocationDetails(Context context) {
        // A missing key gives an empty string, which Gson parses to null. Malformed JSON is not
        // caught here, so its exception reaches the caller.
        String jsonLocDetails = getPrefs(context).getString(PREF_LOCATION_DETAILS, "");
        if (jsonLocDetails != null) {
            return new Gson().fromJson(jsonLocDetails, LocationDetails.class);
        }
        return null;
    }

    public static void setCurrentLocation(String currentLocation, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Stored as plain text. getCurrentLocation returns an empty string until this has been
        // called.
        editor.putString(PREF_CURRENT_LOCATION, currentLocation);
        editor.apply();
    }


    public static String getCurrentLocation(Context context) {
        String currentLocation = getPrefs(context).getString(PREF_CURRENT_LOCATION, "");
        return currentLocation;
    }


    public static void setThemeSelected(boolean value, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(PREF_THEME_SELECTED, value);
        editor.apply();
    }

    public static boolean getisTheme(Context context) {
        // Reads the flag written by setThemeSelected, and false if it was never set.
        return getPrefs(context).getBoolean(PREF_THEME_SELECTED, false);
    }


    public static void setCurrentTheme(String currentTheme, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(PREF_CURRENT_THEME, currentTheme);
        editor.apply();
    }


    public static String getCurrentTheme(Context context) {
        // Falls back to home_wall_1.png when no theme has been saved.
        String currentTheme = getPrefs(context).getString(PREF_CURRENT_THEME, "home_wall_1.png");
        return currentTheme;
    }


    public static void setFontSizeSelected(boolean value, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(PREF_FONT_SIZE_SELECTED, value);
        editor.apply();
    }

    public static boolean getFontSizeSelected(Context context) {
        return getPrefs(context).getBoolean(PREF_FONT_SIZE_SELECTED, false);
    }


    public static void setCurrentFontSize(String currentFontSize, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(PREF_FONT_SIZE, currentFontSize);
        editor.apply();
    }


    public static String getCurrentFontSize(Context context) {
        // The fallback is whatever FONTSIZE_MEDIUM holds at call time, because that field is not
        // final.
        String currentTheme = getPrefs(context).getString(PREF_FONT_SIZE, FONTSIZE_MEDIUM);
        return currentTheme;
    }

    public static void setCurrentLatitude(double currentLatitude, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Narrowing to float loses precision. For values between 32 and 64 the float step is about
        // 0.0000038 degrees, so the stored value can differ by up to about 0.0000019 degrees.
        editor.putFloat(PREF_CURRENT_LATITUDE, (float) currentLatitude);
        editor.apply();
    }


    public static double getCurrentLatitude(Context context) {
        // Returns the stored float widened to double. When nothing is saved the default 9.9999f is
        // returned, which becomes slightly less than 9.9999 as a double. Use contain() to tell it
        // apart from a real saved value.
        double currentLatitude = getPrefs(context).getFloat(PREF_CURRENT_LATITUDE, 9.9999f);
        return currentLatitude;
    }

    public static void setCurrentLongitude(double currentLongitude, Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        // Same float narrowing as the latitude, with the same precision loss and the same 9.9999f
        // default on read.
        editor.putFloat(PREF_CURRENT_LONGITUDE, (float) currentLongitude);
        editor.apply();
    }


    public static double getCurrentLongitude(Context context) {
        double currentLongitude = getPrefs(context).getFloat(PREF_CURRENT_LONGITUDE, 9.9999f);
        return currentLongitude;
    }

}
