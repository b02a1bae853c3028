/*
 * Tells whether the device has a connected active network, for callers deciding whether a network
 * request is worth trying.
 */
package com.midafen.speed.browser.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkManager {

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network, such as in airplane mode, getActiveNetworkInfo returns null, so
        // false is returned.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
