/*
 * Banner ad contract: loadBanner prepares an ad for a container, showBanner renders it with a
 * language flag, and events arrive through BannerCallback, annotated for the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
    /**
     * Banner 广告事件回调。
     */
    public static interface BannerCallback {

        /** 广告展示。 */
        @MainThread
        void onAdShow();

        /** 广告点击。 */
        @MainThread
        void onAdClicked();

        /** 错误信息。 */
        @MainThread
        void onError(int code, String msg);
    }

    /** 预加载 banner。 */
    void loadBanner(ViewGroup bannerContainer, @NonNull BannerCallback callback);

    /** 渲染并展示 banner 广告。 */
    void showBanner(ViewGroup bannerContainer, @NonNull BannerCallback callback, boolean isChinese);

    void destroy();
}
