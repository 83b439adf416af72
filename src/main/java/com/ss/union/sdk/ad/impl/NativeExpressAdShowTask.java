/*
 * Runnable that prepares and renders one express ad. It attaches the interaction listener and the
 * dislike callback for the activity, then calls render. The listeners are set before render, so
 * events raised by rendering have somewhere to go.
 */
package com.ss.union.sdk.ad.impl;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class NativeExpressAdShowTask implements Runnable {
    private final TTNativeExpressAd nativeExpressAd;
    private final TTNativeExpressAd.ExpressAdInteractionListener expressAdListener;
    private final Activity activity;
    private final TTAdDislike.DislikeInteractionCallback callback;

    NativeExpressAdShowTask(AdManagerImpl adManager, TTNativeExpressAd nativeExpressAd, TTNativeExpressAd.ExpressAdInteractionListener expressAdListener, Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.nativeExpressAd = nativeExpressAd;
        this.expressAdListener = expressAdListener;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        nativeExpressAd.setExpressInteractionListener(expressAdListener);
        nativeExpressAd.setDislikeCallback(activity, callback);
        nativeExpressAd.render();
    }
}
