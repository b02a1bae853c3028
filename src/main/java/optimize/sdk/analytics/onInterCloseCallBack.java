package optimize.sdk.analytics;

/**
 * Called once a full-screen ad has closed, or at once when none was shown, so the caller goes on.
 */
public interface onInterCloseCallBack {
    void onAdsClose();
}
