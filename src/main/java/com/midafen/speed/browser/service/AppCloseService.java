/*
 * Clears browsing data when the app's task is removed, with boolean preferences choosing what is
 * wiped: history through DatabaseHandler, all WebView cookies, and all Web Storage data.
 */
package com.midafen.speed.browser.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

import com.midafen.speed.browser.database.DatabaseHandler;
import com.midafen.speed.browser.util.SharedPrefs;

public class AppCloseService extends Service {

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        clearData();
    }

    public void clearData(){
        DatabaseHandler db = new DatabaseHandler(AppCloseService.this);
        if(SharedPrefs.getBoolean(this,"clear_history")){
            db.deleteAllHistory();
        }
        if(SharedPrefs.getBoolean(this,"clear_cookies")){
            CookieManager cookieManager = CookieManager.getInstance();
            // A null callback means nothing is told when removal finishes.
            cookieManager.removeAllCookies(null);
        }
        if(SharedPrefs.getBoolean(this,"clear_web_storage")){
            WebStorage.getInstance().deleteAllData();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // No binding is offered to clients.
        return null;
    }
}
