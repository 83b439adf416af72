package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad service's download listener.
 */
public interface TTAppDownloadListener {
    void onDownloadFinished(String fileName);
}
