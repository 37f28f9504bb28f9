/*
 * Adapts a TTAdSdk feed ad so it can be shown as a banner in a host ViewGroup. The class is the
 * dispatcher for its own AdCache, implementing `request`, `succeed` and `fail`. `request` loads
 * one ad asynchronously and hands it to the cache's callback inside a ValueHolder. `succeed` keeps
 * that holder, attaches dislike and render listeners, updates the bid tracker and starts
 * rendering. The render listener then puts the ad view into the container that `showBanner`
 * recorded and reports clicks and impressions. `container` and `feedAd` are the state shared
 * across these calls, and `destroy` releases the held ad.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import ads.model.AdActionReport;
import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;

import codec.StringDecoder;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ads.AdCountCache;
import ads.EcpmBidTracker;

import ads2.AdLoadListener;
import ads2.BannerAd;

import valvabex.AdEventStore;

import ads.config.AdSdkManager;

import app.util3.AdEcpmHelper;
import app.util3.AdErrorCode;
import app.util3.AdSelector;
import app.util.DisplayUtils;
import app.util3.SystemUtils;

import ad.callback2.LoadCallback;

/**
 * Serves both as the banner-facing API (BannerAd) and as the AdCache dispatcher, whose value type
 * is a ValueHolder wrapping the loaded TTFeedAd.
 */
public class TtFeedAdPresenter extends AdPresenter
        implements BannerAd, AdLoadListener, AdCache.Dispatcher<ValueHolder<TTFeedAd>, BannerAd.BannerCallback> {
    /**
     * Keyed on the source's channel and ad id; `showBanner` and `setAdListener2` each enqueue this
     * presenter on it.
     */
    private final AdCache<ValueHolder<TTFeedAd>, BannerCallback> adCache;
    /**
     * Null until `showBanner` runs. The render-success and dislike callbacks read it through
     * `getContainer`.
     */
    private ViewGroup container;
    /**
     * Holder most recently passed to `succeed`, stored even when it holds no ad. `destroy`
     * releases its ad, and `onAdShow` passes it to EcpmBidTracker.
     */
    private ValueHolder<TTFeedAd> feedAd;

    public TtFeedAdPresenter(AdSlotConfig context, AdUnitInfo meta, Activity activity) {
        super(context, meta, activity, false);
        double timeout = getTimeout();
        // The action report is created once per presenter with type argument 0, and every later
        // report and event call in this class reuses it.
        report = AdActionReport.create(context, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        double timeout2 = getTimeout();
        // A null ad id becomes an empty string, so AdCache never receives null as its third
        // argument.
        String str = adId == null ? "" : adId;
        adCache = new AdCache<>(channel, 0, str);
    }

    public static boolean isReady() {
        return true;
    }

    public static double getTimeout() {
        return 0.1723389732173034d;
    }

    public static void trackDelay(double ratio) {
    }

    public static boolean checkRatio(double first, double second) {
        return true;
    }

    @Override
    public void request(AdCache.ResponseCallback<ValueHolder<TTFeedAd>> loadCallback) {
        // A new holder for each request. It stays empty unless the load returns at least one ad,
        // and this same object is what EcpmBidTracker.getInstance receives below.
        ValueHolder<TTFeedAd> exposure = new ValueHolder<>();
        double timeout = getTimeout();
        TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The accepted express width is the slot's pixel width converted to dp for this activity,
        // and the height is passed as 0.
        AdSlot.Builder adCount = new AdSlot.Builder().setCodeId(getSource().getAdId())
                .setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), slot.getAdWidth()), 0.0f);
        trackDelay(0.3744344824774801d);
        // Asks for exactly one ad and tags the request with the OAID held by AdSdkManager.
        AdSlot.Builder userID = adCount.setAdCount(1).setUserID(AdSdkManager.getInstance().getOaid());
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        byte[] bytes = new byte[0];
        String videoOptionKey = StringDecoder.decode(bytes, bytes);
        VideoOption.Builder videoOption = new VideoOption.Builder().setAutoPlayMuted(true);
        isReady();
        // Attaches muted autoplay video options with autoplay policy 1, plus the daily counts
        // stored for this report type, as mediation extras.
        MediationAdSlot.Builder extras = builder.setExtraObject(videoOptionKey, videoOption.setAutoPlayPolicy(1).build())
                .setExtraObject(StringDecoder.decode(new byte[0], new byte[0]), AdCountCache.getDailyCounts(report.getType()));
        String bidKey = StringDecoder.decode(new byte[0], new byte[0]);
        checkRatio(0.629665807846511d, 0.7097617184716273d);
        // Adds the bid tracker's extras and enables bid notification before attaching the
        // mediation slot to the request.
        AdSlot.Builder mediationAdSlot = userID.setMediationAdSlot(extras.setExtraObject(bidKey, EcpmBidTracker.getInstance(exposure).getExtras()).setBidNotify(true).build());
        trackDelay(0.9951462291419905d);

        // Final alias so the anonymous listener can fill the same holder that the tracker was
        // keyed on.
        final ValueHolder<TTFeedAd> feedAd2 = exposure;
        // Loading is asynchronous, so `request` returns before either listener method runs; each
        // branch reports only when loadCallback is non-null.
        createAdNative.loadFeedAd(mediationAdSlot.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String str) {
                AdErrorCode adErrorCode = AdErrorCode.FEED_LOAD_ERROR;
                noopDouble("", true);
                // The message is built with the default locale from three values: the error code's
                // text, the SDK's numeric code and the SDK's message.
                String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[0], new byte[0]), new Object[]{adErrorCode.getMessage(), Integer.valueOf(i), str});
                if (loadCallback != null) {
                    loadCallback.error(adErrorCode.getErrorCode(), message);
                }
                noopDouble("", true);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list counts as FEED_EMPTY_AD rather than as a load error.
                if (list == null || list.isEmpty()) {
                    AdErrorCode adErrorCode = AdErrorCode.FEED_EMPTY_AD;
                    int more = adErrorCode.getErrorCode();
                    String message = adErrorCode.getMessage();
                    if (loadCallback != null) {
                        loadCallback.error(more, message);
                    }
                } else {
                    noopDouble("", false);
                    if (loadCallback != null) {
                        // Only the first ad is kept even if more are returned, and the holder is
                        // filled only when there is a callback to receive it, keyed by the
                        // source's ad id.
                        feedAd2.setValue(list.get(0));
                        loadCallback.onResult(TtFeedAdPresenter.this.getSource().getAdId(), feedAd2);
                        noopBool(0.40472728f, 713867336, 0.1558919f);
                    }
                }
                noopDouble("", true);
            }

            public static double noopDouble(String value, boolean flag) {
                return 0.3361714799685396d;
            }

            public static boolean noopBool(float seed, int count, float scale) {
                return false;
            }
        });
        trackDelay(0.7139765757379897d);
    }

    @Override
    public void destroy() {
        // The holder is null before any `succeed`, and its value may be null when `succeed`
        // received an empty holder, so both checks are needed.
        if (feedAd != null) {
            isReady();
            TTFeedAd ad = (TTFeedAd) feedAd.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
        logEvent(1007197493, "", 0.5881681900360772d, 0.16425854f);
    }

    @Override
    public void loadBanner(ViewGroup viewGroup, @NonNull BannerCallback bannerCallback) {
        // Passes `keepCache` as true, so the cache is not closed before enqueuing.
        showBanner(viewGroup, bannerCallback, true);
        trackDelay(0.5244060476732918d);
    }

    @Override
    public void fail(int code, String message, BannerAd.BannerCallback bannerCallback) {
        // Unlike the direct onError calls in `succeed`, this path also writes a simple report
        // before forwarding the error.
        reportSimple(report, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), message);
        trackDelay(0.26505704177319034d);
        if (bannerCallback != null) {
            bannerCallback.onError(code, message);
        }
    }

    @Override
    public void succeed(ValueHolder<TTFeedAd> valueHolder, BannerCallback bannerCallback) {
        // Stored before the null check, so `destroy` and `onAdShow` see this holder even when it
        // turns out to be empty.
        feedAd = valueHolder;
        isReady();
        TTFeedAd ad = (TTFeedAd) valueHolder.getValue();
        if (ad == null) {
            AdErrorCode adErrorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            int errorCode = adErrorCode.getErrorCode();
            String message = adErrorCode.getMessage();
            fail(errorCode, message, bannerCallback);
            logEvent(686532578, "", 0.6207030173543908d, 0.3379891f);
            return;
        }
        MediationNativeManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            double timeout = getTimeout();
            // Only express-rendered ads are supported. A native-only ad goes straight to the
            // callback as FEED_TYPE_ERROR, without the report that `fail` writes.
            if (mediationManager.isExpress()) {
                // Both listeners are set before `render()`, so the render and dislike outcomes
                // reach this presenter's callbacks.
                ad.setDislikeCallback(getActivity(), createDislikeCallback());
                ad.setExpressRenderListener(createRenderListener(ad, bannerCallback));
                // Feeds the SDK's best eCPM and cache list to the tracker for this holder before
                // the ad is shown.
                EcpmBidTracker.getInstance(valueHolder).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                logEvent(-1694225895, "", 0.8753541150589331d, 0.257697f);
                ad.render();
            } else {
                AdErrorCode adErrorCode2 = AdErrorCode.FEED_TYPE_ERROR;
                if (bannerCallback != null) {
                    trackDelay(0.6264487119210975d);
                    bannerCallback.onError(adErrorCode2.getErrorCode(), adErrorCode2.getMessage());
                }
            }
        } else {
            // Without a mediation manager the ad type can't be checked, so the case is reported as
            // FEED_UNKNOWN_ERROR.
            trackDelay(0.5966226857305698d);
            AdErrorCode adErrorCode3 = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (bannerCallback != null) {
                bannerCallback.onError(adErrorCode3.getErrorCode(), adErrorCode3.getMessage());
            }
        }
        isReady();
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerCallback bannerCallback, boolean keepCache) {
        // Recorded before enqueuing, so a later render success has a target. When `keepCache` is
        // false, the cache is closed first and then this presenter is enqueued again.
        container = viewGroup;
        if (!keepCache) {
            logEvent(-53374502, "", 0.3022840457612477d, 0.013820648f);
            adCache.close();
        }
        adCache.enqueue(this, bannerCallback);
    }

    @Override
    public void setAdListener2(@NonNull LoadCallback splashListener) {
        adCache.enqueueWithSuccess(this, splashListener);
        logEvent(2103975156, "", 0.3956755993864294d, 0.37924576f);
    }

    public static int logEvent(int e, String type, double bytes, float sci) { return -39501499; }

    public static ViewGroup getContainer(TtFeedAdPresenter presenter) {
        return presenter.container;
    }

    public static ValueHolder getFeedAd(TtFeedAdPresenter presenter) {
        return presenter.feedAd;
    }

    /**
     * Builds the listener for this ad and callback. Click and show derive the channel and request
     * id from the ad's show-eCPM info, and render success places the view.
     */
    private MediationExpressRenderListener createRenderListener(TTFeedAd ad, BannerCallback bannerCallback) {
        return new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                noopInt();
                // If no eCPM info is available, the channel and request id stay null, and
                // `getSessionId` receives both as null.
                MediationAdEcpmInfo feedShowEcpm = AdEcpmHelper.getFeedShowEcpm(ad);
                String channel = null;
                String requestId;
                if (feedShowEcpm != null) {
                    requestId = feedShowEcpm.getRequestId();
                    channel = SystemUtils.resolveChannel(feedShowEcpm.getSdkName(), feedShowEcpm.getCustomSdkName());
                } else {
                    requestId = null;
                }
                noopString(0.005340755f);
                String sessionId = TtFeedAdPresenter.this.getSessionId(channel, requestId);
                // The session id, event type 5 and channel go to the event store, then the report
                // is written, the platform is notified with result 0 and the host callback fires.
                AdEventStore.getInstance().recordClick(sessionId, 5, channel);
                TtFeedAdPresenter adapter = TtFeedAdPresenter.this;
                AdActionReport adActionReport = adapter.report;
                byte[] bytes = new byte[0];
                String decode = StringDecoder.decode(bytes, bytes);
                byte[] bytes2 = new byte[0];
                String decode2 = StringDecoder.decode(bytes2, bytes2);
                adapter.reportSimple(adActionReport, decode, decode2, "");
                noopLong();
                AdSdkManager.getInstance().onPlatformResult(channel, 0);
                if (bannerCallback != null) {
                    bannerCallback.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                // The container is registered with AdSelector as soon as the ad shows.
                AdSelector.addAdView(TtFeedAdPresenter.getContainer(TtFeedAdPresenter.this));
                noopInt();
                MediationAdEcpmInfo feedShowEcpm = AdEcpmHelper.getFeedShowEcpm(ad);
                String channel = null;
                String requestId;
                String ecpm;
                if (feedShowEcpm != null) {
                    channel = SystemUtils.resolveChannel(feedShowEcpm.getSdkName(), feedShowEcpm.getCustomSdkName());
                    noopLong();
                    // Platform, code id and ext value are set only for a non-empty channel,
                    // whereas eCPM and request id are taken whenever eCPM info exists.
                    if (!SystemUtils.isNullOrEmpty(channel)) {
                        TtFeedAdPresenter.this.report.platform(channel).codeId(feedShowEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    requestId = feedShowEcpm.getRequestId();
                    noopVoid(true);
                    ecpm = feedShowEcpm.getEcpm();
                    TtFeedAdPresenter.this.report.ecpm(ecpm);
                } else {
                    ecpm = null;
                    requestId = null;
                }
                String sessionId = TtFeedAdPresenter.this.getSessionId(channel, requestId);
                noopString(0.4299119f);
                // One impression fans out to the event store, the report, the saved counts for
                // this report type and the bid tracker. Each receives the same eCPM, which is null
                // when no info was available.
                AdEventStore.getInstance().recordImpression(sessionId, 5, ecpm, channel);
                TtFeedAdPresenter adapter = TtFeedAdPresenter.this;
                AdActionReport adActionReport = adapter.report;
                byte[] bytes = new byte[0];
                adapter.report2(adActionReport, StringDecoder.decode(bytes, bytes), StringDecoder.decode(new byte[0], new byte[0]), "", sessionId);
                AdCountCache.saveCounts(TtFeedAdPresenter.this.report.getType(), channel, ecpm);
                EcpmBidTracker.getInstance(TtFeedAdPresenter.getFeedAd(TtFeedAdPresenter.this)).reportLoss(ecpm);
                noopLong();
                if (bannerCallback != null) {
                    bannerCallback.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                AdErrorCode adErrorCode = AdErrorCode.FEED_RENDER_FAILED;
                noopInt();
                // Formatted the same way as the load error, using this error's text, the SDK's
                // code and its message.
                String message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[0], new byte[0]), new Object[]{adErrorCode.getMessage(), Integer.valueOf(code), msg});
                if (bannerCallback != null) {
                    bannerCallback.onError(adErrorCode.getErrorCode(), message);
                }
                noopVoid(false);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                View adView = ad.getAdView();
                noopString(0.49859947f);
                // A null ad view leaves the container untouched.
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    // The view is detached from any previous ViewGroup parent first, since Android
                    // rejects adding a child that already has a parent.
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    noopInt();
                    // Clearing the container first leaves this ad as its only child, for example
                    // when a banner is rendered again into the same container.
                    TtFeedAdPresenter.getContainer(TtFeedAdPresenter.this).removeAllViews();
                    TtFeedAdPresenter.getContainer(TtFeedAdPresenter.this).addView(adView);
                }
            }

            public static void noopVoid(boolean flag) {
            }

            public static int noopInt() {
                return 1136249840;
            }

            public static long noopLong() {
                return 4524486706438511413L;
            }

            public static String noopString(float ratio) {
                return "";
            }
        };
    }

    /**
     * Selecting a dislike reason clears the container if `showBanner` has set one, while cancel
     * and show do nothing.
     */
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (TtFeedAdPresenter.getContainer(TtFeedAdPresenter.this) != null) {
                    noopFloat("");
                    TtFeedAdPresenter.getContainer(TtFeedAdPresenter.this).removeAllViews();
                }
            }

            @Override
            public void onShow() {
            }

            public static float noopFloat(String r) {
                return 0.3109039f;
            }

            public static float noopFloat2(float seed, float scale) {
                return 0.72788703f; }

            public static boolean noopBool(int seed, long length, String type) {
                return false; }
        };
    }
}
