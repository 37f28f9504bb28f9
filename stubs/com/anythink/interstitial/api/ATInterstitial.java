// Stand-in for the AnyThink interstitial com.anythink.interstitial.api.ATInterstitial (not served): load() makes a
// placeholder ready; show() reports show, then close, on the main looper. No network.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ready = true;
        handler.post(() -> {
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        ATInterstitialExListener l = listener;
        if (l == null) return;
        ATAdInfo info = new ATAdInfo();
        handler.post(() -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdClose(info);
        });
    }
}
