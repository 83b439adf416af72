/*
 * Handles a loaded full-screen video ad. It logs an ad_load_result event for the slot, with type
 * full and code 0, and then wraps the platform ad in FullScreenVideoAdImpl for the game's
 * listener.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ss.union.login.sdk.util.EventReporter;
import com.ss.union.sdk.ad.LGAdManager;

class FullScreenVideoAdLoadListener implements TTAdNative.FullScreenVideoAdListener {
    private final LGAdManager.FullScreenVideoAdListener callBack;
    private final String codeID;

    FullScreenVideoAdLoadListener(AdManagerImpl adManager, LGAdManager.FullScreenVideoAdListener callBack, String codeID) {
        this.callBack = callBack;
        this.codeID = codeID;
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        EventReporter.reportAdEvent("ad_load_result", codeID, "full", 0);
        callBack.onFullScreenVideoAdLoad(new FullScreenVideoAdImpl(ad));
    }
}
