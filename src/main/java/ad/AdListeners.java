package ad;

/**
 * Listener types handed to the ad calls of the reward flows (videos, interaction ads, feeds, splash).
 */
public interface AdListeners {

    interface VideoAdListener {
        void onResponse(boolean success, String msg);

        void onVideoShow(String msg);

        default void onVideoSkip() {
            AdHolder.handleVideoSkip(this);
        }

        default void onAdVideoBarClick() {
            AdHolder.handleVideoBarClick(this);
        }

        default void onRewardVerify() {
            AdHolder.handleRewardVerify(this);
        }
    }

    interface RewardVideoListener extends VideoAdListener {
    }

    interface InteractionAdListener {
        void onResponse(boolean success);

        default void onResponse(boolean success, String msg) {
            AdCallbackHelper.handleResponse(this, success, msg);
        }

        void onAdShow();

        default void onAdClicked() {
            AdCallbackHelper.handleAdClicked(this);
        }

        default void onError(int code, String message) {
            AdCallbackHelper.handleError(this, code, message);
        }

        default void onSkip() {
            AdCallbackHelper.handleSkip(this);
        }
    }

    interface FeedAdListener {
        void onAdShow();

        void onError(int code, String message);

        void onAdClicked();
    }

    interface FeedListener extends FeedAdListener {
        @Override
        default void onError(int code, String message) {
        }

        @Override
        default void onAdClicked() {
        }
    }

    interface NativeAdListener {
        <T> void onAdShow(T ad);

        void onAdShow(int adnId, String adId);

        void onError(int code, String message);

        void onAdClicked();

        void onDislike();
    }

    interface NativeFeedListener extends NativeAdListener {
        @Override
        default void onAdShow(int adnId, String adId) {
        }

        @Override
        default void onAdClicked() {
        }

        @Override
        default void onDislike() {
        }
    }

    interface SplashAdListener {
        void onSuccess(String extra, String adNameId, String type);

        void onError(int code);
    }
}
