/*
 * Loads and shows one splash ad through the SDK's ATSplashAd, acting as the Dispatcher for an
 * AdCache queue. request builds the ad with a listener that only passes load results or error
 * 12100 to the cache's ResponseCallback. The Dispatcher methods succeed and fail take the
 * FullscreenCallback queued by showAd. succeed swaps the ad's listener by reflection for one from
 * createListener, which reports clicks, impressions and dismissal to the action report,
 * AdEventStore and that callback. showAd stores the container that request and succeed rely on,
 * and the shown flag limits display to once per adapter.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.model.AdActionReport;
import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ads2.FullscreenAd;
import ads2.FullscreenAd.FullscreenCallback;
import ads2.AdLoadListener;

import valvabex.AdEventStore;
import ads.AdHelper;
import ad.callback2.LoadCallback;
import codec.StringDecoder;
import app.util3.AdLog;
import app.util3.SystemUtils;

public class SplashAdAdapter extends AdPresenter implements FullscreenAd, AdLoadListener, AdCache.Dispatcher<ATSplashAd, FullscreenCallback> {
    /**
     * Passed to the ATSplashAd constructor in request as the load timeout; 10000 ms is ten
     * seconds.
     */
    private static final int TIMEOUT_MS = 10000;
    /**
     * Built in the constructor from the source's channel and ad id, with an empty string in place
     * of a null ad id.
     */
    private AdCache loader;
    /**
     * Null until showAd runs; while null, request's error handlers call the cache callback
     * directly instead of posting to the view.
     */
    private ViewGroup container;
    /**
     * Replaced by a new instance on every request call.
     */
    public ATSplashAd splashAd;
    /**
     * Set by succeed after splashAd.show returns; it blocks a second show and gates the onAdShow
     * callback in createListener.
     */
    private boolean shown;

    public SplashAdAdapter(AdSlotConfig slot, AdUnitInfo meta, String sessionId, Activity activity) {
        super(slot, meta, activity, false);
        this.shown = false;
        // The value 1 goes both to the report and to the cache; the empty-string fallback applies
        // only to the cache, since request passes getAdId() unchanged.
        this.report = AdActionReport.create(slot, 1, getSource());
        this.loader = new AdCache(getSource().getChannel(), 1, getSource().getAdId() != null ? getSource().getAdId() : "");
    }

    /**
     * The listener installed into a loaded ad by succeed; only click, dismiss and show act, and
     * the load events stay empty because loading used request's own listener.
     */
    private ATSplashExListener createListener(final FullscreenCallback callback) {
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // Network details go into the report first, so the report sent on the next line
                // already carries them.
                SplashAdAdapter.reportAdInfo(SplashAdAdapter.this, atAdInfo);
                SplashAdAdapter.this.reportSimple(SplashAdAdapter.this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onAdClicked();
                }
                // 记录点击事件
                String adId = atAdInfo.getShowId();
                // The click is stored under a session id built from the network platform and the
                // show id; 3 is the same kind value used for impressions below.
                String platform = SystemUtils.selectAlternateString(atAdInfo.getNetworkFirmId());
                String sessionId = getSessionId(platform, adId);
                AdEventStore.getInstance().recordClick(sessionId, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                AdLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                SplashAdAdapter.reportAdInfo(SplashAdAdapter.this, atAdInfo);
                SplashAdAdapter.this.reportSimple(SplashAdAdapter.this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    // Dismissal reaches the caller as onTimeout, the only callback this handler
                    // makes.
                    callback.onTimeout();
                }
            }

            @Override
            public void onAdLoaded(boolean b) {
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                AdLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                String adId = atAdInfo.getShowId();
                // The ecpm is turned into text once; that string goes to the event store and,
                // parsed back, to the callback.
                String showPrice = String.valueOf(atAdInfo.getEcpm());
                String platform = SystemUtils.selectAlternateString(atAdInfo.getNetworkFirmId());
                SplashAdAdapter.reportAdInfo(SplashAdAdapter.this, atAdInfo);
                String sessionId = getSessionId(platform, adId);

                // 记录展示事件
                AdEventStore.getInstance().recordImpression(sessionId, 3, showPrice, platform);

                // Uses the container stored by showAd, so view parameters come from the layout the
                // ad was shown in.
                Map<String, Object> appendMap = AdHelper.buildParams(SplashAdAdapter.this.container, SplashAdAdapter.this.report.getPlatform());
                SplashAdAdapter.this.report.collectInfo(appendMap);
                SplashAdAdapter.this.report2(SplashAdAdapter.this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);

                // The caller hears of the show only once shown is true, which succeed sets after
                // splashAd.show; the reports above run either way.
                if (callback != null && SplashAdAdapter.isShown(SplashAdAdapter.this)) {
                    double priceVal = 0.0d;
                    try {
                        // For example an ecpm of 12.5 becomes "12.5", parses to 12.5 and is sent
                        // on as "12.5".
                        priceVal = Double.parseDouble(showPrice);
                    } catch (Exception e) {
                        // an unparsable price is passed on as 0.0
                    }
                    callback.onAdShow(atAdInfo.getNetworkPlacementId(), String.valueOf(priceVal));
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    /**
     * Acts only when the report's platform equals one fixed decoded value; a null ad info or null
     * report leaves the report unchanged.
     */
    private void fillPlatform(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        if (this.report != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(this.report.getPlatform())) {
            String platform = SystemUtils.selectAlternateString(atAdInfo.getNetworkFirmId());
            // A network id that maps to null or empty text keeps the old platform, but code id,
            // ecpm and ext value are still written below.
            if (!SystemUtils.isNullOrEmpty(platform)) {
                this.report.platform(platform);
            }
            String priceOfAd = String.valueOf(atAdInfo.getEcpm());
            this.report.codeId(atAdInfo.getNetworkPlacementId()).ecpm(priceOfAd).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isShown(SplashAdAdapter adapter) {
        return adapter.shown;
    }

    /**
     * Static route by which the listener callbacks reach the private fillPlatform.
     */
    public static void reportAdInfo(SplashAdAdapter instance, ATAdInfo atAdInfo) {
        instance.fillPlatform(atAdInfo);
    }

    /**
     * Returns null if showAd has not yet run on this adapter.
     */
    public static ViewGroup getContainer(SplashAdAdapter adapter) {
        return adapter.container;
    }

    @Override
    public void request(AdCache.ResponseCallback<ATSplashAd> callback) {
        AdLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each call overwrites splashAd and starts a fresh load; show-time events here are
        // ignored, since succeed installs the listener that handles them.
        this.splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // The boolean from the SDK is ignored; the cache gets the source's ad id with
                    // the loaded ad.
                    callback.onResult(SplashAdAdapter.this.getSource().getAdId(), SplashAdAdapter.this.splashAd);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (SplashAdAdapter.this.container != null) {
                    // View.post delivers the error on the view's UI thread; without a container it
                    // goes out on whatever thread the SDK used.
                    SplashAdAdapter.this.container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                } else if (callback != null) {
                    callback.error(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    // The message combines the SDK error code with its full error text, and the
                    // caller always gets 12100 as the code.
                    final String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    if (SplashAdAdapter.this.container != null) {
                        SplashAdAdapter.this.container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.error(12100, message);
                                }
                            }
                        });
                    } else if (callback != null) {
                        callback.error(12100, message);
                    }
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        }, TIMEOUT_MS, null);
        // Width and height from the slot plus one boolean flag, set before loadAd so this load can
        // use them.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slot.getAdWidth());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.slot.getAdHeight());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Boolean.TRUE);
        this.splashAd.setLocalExtra(localExtra);
        this.splashAd.loadAd();
    }

    @Override
    public void show(ViewGroup container, @NonNull final FullscreenCallback callback) {
        // Passes showLoaded as false, so the queue is closed before this adapter is enqueued.
        showAd(container, callback, false);
    }

    @Override
    public void succeed(ATSplashAd splashAd, FullscreenCallback callback) {
        // Only the first succeed shows the ad; later calls do nothing and never call the callback.
        if (!this.shown) {
            // replace the SDK's internal listener with one bound to this show callback
            try {
                // The SDK keeps request's listener in a private field; overwriting it routes this
                // show's events to createListener(callback). If the lookup fails, the error is
                // printed and the ad still shows with the load-only listener, whose show, click
                // and dismiss handlers are empty.
                Class clazz = splashAd.getClass();
                Field listenerField = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                listenerField.setAccessible(true);
                listenerField.set(splashAd, createListener(callback));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            }
            AdLog.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            splashAd.show(getActivity(), this.container);
            this.shown = true;
        }
    }

    @Override
    public void fail(int code, String message, FullscreenCallback callback) {
        // The failure message is reported, and any incoming code reaches the caller as 12100.
        reportSimple(this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(12100, message);
        }
    }

    @Override
    public void showAd(ViewGroup container, @NonNull final FullscreenCallback callback, boolean showLoaded) {
        // The report is written before the visibility check, so a hidden container still counts as
        // an attempt.
        reportSimple(this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // INVISIBLE and GONE both end here with error 12100 and nothing queued.
        if (container.getVisibility() != View.VISIBLE) {
            callback.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A fresh show closes the queue first; showLoaded true leaves it as it is.
        if (!showLoaded) {
            this.loader.close();
        }
        this.loader.enqueue(this, callback);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void setAdListener2(@NonNull LoadCallback listener) {
        // Queues this adapter with a load callback instead of a show callback; if request runs
        // before showAd, container is null and load errors skip the post.
        this.loader.enqueueWithSuccess(this, listener);
    }
}
