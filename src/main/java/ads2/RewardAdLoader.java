package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 激励视频加载器接口。
 *
 *
 * <h3>回调</h3>
 * 见 {@link RewardValvaBex}。
 */
public interface RewardAdLoader {

    /**
     * 激励视频事件回调。
     *
     */
    public static interface RewardValvaBex {

        /** 广告展示。 */
        void onAdShow(String msg);

        /**
         * 视频跳过。
         */
        void onSkippedVideo();

        /** 广告关闭。 */
        @MainThread
        void onAdClosed(String msg);

        /** 视频条点击。 */
        void onAdVideoBarClick();

        /** 下载完成。 */
        void onDownloadFinished();

        /** 广告加载失败 。 */
        void onAdError(int code, String msg);

        /**
         * 广告加载错误 。
         *
         * <p>回调在 <b>主线程</b> 执行。</p>
         */
        @MainThread
        void onError(int code, String msg);

        /** 安装完成。 */
        void onInstalled();

        /** 奖励发放。 */
        void onRewardVerify();
    }

    /** 拉取激励视频广告。 */
    void loadAd(@NonNull RewardValvaBex events);

    /** 展示激励视频广告。 */
    void showAd(RewardValvaBex events);

    /** 拉取并展示激励视频。 */
    void loadAndShow(@NonNull RewardValvaBex events, boolean useCache);
}
