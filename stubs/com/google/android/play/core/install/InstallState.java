// Stand-in for Play Core (not served here): the state an update install reports.
package com.google.android.play.core.install;

public abstract class InstallState {

    /**
     * One of the InstallStatus values.
     */
    public abstract int installStatus();
}
