/*
 * Wraps splash-ad callbacks. A load is recorded with AdManager2 and the caller receives a
 * SplashAdWrapper tagged with this wrapper's code ID and ad type, while timeouts are forwarded as
 * they are.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import tracking.AdManager2;

import adwrapper.SplashAdWrapper;

public class SplashAdListenerWrapper extends AdListenerWrapper<TTAdNative.SplashAdListener> implements TTAdNative.SplashAdListener {
    public SplashAdListenerWrapper(TTAdNative.SplashAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        AdManager2.recordLoad(this.codeId, this.adType);
        if (listener != null) {
            listener.onSplashAdLoad(ad == null ? null : new SplashAdWrapper(ad, codeId, adType));
        }
    }

    @Override
    public void onTimeout() {
        if (listener != null) {
            listener.onTimeout();
        }
    }
}
