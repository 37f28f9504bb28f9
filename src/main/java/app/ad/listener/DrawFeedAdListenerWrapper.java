/*
 * Relays draw-feed load results. It records one load per callback with AdManager2, rewraps each
 * returned ad in a DrawFeedAdWrapper tagged with this wrapper's code ID and ad type, and passes
 * the new list to the caller's listener; errors go through the base class.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.ArrayList;
import java.util.List;

import adwrapper.DrawFeedAdWrapper;

import tracking.AdManager2;

public class DrawFeedAdListenerWrapper extends AdListenerWrapper<TTAdNative.DrawFeedAdListener> implements TTAdNative.DrawFeedAdListener {
    public DrawFeedAdListenerWrapper(TTAdNative.DrawFeedAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        // Only one load is recorded per callback, however many ads arrive.
        AdManager2.recordLoad(this.codeId, this.adType);
        // A new list is always built, so a null or empty input reaches the caller as an empty
        // list, not null. Null entries stay null so positions line up, e.g. [a, null] becomes
        // [wrapper(a), null].
        List<TTDrawFeedAd> ttDrawFeedAds = new ArrayList<>();
        if (ads != null && !ads.isEmpty()) {
            for (TTDrawFeedAd ad : ads) {
                ttDrawFeedAds.add(ad == null ? null : new DrawFeedAdWrapper(ad, codeId, adType));
            }
        }
        if (listener != null) {
            listener.onDrawFeedAdLoad(ttDrawFeedAds);
        }
    }
}
