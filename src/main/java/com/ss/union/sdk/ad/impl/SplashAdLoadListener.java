/*
 * Wraps another platform splash listener and forwards load results and error codes to it
 * unchanged.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashAdLoadListener implements TTAdNative.SplashAdListener {
    private final TTAdNative.SplashAdListener listener;

    SplashAdLoadListener(AdManagerImpl adManager, TTAdNative.SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        listener.onError(code, message);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        listener.onSplashAdLoad(ad);
    }
}
