// Stand-in for the AnyThink splash com.anythink.splashad.api.ATSplashAd (not served): loadAd() reports a placeholder
// loaded; show() puts a plain "Ad" text in the container and reports show, then dismiss, on the main looper. No network.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

public class ATSplashAd {
    private final ATSplashExListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout, String defaultConfig) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void loadAd() {
        handler.post(() -> listener.onAdLoaded(false));
    }

    public void show(Activity activity, ViewGroup container) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        container.removeAllViews();
        container.addView(ad);
        ATAdInfo info = new ATAdInfo();
        handler.post(() -> listener.onAdShow(info));
        handler.post(() -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
    }
}
