/*
 * Common interface of the video ads: interaction type, download callback and download-bar flag.
 */
package com.ss.union.sdk.ad.type;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.ss.union.sdk.ad.callback.LGAppDownloadCallback;

public interface LGBaseVideoAd {
    InteractionType getInteractionType();

    void setDownloadCallback(LGAppDownloadCallback downloadCallback);

    void setShowDownLoadBar(boolean show);

    enum InteractionType {
        UNKNOWN, DOWNLOAD;

        public static InteractionType getType(int type) {
            // Only the platform's download constant maps to DOWNLOAD; every other int maps to
            // UNKNOWN.
            return type == TTAdConstant.INTERACTION_TYPE_DOWNLOAD ? DOWNLOAD : UNKNOWN;
        }
    }
}
