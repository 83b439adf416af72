package com.bytedance.applog;

import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the analytics and device registration service: events go to the Android log.
 */
public class AppLog {
    private static final String did = UUID.randomUUID().toString();

    public static String getDid() {
        return did;
    }

    public static void onEvent(String event, Map<String, String> params) {
        Log.i("AppLog", event + " " + params);
    }
}
