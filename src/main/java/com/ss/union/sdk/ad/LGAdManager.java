/*
 * Public ad interface of the SDK. The DTO-based loads for full-screen, reward and native banner
 * ads answer through the nested listener types, whose load and error callbacks are marked
 * @MainThread. The native express, splash and install-dialog methods pass TTAdSdk types and
 * callbacks through more directly. Loaded ads come back as wrapper objects or raw TTAdSdk ads that
 * the caller then shows with the matching show method.
 */
package com.ss.union.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ss.union.sdk.ad.callback.LGExitInstallCallback;
import com.ss.union.sdk.ad.callback.LGStrategySplashAdListener;
import com.ss.union.sdk.ad.dto.LGFullScreenVideoAdDTO;
import com.ss.union.sdk.ad.dto.LGNativeBannerAdDTO;
import com.ss.union.sdk.ad.dto.LGRewardVideoAdDTO;
import com.ss.union.sdk.ad.type.LGFullScreenVideoAd;
import com.ss.union.sdk.ad.type.LGNativeAd;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import java.util.List;

/**
 * 广告的管理类
 */

public interface LGAdManager {

    /**
     * 加载全屏广告
     *
     * @param fullScreenVideoAdDTO 广告配置
     * @param callBack             广告事件监听
     */
    @Deprecated
    void loadFullScreenVideoAd(LGFullScreenVideoAdDTO fullScreenVideoAdDTO, FullScreenVideoAdListener callBack);

    /**
     * 加载激励视频广告
     *
     * @param rewardVideoAdDTO 广告配置
     * @param callBack         广告事件监听
     */
    void loadRewardVideoAd(LGRewardVideoAdDTO rewardVideoAdDTO, @NonNull RewardVideoAdListener callBack);

    /**
     * 加载原生横幅广告
     *
     * @param nativeBannerAdDTO 广告配置
     * @param callBack          广告事件监听
     */
    void loadNativeAd(LGNativeBannerAdDTO nativeBannerAdDTO, @NonNull NativeAdListener callBack);

    /**
     * 加载自定义的原生广告
     */
    void loadNativeExpressAd(@NonNull Context context, AdSlot adSlot, @NonNull TTAdNative.NativeExpressAdListener listener);

    /**
     * 展示自定义的原生广告
     */
    @Deprecated
    void showNativeExpressAd(@NonNull Activity activity, TTNativeExpressAd nativeExpressAd, TTNativeExpressAd.ExpressAdInteractionListener expressAdListener, TTAdDislike.DislikeInteractionCallback callback);

    /**
     * 加载开屏广告
     */
    void loadStrategySplashAd(@NonNull Context context, @NonNull AdSlot adSlot, int timeOut, @NonNull LGStrategySplashAdListener listener);

    /**
     * 展示开屏广告
     */
    void showSplashAd(@NonNull Activity activity, TTSplashAd ttSplashAd, @NonNull TTSplashAd.AdInteractionListener listener);

    /**
     * 退出前是否弹窗下载广告
     *
     * @param context 上下文环境
     */
    boolean tryShowInstallDialogWhenExit(Context context, LGExitInstallCallback callback);

    /**
     * 全屏广告配置回调
     */
    interface FullScreenVideoAdListener {
        /**
         * Called instead of the load callback when the request fails; code and message come from
         * the layer that handled the request.
         */
        @MainThread
        void onError(int code, String message);

        /**
         * The ad is only loaded at this point; the caller still has to call one of its show
         * methods.
         */
        @MainThread
        void onFullScreenVideoAdLoad(LGFullScreenVideoAd lgFullScreenVideoAd);
    }

    /**
     * 激励广告配置回调
     */
    interface RewardVideoAdListener {
        /**
         * Called instead of onRewardVideoAdLoad when the request fails.
         */
        @MainThread
        void onError(int code, String message);

        /**
         * The reward ad must still be shown by the caller; loading alone reports no show event.
         */
        @MainThread
        void onRewardVideoAdLoad(LGRewardVideoAd lgRewardVideoAd);
    }

    /**
     * 原生横幅广告配置回调
     */
    interface NativeAdListener {
        /**
         * Called instead of onNativeAdLoad when the request fails.
         */
        @MainThread
        void onError(int code, String message);

        /**
         * Delivers a list because a banner request can ask for several ads through its requested
         * ad count.
         */
        @MainThread
        void onNativeAdLoad(List<LGNativeAd> lgNativeAds);
    }

    /**
     * 开屏广告配置回调
     */
    interface SplashAdListener {
        /**
         * Reports a failed splash load with a code and message.
         */
        @MainThread
        void onError(int code, String message);

        /**
         * Hands over the raw TTSplashAd, which the caller then passes to showSplashAd.
         */
        @MainThread
        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();
    }

}
