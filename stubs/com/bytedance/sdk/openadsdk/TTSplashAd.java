package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for a loaded splash ad: its view is a plain View, shown and then timed over on the main looper.
 */
public class TTSplashAd {
    private final View view;

    TTSplashAd(Context context) {
        view = new View(context);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(final AdInteractionListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdShow(view);
            listener.onAdTimeOver();
        });
    }

    public interface AdInteractionListener {
        void onAdShow(View view);

        void onAdSkip();

        void onAdTimeOver();
    }
}
