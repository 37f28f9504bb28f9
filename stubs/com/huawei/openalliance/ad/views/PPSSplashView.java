// Stand-in for the Huawei PPS splash view com.huawei.openalliance.ad.views.PPSSplashView (not served):
// loadAd() shows a plain "Ad" text and tells the listener loaded (shown), then dismissed, on the main looper.
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private AdListener listener;

    public PPSSplashView(Context context) {
        super(context);
    }

    public void setAdSlotParam(AdSlotParam param) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        addView(ad);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) listener.onAdLoaded();
        });
        handler.post(() -> {
            if (listener != null) listener.onAdDismissed();
        });
    }

    public void destroyView() {
        removeAllViews();
    }
}
