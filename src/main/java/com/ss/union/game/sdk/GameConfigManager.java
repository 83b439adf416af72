/*
 * Stores the splash-ad strategy and the B1 and B2 bookkeeping in the private lg_game_config
 * SharedPreferences, through one eagerly created instance. init must run first, as LGSDK.init
 * does, because every method reads or edits preferences. For B2, a stored load time, a counter
 * reset to 0 and a counter raised by one work together.
 */
package com.ss.union.game.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 保存配置服务下发的开屏广告策略，以及 B1、B2 组的每日记录
 */
public class GameConfigManager {
    private static final GameConfigManager instance = new GameConfigManager();
    private SharedPreferences preferences;

    public static GameConfigManager getInstance() {
        return instance;
    }

    void init(Context context) {
        preferences = context.getSharedPreferences("lg_game_config", Context.MODE_PRIVATE);
    }

    /**
     * 未下发策略时不展示开屏广告
     */
    public SplashAdConfig.Strategy getSplashAdStrategy() {
        // With nothing stored, the strategy is disabled and in group A. A stored group string that
        // is not one of the enum's names makes valueOf throw IllegalArgumentException.
        return new SplashAdConfig.Strategy(preferences.getBoolean("splash_ad_enabled", false),
                SplashAdConfig.Group.valueOf(preferences.getString("splash_ad_group", "A")));
    }

    public long getLastB1LoadTime() {
        return preferences.getLong("b1_load_time", 0);
    }

    public void saveB1LoadTime() {
        preferences.edit().putLong("b1_load_time", System.currentTimeMillis()).apply();
    }

    /**
     * B2 组的计数在新的一天第一次加载时重置，所以重置时间就是加载时间
     */
    public long getLastB2ResetTime() {
        return preferences.getLong("b2_load_time", 0);
    }

    public void saveB2LoadTime() {
        preferences.edit().putLong("b2_load_time", System.currentTimeMillis()).apply();
    }

    public void resetB2Count() {
        preferences.edit().putInt("b2_count", 0).apply();
    }

    public int getB2Count() {
        return preferences.getInt("b2_count", 0);
    }

    public int increaseB2Count() {
        // Starting from a stored 2, this stores 3 and returns 3.
        int count = getB2Count() + 1;
        preferences.edit().putInt("b2_count", count).apply();
        return count;
    }
}
