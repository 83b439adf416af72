/*
 * Passes the platform's exit-install event straight to the game's LGExitInstallCallback, and holds
 * only that callback.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.ss.union.sdk.ad.callback.LGExitInstallCallback;

class ExitInstallListener implements TTAdManager.OnExitInstallListener {
    private final LGExitInstallCallback callback;

    ExitInstallListener(AdManagerImpl adManager, LGExitInstallCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onExitInstall() {
        callback.onExitInstall();
    }
}
