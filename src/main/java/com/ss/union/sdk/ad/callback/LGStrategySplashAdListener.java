package com.ss.union.sdk.ad.callback;

import com.bytedance.sdk.openadsdk.TTAdNative;

/**
 * 按策略加载开屏广告的回调，策略不加载时回调 triggerSplashStrategy
 */
public interface LGStrategySplashAdListener extends TTAdNative.SplashAdListener {
    /**
     * Called instead of a load when the strategy decides not to show a splash ad.
     */
    void triggerSplashStrategy(int code, String message);
}
