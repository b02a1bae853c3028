/*
 * Receives a download's log and progress messages, progress and speed updates, page title, and
 * errors, with a separate fatal-error method.
 */
package com.midafen.speed.browser.download;

public interface EventCallback {

    void onLogMessage(String message);

    void onProgressMessage(String message);
    void onProgressChanged(int progress, int speed, boolean isTs);

    void onPageTitleAvailable(String pageTitle);

    void onError(Throwable error);
    void onError(String errorMessage);
    void onFatalError(Throwable error, String errorMessage);
}
