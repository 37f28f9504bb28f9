/*
 * Relays reward-video callbacks to the caller. Only the load callback records a load with
 * AdManager2. Load and cached-with-ad callbacks hand the caller a RewardVideoAdWrapper with this
 * wrapper's code ID and ad type, and the no-argument cached callback passes through unchanged.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import adwrapper.RewardVideoAdWrapper;

import tracking.AdManager2;

public class RewardVideoAdListenerWrapper extends AdListenerWrapper<TTAdNative.RewardVideoAdListener> implements TTAdNative.RewardVideoAdListener {
    public RewardVideoAdListenerWrapper(TTAdNative.RewardVideoAdListener listener, String codeId, int adType) {
        super(listener, codeId, adType);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // The load is counted before the listener check, so it is recorded even with no caller
        // listener.
        AdManager2.recordLoad(this.codeId, this.adType);
        if (listener != null) {
            listener.onRewardVideoAdLoad(ttRewardVideoAd == null ? null : new RewardVideoAdWrapper(ttRewardVideoAd, codeId, adType));
        }
    }

    @Override
    public void onRewardVideoCached() {
        if (listener != null) {
            listener.onRewardVideoCached();
        }
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        if (listener != null) {
            // A new RewardVideoAdWrapper is made on every call, so it is not the same object the
            // caller got on load.
            listener.onRewardVideoCached(ttRewardVideoAd == null ? null : new RewardVideoAdWrapper(ttRewardVideoAd, codeId, adType));
        }
    }
}
