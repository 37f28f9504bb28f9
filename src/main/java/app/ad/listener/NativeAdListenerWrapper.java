/*
 * Handles native-ad load callbacks. It records the load under this wrapper's code ID and ad type,
 * then converts each TTNativeAd into a NativeAdWrapper tagged with those values before the
 * caller's listener sees the list.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import adwrapper.NativeAdWrapper;

import tracking.AdManager2;

public class NativeAdListenerWrapper extends AdListenerWrapper<TTAdNative.NativeAdListener> implements TTAdNative.NativeAdListener {
    public NativeAdListenerWrapper(TTAdNative.NativeAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        AdManager2.recordLoad(this.codeId, this.adType);
        // The output list matches the input in length and order, with null items kept as null. If
        // the SDK passes null or an empty list, the caller still gets an empty, non-null list.
        List<TTNativeAd> ttNativeAds = new ArrayList<>();
        if (ads != null && !ads.isEmpty()) {
            for (TTNativeAd ad : ads) {
                ttNativeAds.add(ad == null ? null : new NativeAdWrapper(ad, codeId, adType));
            }
        }
        if (listener != null) {
            listener.onNativeAdLoad(ttNativeAds);
        }
    }
}
