/*
 * When run, adds the ad's splash view to the activity's window and registers itself as the ad's
 * interaction listener. It forwards show, skip and time-over events to the game's listener. On
 * skip or time-over it asks the manager to post removal of the view on the given handler, so run
 * must come before either event.
 */
package com.ss.union.sdk.ad.impl;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * 把开屏广告加到窗口上，跳过或倒计时结束后移除
 */
class SplashAdShowTask implements Runnable, TTSplashAd.AdInteractionListener {
    private final AdManagerImpl adManager;
    private final TTSplashAd splashAd;
    private final Activity activity;
    private final TTSplashAd.AdInteractionListener listener;
    private final Handler handler;
    /**
     * Set by run; null until then.
     */
    private View splashView;

    SplashAdShowTask(AdManagerImpl adManager, TTSplashAd splashAd, Activity activity, TTSplashAd.AdInteractionListener listener, Handler handler) {
        this.adManager = adManager;
        this.splashAd = splashAd;
        this.activity = activity;
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void run() {
        splashView = splashAd.getSplashView();
        activity.getWindowManager().addView(splashView, new WindowManager.LayoutParams());
        splashAd.setSplashInteractionListener(this);
    }

    @Override
    public void onAdShow(View view) {
        listener.onAdShow(view);
    }

    @Override
    public void onAdSkip() {
        listener.onAdSkip();
        adManager.postRemoveView(handler, activity.getWindowManager(), splashView);
    }

    @Override
    public void onAdTimeOver() {
        listener.onAdTimeOver();
        adManager.postRemoveView(handler, activity.getWindowManager(), splashView);
    }
}
