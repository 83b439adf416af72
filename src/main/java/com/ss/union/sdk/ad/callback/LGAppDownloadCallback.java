package com.ss.union.sdk.ad.callback;

public interface LGAppDownloadCallback {
    /**
     * Receives the file name reported by the ad download listener.
     */
    void onDownloadFinished(String fileName);
}
