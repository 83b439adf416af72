/*
 * Wraps one platform native ad as an LGNativeAd.
 */
package com.ss.union.sdk.ad.type;

import com.bytedance.sdk.openadsdk.TTNativeAd;

public class NativeAdImpl implements LGNativeAd {
    private final TTNativeAd nativeAd;

    public NativeAdImpl(TTNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
