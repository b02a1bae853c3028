package com.midafen.speed.browser;

import com.google.firebase.FirebaseApp;

/**
 * The manifest's application as Robolectric hosts it. On a device FirebaseInitProvider initializes
 * FirebaseApp before Application.onCreate; Robolectric starts no content provider, so this does it.
 */
public class TestApplication extends AppOptimizeController {

    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
