/*
 * Runnable that captures one splash load request (context, slot, listener and timeout). When run,
 * it hands the request to AdManagerImpl.loadSplashAd, so the load can be posted to a Handler.
 */
package com.ss.union.sdk.ad.impl;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

class SplashAdLoadTask implements Runnable {
    private final AdManagerImpl adManager;
    private final Context context;
    private final AdSlot adSlot;
    private final TTAdNative.SplashAdListener listener;
    private final int timeOut;

    SplashAdLoadTask(AdManagerImpl adManager, Context context, AdSlot adSlot, TTAdNative.SplashAdListener listener, int timeOut) {
        this.adManager = adManager;
        this.context = context;
        this.adSlot = adSlot;
        this.listener = listener;
        this.timeOut = timeOut;
    }

    @Override
    public void run() {
        adManager.loadSplashAd(context, adSlot, listener, timeOut);
    }
}
