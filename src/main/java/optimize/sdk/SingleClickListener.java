package optimize.sdk;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on to performClick only when the last one it passed on is at least one second
 * old, so a double tap opens a link once.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000;

    // Starts one interval back, so the very first click always passes.
    private long mLastClickTime = -MIN_CLICK_INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        mLastClickTime = now;
        performClick(v);
    }

    public abstract void performClick(View v);
}
