package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads2.AdManager2;
import ads2.ApiClient;
import codec.StringDecoder;

/**
 * 広告マネージャーへのリクエストと失敗時のリトライを扱うユーティリティクラス
 */
public class AdHelper {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{65,11});
    private static long retryDelayMs = 3000;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 広告マネージャーに update・fetchSilently・fetch・upload を順に要求する。
     * @param activity 対象Activity
     */
    public static void initAds(Activity activity) {
        try {
            ApiClient manager = getAdManager(activity);
            if (manager != null) {
                manager.update("", new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .fetchSilently("", new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .fetch("", new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-76,83}), 0))
                        .upload("", new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-60,109}), 0));
            }
        } catch (Exception e) {
        }
    }

    /**
     * 指定placementで submit を要求する。
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @param retryCount 最大リトライ回数
     */
    public static void cacheAd(Activity activity, String placement, int retryCount) {
        try {
            if (activity == null || TextUtils.isEmpty(placement) || isAdLoaded(activity, placement)) {
                return;
            }
            ApiClient manager = getAdManager(activity);
            if (manager != null) {
                manager.submit(placement, new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-95,-56}), placement, retryCount));
            }
        } catch (Exception e) {
        }
    }

    /**
     * リトライなしで cacheAd(Activity, String, int) を呼ぶ。
     * @param activity 対象Activity
     * @param placement 広告配置名
     */
    public static void cacheAd(Activity activity, String placement) {
        cacheAd(activity, placement, 0);
    }

    /**
     * リトライ遅延時間を設定する。負の値は無視する。
     * @param delayMs 遅延ミリ秒
     */
    public static void setRetryDelay(long delayMs) {
        if (delayMs >= 0) retryDelayMs = delayMs;
    }

    /**
     * 指定placementで fetchSilently を要求する。
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @param retryCount 最大リトライ回数
     */
    public static void loadAd(Activity activity, String placement, int retryCount) {
        try {
            if (activity == null || hasAd(activity, placement)) return;
            if (placement == null) placement = "";
            ApiClient manager = getAdManager(activity);
            if (manager != null) {
                manager.fetchSilently(placement, new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), placement, retryCount));
            }
        } catch (Exception e) {
        }
    }

    /**
     * リトライなしで loadAd(Activity, String, int) を呼ぶ。
     * @param activity 対象Activity
     * @param placement 広告配置名
     */
    public static void loadAd(Activity activity, String placement) {
        loadAd(activity, placement, 0);
    }

    /**
     * 指定placementで download を要求する。
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @param retryCount 最大リトライ回数
     */
    public static void refreshAd(Activity activity, String placement, int retryCount) {
        try {
            if (activity == null || isAdPending(activity, placement)) return;
            if (placement == null) placement = "";
            ApiClient manager = getAdManager(activity);
            if (manager != null) {
                manager.download(placement, new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-80,10}), placement, retryCount));
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * リトライなしで refreshAd(Activity, String, int) を呼ぶ。
     * @param activity 対象Activity
     * @param placement 広告配置名
     */
    public static void refreshAd(Activity activity, String placement) {
        refreshAd(activity, placement, 0);
    }

    /**
     * デフォルトplacementで refreshAd を呼ぶ。
     * @param activity 対象Activity
     */
    public static void refreshAd(Activity activity) {
        refreshAd(activity, null);
    }

    /**
     * 指定placementで update を要求する。
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @param retryCount 最大リトライ回数
     */
    public static void showAd(Activity activity, String placement, int retryCount) {
        try {
            if (activity == null || canLoadAd(activity, placement)) return;
            if (placement == null) placement = "";
            ApiClient manager = getAdManager(activity);
            if (manager != null) {
                manager.update(placement, new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), placement, retryCount));
            }
        } catch (Exception e) {
        }
    }

    /**
     * デフォルトplacementで showAd を呼ぶ。
     * @param activity 対象Activity
     */
    public static void showAd(Activity activity) {
        showAd(activity, null);
    }

    /**
     * 指定placementで fetch を要求する。
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @param retryCount 最大リトライ回数
     */
    public static void closeAd(Activity activity, String placement, int retryCount) {
        try {
            if (activity == null || canShowAd(activity, placement)) return;
            if (placement == null) placement = "";
            ApiClient manager = getAdManager(activity);
            if (manager != null) {
                manager.fetch(placement, new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-64,-36}), placement, retryCount));
            }
        } catch (Exception e) {
        }
    }

    /**
     * リトライなしで closeAd(Activity, String, int) を呼ぶ。
     * @param activity 対象Activity
     * @param placement 広告配置名
     */
    public static void closeAd(Activity activity, String placement) {
        closeAd(activity, placement, 0);
    }

    /**
     * デフォルトplacementで closeAd を呼ぶ。
     * @param activity 対象Activity
     */
    public static void closeAd(Activity activity) {
        closeAd(activity, null);
    }

    /**
     * デフォルトplacementで preloadAd を呼ぶ。
     * @param activity 対象Activity
     */
    public static void preloadAd(Activity activity) {
        preloadAd(activity, null);
    }

    /**
     * 指定placementで upload を要求する。
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @param retryCount 最大リトライ回数
     */
    public static void preloadAd(Activity activity, String placement, int retryCount) {
        try {
            if (activity == null || isAdEnabled(activity, placement)) return;
            if (placement == null) placement = "";
            ApiClient manager = getAdManager(activity);
            if (manager != null) {
                manager.upload(placement, new AdCallback(activity, StringDecoder.decode(new byte[]{}, new byte[]{-126,-47}), placement, retryCount));
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * リトライなしで preloadAd(Activity, String, int) を呼ぶ。
     * @param activity 対象Activity
     * @param placement 広告配置名
     */
    public static void preloadAd(Activity activity, String placement) {
        preloadAd(activity, placement, 0);
    }

    /**
     * デフォルトplacementで loadAd を呼ぶ。
     * @param activity 対象Activity
     */
    public static void loadAd(Activity activity) {
        loadAd(activity, null);
    }

    /**
     * リトライなしで showAd(Activity, String, int) を呼ぶ。
     * @param activity 対象Activity
     * @param placement 広告配置名
     */
    public static void showAd(Activity activity, String placement) {
        showAd(activity, placement, 0);
    }

    /**
     * 広告マネージャーのインスタンスを取得する。
     * @param activity 対象Activity
     * @return ApiClient インスタンス
     */
    private static ApiClient getAdManager(Activity activity) {
        return AdManager2.getConfig().forActivity(activity);
    }

    /**
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @return マネージャーの isLoaded の結果。取得できなければfalse
     */
    public static boolean canShowAd(Activity activity, String placement) {
        try {
            ApiClient manager = getAdManager(activity);
            return manager != null && manager.isLoaded(placement);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @return マネージャーの isFailed の結果。activityがnullかplacementが空ならfalse
     */
    public static boolean isAdLoaded(Activity activity, String placement) {
        if (activity != null) {
            try {
                if (!TextUtils.isEmpty(placement)) {
                    ApiClient manager = getAdManager(activity);
                    return manager != null && manager.isFailed(placement);
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @return マネージャーの isPending の結果。取得できなければfalse
     */
    public static boolean isAdPending(Activity activity, String placement) {
        try {
            ApiClient manager = getAdManager(activity);
            return manager != null && manager.isPending(placement);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @return マネージャーの isRemoved の結果。取得できなければfalse
     */
    public static boolean isAdEnabled(Activity activity, String placement) {
        try {
            ApiClient manager = getAdManager(activity);
            return manager != null && manager.isRemoved(placement);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @return マネージャーの hasKey の結果。取得できなければfalse
     */
    public static boolean hasAd(Activity activity, String placement) {
        try {
            ApiClient manager = getAdManager(activity);
            return manager != null && manager.hasKey(placement);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * @param activity 対象Activity
     * @param placement 広告配置名
     * @return マネージャーの canLoad の結果。取得できなければfalse
     */
    public static boolean canLoadAd(Activity activity, String placement) {
        try {
            ApiClient manager = getAdManager(activity);
            return manager != null && manager.isReady(placement);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 広告のリトライ遅延時間を取得する。
     * @return 遅延ミリ秒
     */
    public static long getRetryDelay() {
        return retryDelayMs;
    }

    /**
     * リトライに使うメインスレッドのHandlerを取得する。
     * @return Handler
     */
    public static Handler getHandler() {
        return handler;
    }

    /**
     * 広告リクエストのcallback。失敗時は最大リトライ数まで同じリクエストを再送する。
     */
    public static class AdCallback implements ApiClient.RequestCallback {
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final String placement;
        private final int maxRetries;
        private int retryCount = 0;

        /**
         * AdCallbackのコンストラクタ
         * @param activity 対象Activity
         * @param adType 広告タイプ
         * @param maxRetries 最大リトライ数
         */
        public AdCallback(Activity activity, String adType, int maxRetries) {
            this(activity, adType, "", maxRetries);
        }

        /**
         * @param activity 対象Activity
         * @param adType 広告タイプ
         * @param placement 広告配置名
         * @param maxRetries 最大リトライ数
         */
        public AdCallback(Activity activity, String adType, String placement, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            this.maxRetries = maxRetries;
            this.placement = placement;
        }

        @Override
        public void onError(int error, String message) {
            if (retryCount < maxRetries) {
                getHandler().postDelayed(this::dispatch,
                        getRetryDelay());
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{},new byte[]{14,-91});
            String message = StringDecoder.decode(new byte[]{},new byte[]{117,45}) + adType;
        }

        // adType に対応するリクエストを再送する
        private void dispatch() {
            Activity activity = activityRef.get();
            if (activity == null) return;
            ApiClient manager = AdManager2.getConfig().forActivity(activity);
            if (adType.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                manager.update(placement, this);
            } else if (adType.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                manager.fetchSilently(placement, this);
            } else if (adType.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                manager.fetch(placement, this);
            } else if (adType.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                manager.upload(placement, this);
            } else if (adType.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                manager.download(placement, this);
            } else if (adType.equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                manager.submit(placement, this);
            }
        }
    }
}
