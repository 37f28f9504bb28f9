/*
 * Three playback notifications, none carrying arguments: complete, shown and error.
 */
package ads2;

public interface VideoListener {
    /**
     * 视频播放完成。
     */
    void onVideoComplete();

    /**
     * 视频展示。
     */
    void onVideoShow();

    /**
     * 视频播放出错。
     */
    void onVideoError();
}
