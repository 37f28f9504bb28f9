/*
 * Forwards feed-ad load results to the caller's listener after recording the load with AdManager2.
 * Each returned TTFeedAd is replaced by a FeedAdWrapper that carries this wrapper's code ID and ad
 * type.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import adwrapper.FeedAdWrapper;

import tracking.AdManager2;

public class FeedAdListenerWrapper extends AdListenerWrapper<TTAdNative.FeedAdListener> implements TTAdNative.FeedAdListener {
    public FeedAdListenerWrapper(TTAdNative.FeedAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> ads) {
        AdManager2.recordLoad(this.codeId, this.adType);
        // Input order is kept. A null entry becomes null in the output, and a null or empty input
        // list gives the caller an empty list rather than null.
        List<TTFeedAd> ttFeedAds = new ArrayList<>();
        if (ads != null && !ads.isEmpty()) {
            for (TTFeedAd ad : ads) {
                ttFeedAds.add(ad == null ? null : new FeedAdWrapper(ad, codeId, adType));
            }
        }
        if (listener != null) {
            listener.onFeedAdLoad(ttFeedAds);
        }
    }
}
