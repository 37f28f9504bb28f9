// Stand-in for the Pangle/GroMore feed ad com.bytedance.sdk.openadsdk.TTFeedAd (not served):
// when the request was express, render() hands over a plain "Ad" view and then reports it shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private MediationExpressRenderListener renderListener;
    private TextView adView;

    TTFeedAd(Context context, boolean express) {
        super(express);
        this.context = context;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        MediationExpressRenderListener l = renderListener;
        if (l == null) return;
        View view = getAdView();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> l.onRenderSuccess(view, view.getWidth(), view.getHeight(), true));
        handler.post(l::onAdShow);
    }

    public View getAdView() {
        if (adView == null) {
            adView = new TextView(context);
            adView.setText("Ad");
        }
        return adView;
    }
}
