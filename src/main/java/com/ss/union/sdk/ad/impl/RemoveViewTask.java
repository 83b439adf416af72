/*
 * Runnable that removes the given view from the given WindowManager when run, so the removal can
 * be posted to a Handler.
 */
package com.ss.union.sdk.ad.impl;

import android.view.View;
import android.view.WindowManager;

class RemoveViewTask implements Runnable {
    private final WindowManager windowManager;
    private final View view;

    RemoveViewTask(AdManagerImpl adManager, WindowManager windowManager, View view) {
        this.windowManager = windowManager;
        this.view = view;
    }

    @Override
    public void run() {
        windowManager.removeView(view);
    }
}
