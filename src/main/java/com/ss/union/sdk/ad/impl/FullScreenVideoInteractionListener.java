/*
 * Relays the show, video-complete and close events of a platform full-screen video ad to the
 * game's InteractionCallback, one call per event. RewardVideoInteractionListener extends this and
 * passes a reward callback, which also has this callback type.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.ss.union.sdk.ad.type.LGBaseVideoAd;
import com.ss.union.sdk.ad.type.LGFullScreenVideoAd;

class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final LGFullScreenVideoAd.InteractionCallback interactionCallback;

    FullScreenVideoInteractionListener(LGBaseVideoAd ad, LGFullScreenVideoAd.InteractionCallback interactionCallback) {
        this.interactionCallback = interactionCallback;
    }

    @Override
    public void onAdShow() {
        interactionCallback.onAdShow();
    }

    @Override
    public void onVideoComplete() {
        interactionCallback.onVideoComplete();
    }

    @Override
    public void onAdClose() {
        interactionCallback.onAdClose();
    }
}
