// Stand-in for Play Core (not served here): what the store says about an update for this app.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {

    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    /**
     * One of the UpdateAvailability values.
     */
    public int updateAvailability() {
        return updateAvailability;
    }

    /**
     * One of the InstallStatus values.
     */
    public int installStatus() {
        return installStatus;
    }

    /**
     * No update type is allowed unless an update is available.
     */
    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return updateAvailability == UpdateAvailability.UPDATE_AVAILABLE;
    }
}
