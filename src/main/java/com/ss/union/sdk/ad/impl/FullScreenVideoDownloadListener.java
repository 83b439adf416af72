/*
 * Relays the platform's download-finished event and its file name to the game's
 * LGAppDownloadCallback; RewardVideoDownloadListener reuses this unchanged for reward ads.
 */
package com.ss.union.sdk.ad.impl;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.ss.union.sdk.ad.callback.LGAppDownloadCallback;
import com.ss.union.sdk.ad.type.LGBaseVideoAd;

class FullScreenVideoDownloadListener implements TTAppDownloadListener {
    private final LGAppDownloadCallback downloadCallback;

    FullScreenVideoDownloadListener(LGBaseVideoAd ad, LGAppDownloadCallback downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    @Override
    public void onDownloadFinished(String fileName) {
        downloadCallback.onDownloadFinished(fileName);
    }
}
