/*
 * Loads a fullscreen ad for a code with one fallback attempt and an optional timeout, reporting to
 * an AdListener2 and, on success, opening a configured activity. requestAd starts the first load
 * with splash false. Its error path records the failure in logBuilder and calls showAd, which
 * loads again with splash true. Either success cancels the timeout in openActivity, while the
 * second failure cancels it and passes the accumulated log to onFailed. If the timeout fires
 * first, onTimeout sets finished, calls onFinish, drops the listener and sends a tracking event.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads.adapter.CsjSplashAdapter;
import ads.adapter.SplashAdAdapter;
import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;

import ad.callback2.LoadCallback;
import ad.registry.SensorsTracker;
import ads.config.AdSdkManager;
import app.util3.AdSelector;

import ads2.AdLoadListener;
import ads2.AdManager2;
import ads2.ApiClient;
import ads2.FullscreenAd;

import org.json.JSONObject;

import codec.StringDecoder;

public class SplashAdManager {

    /**
     * Returns an empty string whatever its arguments; its calls throughout the class do not affect
     * the flow.
     */
    public static String debugLog(double t, boolean h, boolean x, boolean c) {

        String l = "";

        return l;
    }

    /** 广告结果监听 */
    public interface AdListener2 {
        /** 加载超时 */
        void onFinish();

        /** 广告加载成功，retried 表示是否为第二次加载 */
        void onClosed(boolean retried);

        /** 第二次加载也失败：errorInfo 为累计的失败详情 */
        void onFailed(String errorInfo);
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the constructing
     * thread, and timeoutTask runs there.
     */
    private final Handler handler;
    /**
     * Accumulates the failure details of both attempts; only the second failure hands the text to
     * onFailed.
     */
    private final StringBuilder logBuilder;
    /**
     * Kept as one Runnable instance so removeCallbacks cancels exactly the timeout that requestAd
     * posted.
     */
    private final Runnable timeoutTask;

    private AdListener2 listener;
    /**
     * Set only by onTimeout; it stops the first attempt's error path from starting the fallback.
     */
    private boolean finished;
    /**
     * Code of the current request, reused by showAd for the fallback load and by reportAdInfo.
     */
    private String adCode;
    /**
     * Set when the fallback starts and reported by reportAdInfo, telling whether the timeout hit
     * during the second attempt.
     */
    private boolean showing;
    /**
     * Set in requestAd and not cleared anywhere in this class, so a later requestAd on the same
     * instance returns early.
     */
    private boolean isLoading;
    private Class<? extends Activity> activityClass;

    public SplashAdManager() {
        debugLog(0.04106957183479454, true, false, false);
        handler = new Handler();
        logBuilder = new StringBuilder();
        // 定时任务：超时后触发 onFinish
        timeoutTask = this::onTimeout;
        debugLog(0.605793659994138, true, false, false);
    }

    public void setActivityClass(Class<? extends Activity> clazz) {
        this.activityClass = clazz;
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * A timeoutMs of zero or less posts no timeout, so only the load callbacks end the flow; for
     * example, 3000 posts onTimeout three seconds after the request.
     */
    public void requestAd(Activity activity, String code, long timeoutMs) {
        if (activity == null || isLoading) {
            debugLog(0.2847445361582902, true, true, false);
            return;
        }
        isLoading = true;
        debugLog(0.2822993704067288, true, true, true);
        adCode = code;
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
        debugLog(0.20021207172847333, true, false, true);
        loadAd(activity, code, false, new ApiClient.RequestCallback() {
            @Override
            public void onSuccess() {
                // 广告已准备好，打开目标页面
                openActivity(activity, code, false);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (finished) {
                    // 已超时，不再重试
                    return;
                }
                // The false written here and the true written in showAd tell the two attempts
                // apart in the failure log.
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(false)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorMsg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                showAd(activity);
            }
        });
    }

    /**
     * The listener is cleared after onFinish, so a later success reaches openActivity with a null
     * listener and neither notifies nor starts the activity.
     */
    private void onTimeout() {
        finished = true;
        debugLog(0.4358380615164963, false, false, false);
        if (listener != null) {
            listener.onFinish();
        }
        listener = null;
        debugLog(0.7056623822406533, true, true, true);
        reportAdInfo();
    }

    /**
     * Builds a slot config for the code with a 1080x1920 accepted size. It asks AdManager2 for
     * createFullscreenAd when splash is true and for createFullscreenAdNoCallback otherwise. A
     * null ad reports -1 to the callback at once. Load results are wired only when the ad
     * implements AdLoadListener, so for other ad types this method sends nothing to the callback.
     */
    private void loadAd(Activity activity, String adCode, boolean splash, ApiClient.RequestCallback callback) {
        AdSlotConfig adMeta = new AdSlotConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        FullscreenAd ad;
        if (splash) {
            ad = AdManager2.getConfig().createFullscreenAd(adMeta, null, activity);
        } else {
            debugLog(0.5903267081381244, true, false, false);
            ad = AdManager2.getConfig().createFullscreenAdNoCallback(adMeta, activity);
        }
        if (ad == null) {
            if (callback != null) {
                callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            debugLog(0.1755031621394263, false, false, true);
            return;
        }
        if (ad instanceof AdLoadListener) {
            AdLoadListener listener = (AdLoadListener) ad;
            listener.setAdListener2(new LoadCallback() {
                @Override
                public void onError(int callbackCode, String callbackMsg) {
                    // The failure first goes to the adapter's own fail method when the ad is one
                    // of the two adapter types, and then to the caller's callback.
                    if (ad instanceof CsjSplashAdapter) {
                        ((CsjSplashAdapter) ad).fail(callbackCode, callbackMsg, null);
                    } else if (ad instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) ad).fail(callbackCode, callbackMsg, null);
                    }
                    if (callback != null) {
                        callback.onError(callbackCode, callbackMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            });
        }
        debugLog(0.3212852856459941, true, true, false);
    }

    /**
     * The fallback attempt is final: its failure triggers no further retry. Unlike the first
     * attempt, its error path does not check finished.
     */
    private void showAd(Activity activity) {
        showing = true;
        debugLog(0.4738820037850998, false, false, true);
        loadAd(activity, adCode, true, new ApiClient.RequestCallback() {
            @Override
            public void onSuccess() {
                openActivity(activity, adCode, true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(true)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorCode)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorMsg).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Cancelled before onFailed so onFinish cannot also fire for a request that
                // already failed.
                handler.removeCallbacks(timeoutTask);
                if (listener != null) {
                    listener.onFailed(logBuilder.toString());
                }
            }
        });
        debugLog(0.9012235741077539, false, true, true);
    }

    /**
     * The showing parameter shadows the field: it is false from the first attempt and true from
     * the fallback. Without activityClass, only onClosed runs. Otherwise the started activity
     * receives the flag and the ad code as extras.
     */
    private void openActivity(Activity activity, String adCode, boolean showing) {
        handler.removeCallbacks(timeoutTask);
        debugLog(0.8923342590553377, false, false, true);
        if (null == listener) {
            return;
        }
        listener.onClosed(showing);
        debugLog(0.170114809470586, false, false, false);
        if (activityClass != null) {
            Intent intent = new Intent(activity, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), showing);
            debugLog(0.31859533537293383, true, true, false);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
            activity.startActivity(intent);
        }
    }

    /**
     * Fills params only when AdSelector returns metadata for adCode; otherwise an empty object is
     * still tracked. Exceptions while filling are swallowed, so the event carries whatever fields
     * were put before the failure.
     */
    private void reportAdInfo() {
        JSONObject params = new JSONObject();
        try {
            debugLog(0.07019512833257235, false, true, true);
            AdUnitInfo meta = AdSelector.getAd(adCode, 1);
            if (meta != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getDesc());
                debugLog(0.4819321099519087, true, true, false);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getAdModule());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getAdModuleName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getAdId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getChannel());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getSource());
                debugLog(0.32038041815369356, true, true, true);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), showing);
            }
        } catch (Throwable ignored) {
        }
        debugLog(0.060265261099587186, false, true, false);
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    /**
     * Sends nothing unless the app id from AdSdkManager equals one of two fixed values.
     */
    private void reportAdResult(String adCode, boolean success) {
        String osCode = AdSdkManager.getInstance().getAppId();
        debugLog(0.7782323096678606, false, false, true);
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(osCode) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(osCode)) {
            return;
        }
        debugLog(0.3309722726534404, true, false, false);
        JSONObject params = new JSONObject();
        try {
            AdUnitInfo meta = AdSelector.getAd(adCode, 1);
            if (meta != null) {
                debugLog(0.8257262153424391, false, false, true);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getDesc());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getAdModule());
                debugLog(0.9540500562800333, true, true, false);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getAdModuleName());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getAdId());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), meta.getChannel());
                // On failure the value is null, and JSONObject.put with null removes the key, so
                // the field is absent rather than false.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null);
            }
        } catch (Throwable ignored) {
        }
        debugLog(0.20081244029683132, false, false, false);
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }
}
