/*
 * Callback interface for web view events: scrolling, tab count changes, the start of speaking, and
 * clicks on camera, voice search, download, settings, favourites, history and collection.
 */
package com.midafen.speed.browser.util;

public interface WebViewListener {
    void onWebViewScrolled(boolean visible);
    void onTabCountChanges(boolean visible);
    void onCameraClick();
    void onVoiceSearchClick();
    void onDownloadClick();
    void onSettingClick();
    void onStartSpeaking(boolean visible);
    void onFavouriteClick();
    void onHistoryClick();
    void onCollectionClick();
}
