/*
 * Singleton implementation of LGAdManager on top of TTAdSdk. Each load builds or receives an
 * AdSlot, creates a TTAdNative from the application context, and wraps the caller's listener in an
 * adapter that also holds this manager. Reward and full-screen loads report "init_code_id" before
 * the request and "ad_load" after it. Show calls are posted to the main looper, and splash loads
 * run there as well. Strategy splash loading gates ads by the group GameConfigManager returns,
 * using per-day times and counters stored there.
 */
package com.ss.union.sdk.ad.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ss.union.game.sdk.GameConfigManager;
import com.ss.union.game.sdk.SplashAdConfig;
import com.ss.union.gamecommon.util.DateUtils;
import com.ss.union.gamecommon.util.ResourceUtils;
import com.ss.union.login.sdk.util.EventReporter;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.callback.LGExitInstallCallback;
import com.ss.union.sdk.ad.callback.LGStrategySplashAdListener;
import com.ss.union.sdk.ad.dto.LGBaseConfigAdDTO;
import com.ss.union.sdk.ad.dto.LGFullScreenVideoAdDTO;
import com.ss.union.sdk.ad.dto.LGNativeBannerAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;

import lightgame.sdk.base.core.log.LogHelper;

/**
 * 广告的管理类，单例
 */

public class AdManagerImpl implements LGAdManager {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static AdManagerImpl instance;

    /**
     * 开屏广告在主线程中加载
     */
    final void loadSplashAd(@NonNull Context context, AdSlot adSlot, @NonNull TTAdNative.SplashAdListener listener, int timeOut) {
        // Called off the main thread, the request is posted to the main looper as a
        // SplashAdLoadTask instead of loading here. On the main thread it loads immediately.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new SplashAdLoadTask(this, context, adSlot, listener, timeOut));
        } else {
            // The application context keeps the created TTAdNative from being tied to the lifetime
            // of the Activity or other context passed in.
            Context appContext = context.getApplicationContext();
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);
            adNative.loadSplashAd(adSlot, new SplashAdLoadListener(this, listener), timeOut);
        }
    }

    /**
     * Removal runs as a RemoveViewTask on whichever looper the given handler belongs to.
     */
    final void postRemoveView(Handler handler, WindowManager windowManager, View splashContainer) {
        handler.post(new RemoveViewTask(this, windowManager, splashContainer));
    }

    @Override
    public void loadFullScreenVideoAd(LGFullScreenVideoAdDTO fullScreenVideoAdDTO, FullScreenVideoAdListener callBack) {
        // buildAdSlot throws IllegalArgumentException for a null DTO, a null context or an empty
        // codeID, so no event is reported for invalid input.
        AdSlot adSlot = buildAdSlot(fullScreenVideoAdDTO);
        String codeID = adSlot.getCodeId();
        EventReporter.reportAdEvent("init_code_id",codeID,"full",-1);
        Context appContext = fullScreenVideoAdDTO.context.getApplicationContext();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);
        adNative.loadFullScreenVideoAd(adSlot, new FullScreenVideoAdLoadListener(this, callBack,codeID));
        // Sent as soon as the request is issued, before the listener learns whether an ad arrived.
        EventReporter.reportAdEvent("ad_load",codeID,"full",-1);
    }

    @Override
    public void loadRewardVideoAd(LGRewardVideoAdDTO rewardVideoAdDTO, @NonNull RewardVideoAdListener callBack) {
        AdSlot adSlot = buildAdSlot(rewardVideoAdDTO);
        String codeID = adSlot.getCodeId();
        EventReporter.reportAdEvent("init_code_id",codeID,"reward",-1);
        Context appContext = rewardVideoAdDTO.context.getApplicationContext();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);
        adNative.loadRewardVideoAd(adSlot,new RewardVideoAdLoadListener(this, callBack,codeID));
        EventReporter.reportAdEvent("ad_load",codeID,"reward",-1);
    }

    @Override
    public void loadNativeAd(LGNativeBannerAdDTO nativeBannerAdDTO, @NonNull NativeAdListener callBack) {
        // Native banner loads report no init or load events, unlike reward and full-screen loads.
        AdSlot adSlot = buildAdSlot(nativeBannerAdDTO);
        Context appContext = nativeBannerAdDTO.context.getApplicationContext();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);
        adNative.loadNativeAd(adSlot, new NativeAdLoadListener(this, callBack));
    }

    @Override
    public void loadNativeExpressAd(@NonNull Context context, AdSlot adSlot, @NonNull TTAdNative.NativeExpressAdListener listener) {
        Context appContext = context.getApplicationContext();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(appContext);
        // The AdSlot is used as given, without the checks buildAdSlot applies to DTO-based loads.
        adNative.loadNativeExpressAd(adSlot, new NativeExpressAdLoadListener(this, listener));
    }

    @Override
    public void showNativeExpressAd(@NonNull final Activity activity, TTNativeExpressAd nativeExpressAd, TTNativeExpressAd.ExpressAdInteractionListener expressAdListener, TTAdDislike.DislikeInteractionCallback callback) {
        // Posted to the main looper even when already on it, so the show runs on a later turn of
        // the message loop, not within this call.
        new Handler(Looper.getMainLooper()).post(new NativeExpressAdShowTask(this, nativeExpressAd, expressAdListener, activity, callback));
    }

    @Override
    public void loadStrategySplashAd(@NonNull Context context, @NonNull AdSlot adSlot, int timeOut, @NonNull LGStrategySplashAdListener listener) {
        SplashAdConfig.Strategy adStrategy = GameConfigManager.getInstance().getSplashAdStrategy();
        // A splash ad needs both an enabled strategy and a non-empty AppLog device id. Otherwise
        // onError(1005) fires synchronously on the caller's thread.
        if (adStrategy.isEnabled() && !TextUtils.isEmpty(AppLog.getDid())) {
            loadSplashByStrategy(context, adSlot, timeOut, listener, adStrategy);
        }else {
            listener.onError(1005, ResourceUtils.getInstance().getString("no_show_splash_ad"));
        }
    }

    @Override
    public void showSplashAd(@NonNull final Activity activity, @NonNull final TTSplashAd ttSplashAd, @NonNull final TTSplashAd.AdInteractionListener listener) {
        // The same main-looper handler is also passed into the task, so the task can post further
        // work there.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new SplashAdShowTask(this, ttSplashAd, activity, listener, handler));
    }

    @Override
    public boolean tryShowInstallDialogWhenExit(Context context, LGExitInstallCallback callback) {
        // Returns TTAdSdk's own answer; only the callback is wrapped in ExitInstallListener.
        return TTAdSdk.getAdManager().tryShowInstallDialogWhenExit(context, new ExitInstallListener(this, callback));
    }

    public static AdManagerImpl getInstance() {
        // Double-checked locking: the outer check skips the lock once an instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (AdManagerImpl.class) {
                if (instance == null) {
                    instance = new AdManagerImpl();
                }
            }
        }
        return instance;
    }

    private AdSlot buildAdSlot(LGBaseConfigAdDTO lgBaseConfigAdDTO) {
        if (lgBaseConfigAdDTO == null)
            throw new IllegalArgumentException("LGBaseConfigAdDTO can't be null, please init it");
        if (lgBaseConfigAdDTO.context == null)
            throw new IllegalArgumentException("LGBaseConfigAdDTO.context can't be null, please init it");
        if (TextUtils.isEmpty(lgBaseConfigAdDTO.codeID))
            throw new IllegalArgumentException("LGBaseConfigAdDTO.codeID can't be empty");

        // expectedImageSize must be set, because its width and height are read here without a null
        // check.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(lgBaseConfigAdDTO.codeID)
                .setSupportDeepLink(lgBaseConfigAdDTO.supDeekLink)
                .setOrientation(lgBaseConfigAdDTO.videoPlayOrientation)
                .setImageAcceptedSize(lgBaseConfigAdDTO.expectedImageSize.width, lgBaseConfigAdDTO.expectedImageSize.height);
        // Only reward and banner DTOs add type-specific settings; other types, such as
        // full-screen, get only the common ones. The casts rely on the type field matching the
        // DTO's actual class.
        switch (lgBaseConfigAdDTO.type) {
            case TYPE_REWARD_VIDEO:
                // 激励视频配置
                LGRewardVideoAdDTO rewardVideoAdDTO = (LGRewardVideoAdDTO) lgBaseConfigAdDTO;
                // Reward requests also require a non-empty userID, checked after the common
                // context and codeID checks.
                if (TextUtils.isEmpty(rewardVideoAdDTO.userID)) {
                    throw new IllegalArgumentException("rewardVideoDTO.userID can't be empty");
                }
                builder.setUserID(rewardVideoAdDTO.userID)
                        .setRewardName(rewardVideoAdDTO.rewardName)
                        .setRewardAmount(rewardVideoAdDTO.rewardAmount)
                        .setMediaExtra(rewardVideoAdDTO.extra);
                break;
            case TYPE_BANNER:
                // 原生横幅广告配置
                builder.setAdCount(((LGNativeBannerAdDTO) lgBaseConfigAdDTO).requestAdCount);
                builder.setNativeAdType(LGBaseConfigAdDTO.Type.TYPE_BANNER.getType());
                break;
            default:
                break;
        }
        LogHelper.log("LightGameLog", "fun_ad 网盟广告", "codeID:" + lgBaseConfigAdDTO.codeID + ",height:" + lgBaseConfigAdDTO.expectedImageSize.height + ",width:" + lgBaseConfigAdDTO.expectedImageSize.width);
        return builder.build();
    }

    /**
     * 开屏广告加载策略
     */
    private void loadSplashByStrategy(@NonNull Context context, @NonNull AdSlot adSlot, int timeOut, @NonNull LGStrategySplashAdListener listener, SplashAdConfig.Strategy adStrategy) {
        // Each group decides whether this launch requests a splash ad. A group that does not load
        // calls triggerSplashStrategy with its own code instead of onError.
        switch (adStrategy.getGroup()) {
            case B1:
                // B1 allows one load per calendar day. If the last load was yesterday, it loads
                // and saves the current time. A second call the same day gets 1002. The time is
                // saved right after the request is issued, so a load that later fails still uses
                // up the day.
                boolean isSameDay = DateUtils.isSameDay(System.currentTimeMillis(), GameConfigManager.getInstance().getLastB1LoadTime());
                if (!isSameDay) {
                    loadSplashAd(context, adSlot, listener, timeOut);
                    //当天未加载过过广告
                    GameConfigManager.getInstance().saveB1LoadTime();
                } else {
                    // B1组对应的错误码
                    listener.triggerSplashStrategy(1002, ResourceUtils.getInstance().getString("splash_ad_b1_group_message"));
                }
                break;
            case B2:
                // When the stored B2 time is not today, the count is reset to 0 first.
                boolean isSameB2Day = DateUtils.isSameDay(System.currentTimeMillis(), GameConfigManager.getInstance().getLastB2ResetTime());
                if (!isSameB2Day) {
                    GameConfigManager.getInstance().resetB2Count();
                }
                int showCount = GameConfigManager.getInstance().getB2Count();
                // The first B2 call of a day sees 0, loads, saves the time and raises the count to
                // 1. Later calls only increment and report 1003 with the new count formatted into
                // the message. For example, the third call sees 1, raises it to 2 and formats 2.
                if (showCount == 0) {
                    //广告加载之后就记录展示次数
                    loadSplashAd(context, adSlot, listener, timeOut);
                    GameConfigManager.getInstance().saveB2LoadTime();
                    GameConfigManager.getInstance().increaseB2Count();
                } else {
                    // B2组对应的错误码
                    showCount = GameConfigManager.getInstance().increaseB2Count();
                    listener.triggerSplashStrategy(1003, String.format(ResourceUtils.getInstance().getString("splash_ad_b2_group_message"), showCount));
                }
                break;
            case B3:
                // B3 has no daily limit and loads on every call.
                loadSplashAd(context, adSlot, listener, timeOut);
                break;
            // Any group other than B1, B2 and B3 gets 1001 and no load.
            default:
                // A组
                listener.triggerSplashStrategy(1001, ResourceUtils.getInstance().getString("splash_ad_a_group_message"));
        }
    }

}
