/*
 * Static helpers for tinting radio buttons, applying the saved app language, checking whether this
 * app is the default handler for http links, and loading wallpaper images from the assets folder.
 * updateLanguage reads SharedPrefs.SELECTED_LANGUAGE and falls back to the current configuration's
 * language when it is blank. The two image loaders read from assets/wallpaper, take names like
 * those getImageFromAssets lists, and close their stream through closeStream.
 */
package com.midafen.speed.browser.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;

import com.midafen.speed.browser.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Utils {

    public static void radioButtonColor(Context context, RadioButton radioButton) {
        // A negative attribute means the state must be absent, so row 0 matches unchecked buttons.
        // ColorStateList uses the first row that matches, so unchecked buttons get grey and
        // checked buttons get purple_200.
        int states[][] = {{-android.R.attr.state_checked}, {android.R.attr.state_checked}};

        int colors[] = {
                ContextCompat.getColor(context, R.color.md_grey_500),
                ContextCompat.getColor(context, R.color.purple_200)};
        ColorStateList myList = new ColorStateList(states, colors);
        radioButton.setButtonTintList(myList);
        radioButton.invalidate();
    }

    public static void updateLanguage(Context context) {
        String selected_locale = SharedPrefs.getString(context, SharedPrefs.SELECTED_LANGUAGE, "");
        Configuration config = context.getResources().getConfiguration();
        // A blank or missing saved value means no choice was made, so the language of the current
        // configuration is used.
        if (selected_locale == null || selected_locale.trim().isEmpty()) {
            try {
                selected_locale = config.locale.getLanguage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (selected_locale != null && !selected_locale.trim().isEmpty()) {
            // Only the language is used, lowercased. For example, a saved "EN" becomes a locale
            // "en" with no country.
            Locale locale = new Locale(selected_locale.toLowerCase());
            Locale.setDefault(locale);
            Configuration conf = context.getResources().getConfiguration();
            conf.setLocale(locale);
            config.setLayoutDirection(locale);
            // Updates this context's resources, so strings loaded from it afterwards use the new
            // locale. Views that were already built keep their text.
            context.getResources().updateConfiguration(conf,
                    context.getApplicationContext().getResources().getDisplayMetrics());
        }

    }

    public static boolean isDefaultBrowser(Context contxt) {

        PackageManager localPackageManager = contxt.getPackageManager();
        Uri.Builder uri = new Uri.Builder();
        uri.scheme("http");
        uri.encodedAuthority("google.com");
        final Intent localIntent = new Intent(Intent.ACTION_VIEW, uri.build());
        ResolveInfo localResolveInfo = localPackageManager.resolveActivity(localIntent, PackageManager.MATCH_DEFAULT_ONLY);
        String str = null;
        if (localResolveInfo != null && localResolveInfo.activityInfo != null) {
            str = localResolveInfo.activityInfo.packageName;
        }
        Log.d("Utils", "isDefaultBrowser: " + TextUtils.equals(contxt.getPackageName(), str));
        if (TextUtils.equals(contxt.getPackageName(), str))
            return true;
        return false;

    }


    /**
     * Returns the entry names inside assets/wallpaper as a fixed-size list backed by the array.
     * Those names are what the loaders below take as strName.
     */
    public static List<String> getImageFromAssets(Context baseContext) throws IOException {
        String[] list;
        list = baseContext.getAssets().list("wallpaper");
        return Arrays.asList(list);
    }

    public static Bitmap getBitmapFromAsset(String strName, Context context) {
        AssetManager assetManager = context.getAssets();

        InputStream istr = null;
        // If opening fails, the exception is only printed and istr stays null, so decodeStream
        // gets null and the method returns null.
        try {
            istr = assetManager.open("wallpaper/" + strName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = BitmapFactory.decodeStream(istr);
        closeStream(istr);
        return bitmap;
    }


    public static Drawable getDrawableFromAsset(String strName, Context context) {

        InputStream istr = null;
        try {
            // A failed open leaves istr null, and that null is passed on to createFromStream
            // unchanged.
            istr = context.getAssets().open("wallpaper/" + strName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Drawable drawable = Drawable.createFromStream(istr, null);
        closeStream(istr);
        return drawable;
    }

    private static void closeStream(InputStream istr) {
        // Skipping null lets the loaders call this even after a failed open. A close error is
        // printed and not rethrown.
        if (istr == null) {
            return;
        }
        try {
            istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
