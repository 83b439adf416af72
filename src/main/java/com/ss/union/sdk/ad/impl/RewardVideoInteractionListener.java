/*
 * Adds reward verification to the full-screen event relay. The same callback object goes to the
 * parent for show, complete and close, and is also kept here for onRewardVerify.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

/**
 * 激励广告在全屏广告的事件之外还有奖励验证
 */
class RewardVideoInteractionListener extends FullScreenVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Kept with its narrower type, because the parent holds it only as the full-screen callback.
     */
    private final LGRewardVideoAd.InteractionCallback interactionCallback;

    RewardVideoInteractionListener(RewardVideoAdImpl ad, LGRewardVideoAd.InteractionCallback interactionCallback) {
        super(ad, interactionCallback);
        this.interactionCallback = interactionCallback;
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        interactionCallback.onRewardVerify(rewardVerify, rewardAmount, rewardName);
    }
}
