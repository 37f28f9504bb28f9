/*
 * Rewarded video contract: loadAd takes a callback and language flag, showAd a non-null callback;
 * RewardAdCallback reports clicks, show data, errors, skips and reward verification on the main
 * thread.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励广告监听。
 */
public interface RewardAdListener {

    /** 广告事件回调。 */
    public static interface RewardAdCallback {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow(String json);

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onSkip();

        @MainThread
        void onRewardVerify(String extra);
    }

    /** 加载激励视频广告。 */
    void loadAd(RewardAdCallback callback, boolean isChinese);

    /** 展示激励视频广告。 */
    void showAd(@NonNull RewardAdCallback callback);
}
