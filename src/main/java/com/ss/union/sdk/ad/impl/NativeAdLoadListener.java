/*
 * Turns a loaded batch of platform native ads into LGNativeAd wrappers and hands the whole list to
 * the game's listener in a single call.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.type.LGNativeAd;
import com.ss.union.sdk.ad.type.NativeAdImpl;

import java.util.ArrayList;
import java.util.List;

class NativeAdLoadListener implements TTAdNative.NativeAdListener {
    private final LGAdManager.NativeAdListener callBack;

    NativeAdLoadListener(AdManagerImpl adManager, LGAdManager.NativeAdListener callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        // The new list keeps the platform's order; an empty batch yields an empty list.
        List<LGNativeAd> nativeAds = new ArrayList<>();
        for (TTNativeAd ad : ads) {
            nativeAds.add(new NativeAdImpl(ad));
        }
        callBack.onNativeAdLoad(nativeAds);
    }
}
