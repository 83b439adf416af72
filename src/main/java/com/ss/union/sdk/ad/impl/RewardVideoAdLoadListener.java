/*
 * Handles a loaded reward video ad. It logs ad_load_result for the slot, with type reward and code
 * 0, then gives the game a RewardVideoAdImpl that wraps the platform ad. Only the type label and
 * the wrapper differ from the full-screen load listener.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ss.union.login.sdk.util.EventReporter;
import com.ss.union.sdk.ad.LGAdManager;

class RewardVideoAdLoadListener implements TTAdNative.RewardVideoAdListener {
    private final LGAdManager.RewardVideoAdListener callBack;
    private final String codeID;

    RewardVideoAdLoadListener(AdManagerImpl adManager, LGAdManager.RewardVideoAdListener callBack, String codeID) {
        this.callBack = callBack;
        this.codeID = codeID;
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        EventReporter.reportAdEvent("ad_load_result", codeID, "reward", 0);
        callBack.onRewardVideoAdLoad(new RewardVideoAdImpl(ad));
    }
}
