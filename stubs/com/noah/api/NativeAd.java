// Stand-in for the Noah native ad com.noah.api.NativeAd (not served): a placeholder without assets, with a plain
// "Ad" view; registering its views reports it shown on the main looper. No network.
package com.noah.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.Collections;
import java.util.List;

public class NativeAd extends NoahAd {
    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener listener;

    public void setInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getView(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        return view;
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    public void fetchDownloadApkInfo(DownloadApkInfoCallback callback) {
        callback.onDownloadApkInfo(null);
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdShown();
        });
    }

    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    public void destroy() {
    }

    public interface DownloadApkInfoCallback {
        void onDownloadApkInfo(DownloadApkInfo info);
    }

    public static class NativeAssets {
        public String getDescription() {
            return "";
        }

        public Image getIcon() {
            return null;
        }

        public String getSource() {
            return "";
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public int getCreateType() {
            return 0;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
