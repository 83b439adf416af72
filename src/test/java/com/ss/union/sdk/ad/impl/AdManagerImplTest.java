/*
 * Drives the manager from AdManagerImpl.getInstance() through Robolectric against the stub ad
 * service and records each callback as a string in events. Each test then compares that list with
 * the exact expected sequence, order included. setUp initializes the SDK, opens the lg_game_config
 * preferences that the splash tests write their settings into, and builds the Activity that every
 * request and show call uses. The shared listeners show an ad as soon as it loads, so a single
 * load call plays it to the end.
 */
package com.ss.union.sdk.ad.impl;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.bytedance.sdk.openadsdk.*;
import com.ss.union.game.sdk.LGSDK;
import com.ss.union.gamecommon.util.ResourceUtils;
import com.ss.union.sdk.ad.LGAdManager;
import com.ss.union.sdk.ad.callback.LGStrategySplashAdListener;
import com.ss.union.sdk.ad.dto.*;
import com.ss.union.sdk.ad.type.LGRewardVideoAd;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagerImplTest {
    private final LGAdManager adManager = AdManagerImpl.getInstance();
    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private SharedPreferences config;
    /**
     * Set by splashListener when a splash load succeeds and read later by showSplashAd; it stays
     * null until then.
     */
    private TTSplashAd splashAd;

    /**
     * Shared by the full-screen and reward tests. The reward entry joins its three arguments, so a
     * verified reward of 5 named coin is recorded as "reward true 5 coin".
     */
    private final LGRewardVideoAd.InteractionCallback interactionCallback = new LGRewardVideoAd.InteractionCallback() {
        public void onAdShow() { events.add("show"); }
        public void onVideoComplete() { events.add("complete"); }
        public void onAdClose() { events.add("close"); }
        public void onRewardVerify(boolean verify, int amount, String name) { events.add("reward " + verify + " " + amount + " " + name); }
    };

    /**
     * Showing inside the load callback runs the whole play-through within the loadRewardVideoAd
     * call; errors are recorded by their message only.
     */
    private final LGAdManager.RewardVideoAdListener rewardListener = new LGAdManager.RewardVideoAdListener() {
        public void onError(int code, String message) { events.add(message); }
        public void onRewardVideoAdLoad(LGRewardVideoAd ad) {
            ad.setInteractionCallback(interactionCallback);
            ad.showRewardVideoAd(activity);
        }
    };

    /**
     * Errors and strategy triggers are both recorded as the code followed by the message, which is
     * the form splashStrategyFollowsGroupRules expects.
     */
    private final LGStrategySplashAdListener splashListener = new LGStrategySplashAdListener() {
        public void onError(int code, String message) { events.add(code + " " + message); }
        public void onSplashAdLoad(TTSplashAd ad) { splashAd = ad; events.add("load"); }
        public void triggerSplashStrategy(int code, String message) { events.add(code + " " + message); }
    };

    @Before
    public void setUp() {
        // The SDK is initialized before any manager call; the splash tests put their strategy
        // settings into this preferences file.
        LGSDK.init(RuntimeEnvironment.getApplication());
        config = RuntimeEnvironment.getApplication().getSharedPreferences("lg_game_config", 0);
        activity = Robolectric.setupActivity(Activity.class);
    }

    /**
     * Fills the fields every request here shares: the activity, code ID 901 and a 640 by 320 image
     * size. It returns the same object, so calls can be nested.
     */
    private <T extends LGBaseConfigAdDTO> T dto(T dto) {
        dto.context = activity;
        dto.codeID = "901";
        dto.expectedImageSize = new LGBaseConfigAdDTO.ExpectedImageSize(640, 320);
        return dto;
    }

    @Test
    public void fullScreenVideoAdPlaysToCallbacks() {
        adManager.loadFullScreenVideoAd(dto(new LGFullScreenVideoAdDTO()), new LGAdManager.FullScreenVideoAdListener() {
            public void onError(int code, String message) { events.add(message); }
            public void onFullScreenVideoAdLoad(com.ss.union.sdk.ad.type.LGFullScreenVideoAd ad) {
                ad.setInteractionCallback(interactionCallback);
                ad.setDownloadCallback(fileName -> events.add("downloaded " + fileName));
                ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, null);
            }
        });
        // The stub reports the download after close and names the file after code ID 901, so
        // "downloaded 901.apk" comes last.
        assertEquals(Arrays.asList("show", "complete", "close", "downloaded 901.apk"), events);
    }

    @Test
    public void rewardVideoAdVerifiesReward() {
        LGRewardVideoAdDTO dto = dto(new LGRewardVideoAdDTO());
        dto.userID = "user";
        dto.rewardName = "coin";
        dto.rewardAmount = 5;
        adManager.loadRewardVideoAd(dto, rewardListener);
        // The reward is verified between show and complete, with the DTO's amount of 5 and name
        // coin.
        assertEquals(Arrays.asList("show", "reward true 5 coin", "complete", "close"), events);
    }

    @Test
    public void buildAdSlotRejectsIncompleteConfig() {
        LGRewardVideoAdDTO noContext = dto(new LGRewardVideoAdDTO());
        noContext.context = null;
        LGRewardVideoAdDTO noCode = dto(new LGRewardVideoAdDTO());
        noCode.codeID = "";
        // The last DTO has a context and a code ID but lacks the user ID and reward fields that
        // rewardVideoAdVerifiesReward sets, so it too must be refused.
        for (LGRewardVideoAdDTO bad : Arrays.asList(null, noContext, noCode, dto(new LGRewardVideoAdDTO()))) {
            assertThrows(IllegalArgumentException.class, () -> adManager.loadRewardVideoAd(bad, rewardListener));
        }
        // Each call throws before any listener runs, so nothing is recorded.
        assertTrue(events.isEmpty());
    }

    @Test
    public void nativeAdLoadsRequestedCount() {
        LGNativeBannerAdDTO dto = dto(new LGNativeBannerAdDTO());
        // The stub loader makes one ad per requested count, so a count of 3 yields a list of 3.
        dto.requestAdCount = 3;
        adManager.loadNativeAd(dto, new LGAdManager.NativeAdListener() {
            public void onError(int code, String message) { events.add(message); }
            public void onNativeAdLoad(List<com.ss.union.sdk.ad.type.LGNativeAd> ads) { events.add("loaded " + ads.size()); }
        });
        assertEquals(Arrays.asList("loaded 3"), events);
    }

    @Test
    public void nativeExpressAdRendersOnShow() {
        // The express stub reports the slot's accepted width as a float, so 300 is recorded as
        // "rendered 300.0".
        AdSlot slot = new AdSlot.Builder().setCodeId("902").setImageAcceptedSize(300, 200).build();
        adManager.loadNativeExpressAd(activity, slot, ads -> adManager.showNativeExpressAd(activity, ads.get(0),
                (view, width, height) -> events.add("rendered " + width), null));
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("rendered 300.0"), events);
    }

    @Test
    public void splashAdShowsOnWindowUntilTimeOver() {
        // Enables splash ads in group B3, which splashStrategyFollowsGroupRules shows loading
        // every time.
        config.edit().putBoolean("splash_ad_enabled", true).putString("splash_ad_group", "B3").apply();
        adManager.loadStrategySplashAd(activity, new AdSlot.Builder().build(), 3000, splashListener);
        adManager.showSplashAd(activity, splashAd, new TTSplashAd.AdInteractionListener() {
            public void onAdShow(View view) { events.add("show"); }
            public void onAdSkip() { events.add("skip"); }
            public void onAdTimeOver() { events.add("time over"); }
        });
        // Running a single queued task leaves the view attached to the window; taking it off needs
        // a later task, which the idle below runs.
        shadowOf(getMainLooper()).runOneTask();
        assertNotNull(splashAd.getSplashView().getParent());
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("load", "show", "time over"), events);
        assertNull(splashAd.getSplashView().getParent());
    }

    @Test
    public void splashStrategyFollowsGroupRules() {
        AdSlot slot = new AdSlot.Builder().build();
        // This first load happens before any settings are written, so splash ads are off and the
        // listener gets code 1005.
        adManager.loadStrategySplashAd(activity, slot, 3000, splashListener);
        // The traced outcome: A triggers 1001; B1 loads once and triggers 1002 on its second load;
        // B2 loads once and triggers 1003 on its second load. After the new-day step B2 loads
        // again, and B3 loads both times.
        for (String group : Arrays.asList("A", "B1", "B1", "B2", "B2", "new day", "B3", "B3")) {
            if (group.equals("new day")) {
                // Moves the stored B2 load time back 24 hours (86,400,000 ms) while the group
                // stays B2, so the next load starts a new day.
                config.edit().putLong("b2_load_time", System.currentTimeMillis() - 24 * 3600 * 1000).apply();
            } else {
                config.edit().putBoolean("splash_ad_enabled", true).putString("splash_ad_group", group).apply();
            }
            adManager.loadStrategySplashAd(activity, slot, 3000, splashListener);
        }
        ResourceUtils res = ResourceUtils.getInstance();
        assertEquals(Arrays.asList("1005 " + res.getString("no_show_splash_ad"),
                "1001 " + res.getString("splash_ad_a_group_message"),
                "load", "1002 " + res.getString("splash_ad_b1_group_message"),
                "load", "1003 " + String.format(res.getString("splash_ad_b2_group_message"), 2),
                "load", "load", "load"), events);
    }

    @Test
    public void exitInstallDialogReachesCallback() {
        // The stub manager calls the exit listener and returns true every time.
        assertTrue(adManager.tryShowInstallDialogWhenExit(activity, () -> events.add("exit install")));
        assertEquals(Arrays.asList("exit install"), events);
    }
}
