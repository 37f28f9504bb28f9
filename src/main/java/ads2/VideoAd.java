/*
 * Video ad contract with separate load and show calls sharing VideoAdCallback, whose close event
 * carries an AdShowInfo; showVideo also takes a full-video flag.
 */
package ads2;

import ads.model.AdShowInfo;

public interface VideoAd {

    /**
     * 预加载激励视频广告 。
     */
    void loadVideo(VideoAdCallback callback);

    /**
     * 展示激励视频广告 。
     */
    void showVideo(VideoAdCallback callback, boolean isFullVideo);

    /**
     * 事件回调 。
     */
    public static interface VideoAdCallback {
        void onAdShow(String msg);
        void onSkippedVideo();
        void onClick();
        void onError(int code, String msg);
        void onAdClose(AdShowInfo adCacheInfo);
    }
}
