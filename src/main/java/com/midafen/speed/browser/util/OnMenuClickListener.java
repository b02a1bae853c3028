/*
 * Callback interface for menu actions, with one method per action. Only the add-to-favorite action
 * takes arguments: the text and icon views that belong to it.
 */
package com.midafen.speed.browser.util;

import android.widget.ImageView;
import android.widget.TextView;

public interface OnMenuClickListener {

    void onThemeClick();
    /**
     * Hands the handler the name label and icon views, so it can update them itself.
     */
    void onAddToFav(TextView txtFavoriteName, ImageView mFavoriteIcon);
    void onNewTab();
    void onNewPrivateTab();
    void onImageSearch();
    void onCollection();
    void onFav();
    void onAddtoCollection();
    void onReadAloud();
    void onHistory();
    void onDownloads();
    void onPrint();
    void onWebSearch();
    void onVoiceSearch();
    void onScreenShot();
    void onAddToScreen();
    void onHome();
    void onShopping();
    void onDesktopSite();
    void onExitBrowser();
    void onFindOnPage();
    void onDownloadPage();
    void onSetting();
}
