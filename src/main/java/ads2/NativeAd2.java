package ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

/**
 * 信息流广告加载器接口。
 */
public interface NativeAd2 {

    /**
     * 信息流广告事件回调。
     */
    public static interface NativeAdCallback {

        /** 广告展示。 */
        @MainThread
        <T> void onAdShow(T msg);

        /** 广告点击。 */
        @MainThread
        void onAdClicked();

        /** 广告加载错误 。 */
        @MainThread
        void onError(int code, String msg);
    }

    /**
     *
     * @param mediationViewBinder
     * @param interactionListener 广告互动监听
     * @param otherView 其他注册view
     * @param creativeView 注册创意互动view
     * @param clickListener 注册 点击view
     * @param mContainer view
     * @param activity activity
     */
    void registerViewForInteraction(Activity activity, ViewGroup mContainer, List<View> clickListener, List<View> creativeView, List<View> otherView, TTNativeAd.AdInteractionListener interactionListener, IMediationViewBinder mediationViewBinder);

    void dispose();

    /** 设置广告回调。 */
    void setAdListener(NativeAdCallback callback);
}
