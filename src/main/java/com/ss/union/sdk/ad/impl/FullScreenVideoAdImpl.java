/*
 * Wraps a loaded TTFullScreenVideoAd behind LGFullScreenVideoAd. It forwards show and download-bar
 * calls, adapts the caller's download and interaction callbacks into listeners that also receive
 * this wrapper, and reports an "ad_show" event after each show call. The constructor is
 * package-private, so instances come from code in this package, such as the full-screen load
 * listener.
 */
package com.ss.union.sdk.ad.impl;

import android.app.Activity;
import android.support.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ss.union.login.sdk.util.EventReporter;
import com.ss.union.sdk.ad.callback.LGAppDownloadCallback;
import com.ss.union.sdk.ad.type.LGFullScreenVideoAd;

import lightgame.sdk.base.core.log.LogHelper;

/**
 * 全屏广告实体
 */

public class FullScreenVideoAdImpl implements LGFullScreenVideoAd {
    /**
     * The show methods and setShowDownLoadBar use this without a null check, so they need a
     * non-null ad. getInteractionType and the two callback setters tolerate null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    FullScreenVideoAdImpl(TTFullScreenVideoAd ttFullScreenVideoAd) {
        fullScreenVideoAd = ttFullScreenVideoAd;
    }

    @Override
    public InteractionType getInteractionType() {
        // Converts the ad's interaction type number through InteractionType.getType; a missing ad
        // reads as UNKNOWN.
        return fullScreenVideoAd == null ? InteractionType.UNKNOWN : InteractionType.getType(fullScreenVideoAd.getInteractionType());
    }

    @Override
    public void setDownloadCallback(LGAppDownloadCallback downloadCallback) {
        // A null callback is ignored, and no download listener is set for it.
        if (fullScreenVideoAd != null && downloadCallback != null) {
            fullScreenVideoAd.setDownloadListener(new FullScreenVideoDownloadListener(this, downloadCallback));
        }
    }

    @Override
    public void setInteractionCallback(InteractionCallback interactionCallback) {
        if (fullScreenVideoAd == null) {
            return;
        }

        // The interaction callback itself is not null-checked, so a null callback is still wrapped
        // and installed.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(this, interactionCallback));
    }

    @Override
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String reward) {
        LogHelper.log("LightGameLog", "fun_ad 网盟广告", "showFullScreenVideoAd()");
        fullScreenVideoAd.showFullScreenVideoAd(activity, scene, reward);
        // The event carries a null code id because the wrapper does not keep the one used at load
        // time. It is sent after the show call returns.
        EventReporter.reportAdEvent("ad_show",null,"full",-1);
    }

    @Override
    public void setShowDownLoadBar(boolean show) {
        fullScreenVideoAd.setShowDownLoadBar(show);
    }

    @MainThread
    @Override
    public void showFullScreenVideoAd(Activity activity) {
        LogHelper.log("LightGameLog", "fun_ad 网盟广告", "showFullScreenVideoAd()");
        fullScreenVideoAd.showFullScreenVideoAd(activity);
        EventReporter.reportAdEvent("ad_show",null,"full",-1);
    }
}
