/*
 * Sends an AppLog event whose string parameters are the slot id, the ad type and the numeric code;
 * the load listeners pass code 0 on success.
 */
package com.ss.union.login.sdk.util;

import com.bytedance.applog.AppLog;

import java.util.HashMap;
import java.util.Map;

public class EventReporter {
    public static void reportAdEvent(String event, String codeId, String adType, int code) {
        Map<String, String> params = new HashMap<>();
        params.put("code_id", codeId);
        params.put("ad_type", adType);
        params.put("code", String.valueOf(code));
        AppLog.onEvent(event, params);
    }
}
