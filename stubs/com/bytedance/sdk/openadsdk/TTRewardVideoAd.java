package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for a loaded reward video ad: plays like the full-screen one and verifies the slot's reward.
 */
public class TTRewardVideoAd extends TTFullScreenVideoAd {
    private RewardAdInteractionListener rewardListener;

    TTRewardVideoAd(AdSlot slot) {
        super(slot);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
        setFullScreenVideoAdInteractionListener(listener);
    }

    public void showRewardVideoAd(Activity activity) {
        showFullScreenVideoAd(activity);
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String rewardName) {
        showFullScreenVideoAd(activity);
    }

    @Override
    void onPlayed() {
        // The verdict is always true here, with the slot's own amount and name; the real ad's
        // verdict can be false.
        rewardListener.onRewardVerify(true, slot.rewardAmount, slot.rewardName);
    }

    public interface RewardAdInteractionListener extends FullScreenVideoAdInteractionListener {
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }
}
