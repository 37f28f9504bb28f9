// Stand-in for the Baidu content-unit view com.baidu.mobads.sdk.api.CpuAdView (not served):
// requestData() puts a plain "Ad" text in it; once it is on screen, the listener hears one impression. No network.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {
    private final CpuAdViewInternalStatusListener listener;
    private boolean requested;
    private boolean shown;

    public CpuAdView(Context context, String adCode, int itemCount, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        requested = true;
        TextView ad = new TextView(getContext());
        ad.setText("Ad");
        removeAllViews();
        addView(ad);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (requested && !shown && listener != null) {
            shown = true;
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdImpression(""));
        }
    }

    public interface CpuAdViewInternalStatusListener {
        void onAdImpression(String response);

        void onAdClick();

        void onExitLp();

        void onContentClick();

        void onContentImpression(String response);

        void onLpContentStatus(Map<String, Object> status);

        void loadDataError(String message);
    }
}
