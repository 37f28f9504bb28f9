/*
 * Relays full-screen video callbacks to the caller. Only the load callback records a load with
 * AdManager2. Both the load callback and the cached callback that carries an ad hand the caller a
 * FullScreenVideoAdWrapper with this wrapper's code ID and ad type, and the cached callback
 * without an ad passes straight through.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import adwrapper.FullScreenVideoAdWrapper;

import tracking.AdManager2;

public class FullScreenVideoAdListenerWrapper extends AdListenerWrapper<TTAdNative.FullScreenVideoAdListener> implements TTAdNative.FullScreenVideoAdListener {
    public FullScreenVideoAdListenerWrapper(TTAdNative.FullScreenVideoAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        AdManager2.recordLoad(this.codeId, this.adType);
        if (listener != null) {
            listener.onFullScreenVideoAdLoad(ad == null ? null : new FullScreenVideoAdWrapper(ad, codeId, adType));
        }
    }

    /**
     * Nothing is recorded here, so caching never adds to the load count.
     */
    @Override
    public void onFullScreenVideoCached() {
        if (listener != null) {
            listener.onFullScreenVideoCached();
        }
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        if (listener != null) {
            // Each call builds a new wrapper, so the ad passed here is a different wrapper
            // instance from the one given on load, even for the same underlying ad.
            listener.onFullScreenVideoCached(ad == null ? null : new FullScreenVideoAdWrapper(ad, codeId, adType));
        }
    }
}
