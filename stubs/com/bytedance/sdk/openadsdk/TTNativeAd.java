package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for a loaded native ad.
 */
public class TTNativeAd {
}
