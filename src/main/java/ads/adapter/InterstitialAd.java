/*
 * Shows a full-screen video ad through the splash-ad interface by handing the inherited showAd a
 * reward callback that adapts its events for a SplashCallback. Show, click and error events are
 * forwarded unchanged, and reward verification is reported as a dismiss. Every forward checks the
 * splash callback for null, so showSplash works with no callback.
 */
package ads.adapter;

import android.app.Activity;

import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;

import ads2.RewardAdListener;
import ads2.SplashAd;

import codec.StringDecoder;

public class InterstitialAd extends TtFullScreenVideoAdapter implements SplashAd {
    public InterstitialAd(AdSlotConfig adLogModel, AdUnitInfo adSlot, Activity activity) {
        super(adLogModel, adSlot, activity, false);
    }

    @Override
    public void showSplash(final SplashCallback callback) {
        showAd(
                new RewardAdListener.RewardAdCallback() {
                    @Override
                    public void onAdShow(String adId) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (callback != null) {
                            callback.onAdClicked();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public void onSkip() {}

                    // Reward verification is the only event turned into onDismiss; a skip forwards
                    // nothing, so a skipped ad gives the splash callback no dismiss.
                    @Override
                    public void onRewardVerify(String transId) {
                        if (callback != null) {
                            callback.onDismiss();
                        }
                    }
                });
    }

    @Override
    public String getScene() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Fixed ids handed to the base adapter; getSlotType below works the same way.
     */
    @Override
    public int getAdTypeId() {
        return 3;
    }

    @Override
    public int getSlotType() {
        return 2;
    }
}
