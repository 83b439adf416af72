package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad service's manager.
 */
public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    public boolean tryShowInstallDialogWhenExit(Context context, OnExitInstallListener listener) {
        // Calls the listener and returns true every time, whereas the real manager does this only
        // when it has an install dialog to show.
        listener.onExitInstall();
        return true;
    }

    public interface OnExitInstallListener {
        void onExitInstall();
    }
}
