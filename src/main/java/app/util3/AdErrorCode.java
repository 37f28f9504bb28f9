package app.util3;

/**
 * 广告错误码: the code and message the ad adapters hand to their error callbacks.
 */
public enum AdErrorCode {
    SPLASH_UNKNOWN_ERROR(1000, "splash ad unknown error"),
    SPLASH_LOAD_ERROR(1001, "splash ad load error"),
    SPLASH_RENDER_ERROR(1002, "splash ad render error"),
    SPLASH_CONTAINER_INVISIBLE(1003, "splash ad container invisible"),
    REWARD_VIDEO_UNKNOWN_ERROR(2000, "reward video unknown error"),
    REWARD_VIDEO_LOAD_ERROR(2001, "reward video load error"),
    REWARD_VIDEO_SHOW_ERROR(2002, "reward video show error"),
    REWARD_VIDEO_NOT_READY(2003, "reward video not ready"),
    INTERACTION_UNKNOWN_ERROR(3000, "interaction ad unknown error"),
    INTERACTION_LOAD_ERROR(3001, "interaction ad load error"),
    INTERACTION_NOT_READY(3003, "interaction ad not ready"),
    FEED_UNKNOWN_ERROR(4000, "feed ad unknown error"),
    FEED_LOAD_ERROR(4001, "feed ad load error"),
    FEED_RENDER_FAILED(4002, "feed ad render failed"),
    FEED_EMPTY_AD(4004, "feed ad empty"),
    FEED_TYPE_ERROR(4005, "feed ad type error"),
    BANNER_LOAD_ERROR(5001, "banner ad load error"),
    BANNER_RENDER_FAILED(5002, "banner ad render failed"),
    BANNER_EMPTY_AD(5004, "banner ad empty");

    private final int errorCode;
    private final String message;

    AdErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
