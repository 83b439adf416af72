/*
 * Wraps a loaded TTRewardVideoAd behind LGRewardVideoAd. It forwards show and download-bar calls,
 * adapts the caller's download and interaction callbacks into listeners that also receive this
 * wrapper, and reports an "ad_show" event tagged "reward" after each show call. The
 * package-private constructor limits creation to code in this package.
 */
package com.ss.union.sdk.ad.impl;

import android.app.Activity;
import android.support.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.ss.union.login.sdk.util.EventReporter;
import com.ss.union.sdk.ad.callback.LGAppDownloadCallback;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import lightgame.sdk.base.core.log.LogHelper;

/**
 * 激励广告实体
 */

public class RewardVideoAdImpl implements LGRewardVideoAd {

    /**
     * getInteractionType and setDownloadCallback tolerate null here. setInteractionCallback, both
     * show methods and setShowDownLoadBar use it directly and need a non-null ad.
     */
    private TTRewardVideoAd rewardVideoAd;

    RewardVideoAdImpl(TTRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    @Override
    public InteractionType getInteractionType() {
        // A missing ad reads as UNKNOWN; otherwise the SDK's number is mapped through
        // InteractionType.getType.
        return rewardVideoAd == null ? InteractionType.UNKNOWN : InteractionType.getType(rewardVideoAd.getInteractionType());
    }

    @Override
    public void setDownloadCallback(LGAppDownloadCallback downloadCallback) {
        // A null callback leaves the download listener unset.
        if (rewardVideoAd != null && downloadCallback != null) {
            rewardVideoAd.setDownloadListener(new RewardVideoDownloadListener(this, downloadCallback));
        }
    }

    @Override
    public void setInteractionCallback(InteractionCallback interactionCallback) {
        rewardVideoAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this, interactionCallback));
    }

    @Override
    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, String rewardName) {
        LogHelper.log("LightGameLog", "fun_ad 网盟广告", "showRewardVideoAd()");
        rewardVideoAd.showRewardVideoAd(activity, scene, rewardName);
        // The code id is null because the wrapper does not keep it. The event follows the show
        // call, so a show that throws reports nothing.
        EventReporter.reportAdEvent("ad_show",null,"reward",-1);
    }

    @Override
    public void setShowDownLoadBar(boolean show) {
        rewardVideoAd.setShowDownLoadBar(show);
    }

    @MainThread
    @Override
    public void showRewardVideoAd(Activity activity) {
        LogHelper.log("LightGameLog", "fun_ad 网盟广告", "showRewardVideoAd()");
        rewardVideoAd.showRewardVideoAd(activity);
        EventReporter.reportAdEvent("ad_show",null,"reward",-1);
    }
}
