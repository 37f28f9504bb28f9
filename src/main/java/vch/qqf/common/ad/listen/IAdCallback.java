package vch.qqf.common.ad.listen;

/**
 * Callbacks of the ad requests made with an AdConfig.
 */
public interface IAdCallback {

    interface IVideoCallback {

        void onResponse(boolean success, String rewardId);

        void onVideoShow(String msg);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {

        void onResponse(boolean success, String adCode);

        void onAdShow(String tag);

        void onAdClicked();

        void onSkip();
    }
}
