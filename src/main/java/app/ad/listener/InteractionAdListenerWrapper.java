/*
 * Wraps interaction-ad loads. It records the load with AdManager2 and gives the caller an
 * InteractionAdWrapper tagged with this wrapper's code ID and ad type, or null when the SDK passed
 * null.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

import adwrapper.InteractionAdWrapper;

import tracking.AdManager2;

public class InteractionAdListenerWrapper extends AdListenerWrapper<TTAdNative.InteractionAdListener> implements TTAdNative.InteractionAdListener {
    public InteractionAdListenerWrapper(TTAdNative.InteractionAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    public void onInteractionAdLoad(TTInteractionAd ad) {
        // Recording happens even when the ad is null or no caller listener was given.
        AdManager2.recordLoad(this.codeId, this.adType);
        if (listener != null) {
            listener.onInteractionAdLoad(ad == null ? null : new InteractionAdWrapper(ad, codeId, adType));
        }
    }
}
