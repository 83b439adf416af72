/*
 * Full-screen video ad for the game: set an InteractionCallback for show, complete and close, then
 * show the ad in an activity, optionally with a scene and a reward string.
 */
package com.ss.union.sdk.ad.type;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdConstant;

public interface LGFullScreenVideoAd extends LGBaseVideoAd {
    void setInteractionCallback(InteractionCallback interactionCallback);

    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String reward);

    void showFullScreenVideoAd(Activity activity);

    interface InteractionCallback {
        void onAdShow();

        void onVideoComplete();

        void onAdClose();
    }
}
