package com.ss.union.sdk.ad.callback;

public interface LGExitInstallCallback {
    /**
     * Called when the ad SDK raises its exit-install event.
     */
    void onExitInstall();
}
