/*
 * Initializes the resource lookup and the config store with the application context, which
 * outlives any Activity passed in.
 */
package com.ss.union.game.sdk;

import android.content.Context;

import com.ss.union.gamecommon.util.ResourceUtils;

/**
 * SDK 入口，游戏在调用其他接口前调用一次 init
 */
public class LGSDK {
    public static void init(Context context) {
        Context appContext = context.getApplicationContext();
        ResourceUtils.getInstance().init(appContext);
        GameConfigManager.getInstance().init(appContext);
    }
}
