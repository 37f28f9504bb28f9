/*
 * Sits between the SDK and the caller for banner loads. It records each load with AdManager2 under
 * this wrapper's code ID and ad type, then gives the caller a BannerAdWrapper carrying those same
 * values instead of the raw ad.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;

import adwrapper.BannerAdWrapper;

import tracking.AdManager2;

public class BannerAdListenerWrapper extends AdListenerWrapper<TTAdNative.BannerAdListener> implements TTAdNative.BannerAdListener {
    public BannerAdListenerWrapper(TTAdNative.BannerAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    public void onBannerAdLoad(TTBannerAd ad) {
        // The load is recorded before the listener check, so it counts even when no caller
        // listener exists.
        AdManager2.recordLoad(this.codeId, this.adType);
        if (listener != null) {
            listener.onBannerAdLoad(ad == null ? null : new BannerAdWrapper(ad, codeId, adType));
        }
    }
}
