package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Shows the app's ads for the library (implemented by the app's ad layer).
 */
public interface QfqAdLoader {

    void cacheMixVideo(Activity activity, String adCode, String adCode2);

    void cacheAd(Activity activity, int adType, String adCode);

    boolean isAdCached(Activity activity, int adType, String adCode);

    void loadVideo(Activity activity, int adType, String subGroup, QfqVideoCallback2 callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideo(Activity activity, int adType, String subGroup, QfqVideoCallback callback);

    void loadInteraction(Activity activity, int num, String unit, QfqInteractionCallback listener);

    void loadSplash(Activity ctx, ViewGroup track, String container, QfqSplashGoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int positionType, String adGroupId, String title, String des,
                             QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int positionType, String adGroupId, String preDesc, int number,
                             String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFeed(Activity ctx, ViewGroup track, String number);

    void loadFeed(Activity ctx, ViewGroup track, String number, QfqFeedCallback listener);

    void loadFeed(Activity ctx, ViewGroup track, int type, String number, QfqFeedCallback listener);

    void loadNativeFeed(Activity ctx, int type, ViewGroup track, String container, QfqFeedCallback listener);

    void loadNativeFeed(Activity ctx, int type, ViewGroup track, int width, int height, String container,
                        QfqFeedCallback listener);

    void loadMobadCpuAd(Activity ctx, ViewGroup track, String ceid, QfqCpuAdCallback listener);

    interface QfqVideoCallback {

        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {

        void onAdShow();

        void onFinish(boolean success);
    }

    interface QfqInteractionCallback {

        void onAdShow();

        void onFinish();
    }

    interface QfqSplashGoCallback {

        void onAdShow(String adCode, String configId);

        void onClick();

        void onClose();

        void onError();
    }

    interface QfqFeedCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqNativeFeedCallback extends QfqFeedCallback {

        <T> void onAdShow(T data);

        void onDislike();
    }

    interface QfqCpuAdCallback {

        void onAdShow();

        void onAdError(int code, String message);
    }
}
