// Stand-in for the vivo ad SDK reward-video listener, named rewardvideo.RewardVideoListener by its caller
// (ads/adapter/RewardVideoAd); not served.
package rewardvideo;

import adload.AdLoadError;

public interface RewardVideoListener {
    void onAdClick();

    void onAdClose();

    void onAdReady();

    void onAdShow();

    void onRewardVerify();

    void onAdFailed(AdLoadError error);
}
