/*
 * Wraps native express ad loads for tracking. One load is recorded with AdManager2 per callback,
 * every returned TTNativeExpressAd is rewrapped as a NativeExpressAdWrapper with this wrapper's
 * code ID and ad type, and the resulting list goes to the caller's listener.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import adwrapper.NativeExpressAdWrapper;

import tracking.AdManager2;

public class NativeExpressAdListenerWrapper extends AdListenerWrapper<TTAdNative.NativeExpressAdListener> implements TTAdNative.NativeExpressAdListener {
    public NativeExpressAdListenerWrapper(TTAdNative.NativeExpressAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ttNativeExpressAds) {
        AdManager2.recordLoad(this.codeId, this.adType);
        // This is a fresh list, so the SDK's list is left unchanged. For example, three ads with
        // the middle one null give three entries, the middle one null. A null input yields an
        // empty list.
        List<TTNativeExpressAd> ttNativeExpressAds2 = new ArrayList<>();
        if (ttNativeExpressAds != null && !ttNativeExpressAds.isEmpty()) {
            for (TTNativeExpressAd ad : ttNativeExpressAds) {
                ttNativeExpressAds2.add(ad == null ? null : new NativeExpressAdWrapper(ad, codeId, adType));
            }
        }
        if (listener != null) {
            listener.onNativeExpressAdLoad(ttNativeExpressAds2);
        }
    }
}
