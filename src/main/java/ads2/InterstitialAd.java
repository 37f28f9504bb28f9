package ads2;

/**
 * 插屏广告加载器接口。
 */
public interface InterstitialAd {

    /**
     * 插屏广告事件回调。
     *
     */
    public static interface InterstitialCallback {

        /** 广告展示。 */
        void onAdShow(String name);

        /**
         * 视频广告跳过播放按钮点击。
         */
        void onSkippedVideo();

        /** 视频广告关闭。 */
        void onAdClosed(String msg);

        /** 视频播放中视频条点击回调。 */
        void onAdVideoBarClick();

        /**
         * 广告加载错误 。
         */
        void onError(int code, String msg);
    }

    /** 拉取插屏广告。 */
    void loadAd(InterstitialCallback callback);

    /** 展示插屏广告。 */
    void showAd(InterstitialCallback callback, boolean useCache);
}
