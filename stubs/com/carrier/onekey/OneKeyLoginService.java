package com.carrier.onekey;

import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the carrier's one-key login service: reads the SIM through TelephonyManager.
 */
public class OneKeyLoginService {
    private static final Map<String, String> tokens = new HashMap<>();

    /**
     * Answers with the line-1 number and the SIM operator name; with no active network it never answers.
     */
    public static void query(Context context, QueryListener listener) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity.getActiveNetworkInfo() == null) {
            return;
        }
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String phone = telephony.getLine1Number();
        if (TextUtils.isEmpty(phone)) {
            listener.onQueryError("no phone number on the SIM");
        } else {
            listener.onQueried(phone, telephony.getSimOperatorName().toLowerCase(Locale.ROOT));
        }
    }

    public static void auth(Context context, AuthListener listener) {
        String phone = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
        if (TextUtils.isEmpty(phone)) {
            listener.onAuthError("no phone number on the SIM");
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        listener.onAuthorized(token);
    }

    /**
     * The number a token was given for, as the carrier tells the account server.
     */
    public static String getPhone(String token) {
        return tokens.get(token);
    }

    public interface QueryListener {
        void onQueried(String phone, String operatorType);

        void onQueryError(String message);
    }

    public interface AuthListener {
        void onAuthorized(String token);

        void onAuthError(String message);
    }
}
