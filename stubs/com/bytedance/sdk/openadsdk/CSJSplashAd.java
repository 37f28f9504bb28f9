// Stand-in for the Pangle/GroMore splash ad com.bytedance.sdk.openadsdk.CSJSplashAd (not served):
// a plain "Ad" view; once it is on screen, the listener hears show, then close.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class CSJSplashAd {
    private final Context context;
    private final MediationSplashManager manager = new MediationSplashManager();
    private SplashAdListener listener;
    private TextView view;

    CSJSplashAd(Context context) {
        this.context = context;
    }

    public MediationSplashManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (view == null) {
            view = new TextView(context);
            view.setText("Ad");
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(() -> {
                        if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                    });
                    handler.post(() -> {
                        if (listener != null) listener.onSplashAdClose(CSJSplashAd.this, 0);
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int type);
    }
}
