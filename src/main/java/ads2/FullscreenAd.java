package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * 全屏广告加载器接口。
 */
public interface FullscreenAd {

    /**
     * 全屏广告 事件回调。
     */
    public static interface FullscreenCallback {

        /**
         * 广告加载错误 。
         */
        @MainThread
        void onError(int code, String msg);

        /** 广告展示。 */
        @MainThread
        void onAdShow(String csjVirtualAssetsStr, String msg);

        /**
         * 全屏广告超时。
         */
        void onTimeout();

        /** 广告关闭。 */
        @MainThread
        void onAdClose();

        /**
         * 跳过按钮点击。
         */
        void onSkip();

        /** 广告点击。 */
        @MainThread
        void onAdClicked();
    }

    /** 拉取全屏广告。 */
    void show(ViewGroup bannerContainer, @NonNull FullscreenCallback callback);

    /** 展示全屏广告。 */
    void showAd(ViewGroup bannerContainer, @NonNull FullscreenCallback callback, boolean useCache);

    /** 销毁全屏广告。 */
    void destroy();
}
