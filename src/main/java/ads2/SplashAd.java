package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 开屏广告加载器接口。
 *
 */
public interface SplashAd {

    /**
     * 开屏广告事件回调。
     */
    public static interface SplashCallback {

        /** 广告展示。 */
        @MainThread
        void onAdShow();

        /** 广告点击。 */
        @MainThread
        void onAdClicked();

        /** 广告关闭。 */
        @MainThread
        void onDismiss();

        /** 广告错误。 */
        @MainThread
        void onError(int code, String msg);
    }

    /** 展示开屏广告。 */
    void showSplash(@NonNull SplashCallback callback);
}
