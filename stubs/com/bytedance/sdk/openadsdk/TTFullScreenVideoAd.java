package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for a loaded full-screen video ad: a shown ad plays through at once.
 */
public class TTFullScreenVideoAd {
    final AdSlot slot;
    private FullScreenVideoAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_DOWNLOAD;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setShowDownLoadBar(boolean show) {
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (listener != null) {
            listener.onAdShow();
            onPlayed();
            listener.onVideoComplete();
            listener.onAdClose();
        }
        if (downloadListener != null) {
            // The file name is built from the slot's code ID, so code 901 gives "901.apk"; the
            // real ad reports the name of the file it actually downloaded.
            downloadListener.onDownloadFinished(slot.codeId + ".apk");
        }
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String reward) {
        showFullScreenVideoAd(activity);
    }

    void onPlayed() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onAdClose();
    }
}
