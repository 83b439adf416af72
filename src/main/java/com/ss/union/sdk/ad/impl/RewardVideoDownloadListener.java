/*
 * Takes a RewardVideoAdImpl but otherwise behaves exactly like its parent.
 */
package com.ss.union.sdk.ad.impl;

import com.ss.union.sdk.ad.callback.LGAppDownloadCallback;

/**
 * 激励广告的下载事件与全屏广告相同
 */
class RewardVideoDownloadListener extends FullScreenVideoDownloadListener {
    RewardVideoDownloadListener(RewardVideoAdImpl ad, LGAppDownloadCallback downloadCallback) {
        super(ad, downloadCallback);
    }
}
