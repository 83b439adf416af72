/*
 * Reward video ad for the game. Its InteractionCallback adds onRewardVerify to the full-screen
 * events, so one callback receives show, complete, close and reward checks.
 */
package com.ss.union.sdk.ad.type;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;

public interface LGRewardVideoAd extends LGBaseVideoAd {
    void setInteractionCallback(InteractionCallback interactionCallback);

    void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String rewardName);

    void showRewardVideoAd(Activity activity);

    interface InteractionCallback extends LGFullScreenVideoAd.InteractionCallback {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
