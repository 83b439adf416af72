/*
 * Passes a loaded list of express ads unchanged to the wrapped platform listener, so the receiver
 * gets the platform ad objects themselves rather than wrappers.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class NativeExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    private final TTAdNative.NativeExpressAdListener listener;

    NativeExpressAdLoadListener(AdManagerImpl adManager, TTAdNative.NativeExpressAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        listener.onNativeExpressAdLoad(ads);
    }
}
