package optimize.sdk.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void probe() throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(latch::countDown);
        System.out.println("PROBE latch " + latch.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        AppPreference p = new AppPreference(RuntimeEnvironment.getApplication());
        System.out.println("PROBE prefs " + p.getAdsFlag() + " avail=" + p.getAppAvailableonPlaystore() + " app=" + p.getAppVersionName() + " ver=" + p.getVersionName());
        System.out.println("PROBE process state " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        System.out.println("PROBE process state after start " + ProcessLifecycleOwner.get().getLifecycle().getCurrentState() + " current=" + AppOpenManager.currentActivity);
    }
}
