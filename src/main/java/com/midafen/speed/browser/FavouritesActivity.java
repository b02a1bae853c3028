package com.midafen.speed.browser;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.midafen.speed.browser.fragment.CollectionFragment;
import com.midafen.speed.browser.fragment.DownloadFragment;
import com.midafen.speed.browser.fragment.FavouritesFragment;
import com.midafen.speed.browser.fragment.HistoryFragment;
import com.midafen.speed.browser.util.Utils;

/**
 * Hosts one list screen, picked by the extra "from": "fav", "history", "collection" or
 * "download". The fragment sets this activity's result ("url", and "path" for collections and
 * downloads) and finishes it, so the result reaches the caller's launcher. Leaving by back gives
 * RESULT_CANCELED with no data.
 */
public class FavouritesActivity extends AppCompatActivity {

    private void setStatusBarColor() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        View decorView = getWindow().getDecorView();
        getWindow().getDecorView().setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        // Before the layout is inflated, so the lists show the chosen language's strings.
        Utils.updateLanguage(this);
        setContentView(R.layout.activity_favourites);

        // On re-creation the fragment manager restores the fragment that was shown.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.lout_main, getFragment(getIntent().getStringExtra("from")))
                    .commit();
        }
    }

    /**
     * A missing or unknown value shows the favourites.
     */
    private Fragment getFragment(String from) {
        if ("history".equals(from)) {
            return HistoryFragment.newInstance(1);
        } else if ("collection".equals(from)) {
            return CollectionFragment.newInstance(2);
        } else if ("download".equals(from)) {
            return DownloadFragment.newInstance(3);
        }
        return FavouritesFragment.newInstance(0);
    }
}
