/*
 * Type for native ads handed to the game; it declares no methods.
 */
package com.ss.union.sdk.ad.type;

public interface LGNativeAd {
}
