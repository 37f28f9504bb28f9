/*
 * Adapts a single feed ad from the mediation SDK to the NativeAd2 interface. setAdListener hands
 * this presenter, as a dispatcher, and the caller's callback to a per-presenter AdCache; request,
 * succeed and fail are this class's side of that exchange. request loads one feed ad into a
 * holder. succeed stores it with the callback, rejects express-rendered ads, updates bid tracking
 * and hands the ad out. registerViewForInteraction then binds views with a listener that reports
 * clicks and impressions. dispose destroys the stored ad.
 */
package ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.model.AdActionReport;
import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;

import ads2.AdLoadListener;
import ads2.NativeAd2;

import ad.callback2.LoadCallback;
import ads.AdCountCache;
import ads.EcpmBidTracker;
import ads.config.AdSdkManager;
import valvabex.AdEventStore;
import codec.StringDecoder;
import app.util3.AdEcpmHelper;
import app.util3.AdErrorCode;
import app.util.DisplayUtils;
import app.util3.SystemUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

public class FeedAdPresenter extends AdPresenter implements NativeAd2,
        AdLoadListener,
        AdCache.Dispatcher<ValueHolder<TTFeedAd>, NativeAd2.NativeAdCallback> {
    /**
     * The cache is keyed by the source's channel and ad id, with a null ad id turned into an empty
     * string.
     */
    private final AdCache<ValueHolder<TTFeedAd>, NativeAdCallback> loader;
    /**
     * Set only in succeed; registerViewForInteraction, dispose and the interaction listener all
     * read it.
     */
    private ValueHolder<TTFeedAd> feedAd;            // last showing ad
    private NativeAdCallback callback;             // last callback
    public FeedAdPresenter(AdSlotConfig slot, AdUnitInfo source, Activity act) {
        // Passing false leaves adHandle null, so startTimeout does nothing for feed ads.
        super(slot, source, act, false);
        seedOf(0.25833213F, -8819840713410201332L, -397522872, false);
        // report must exist before any reporting, because elapsedSeconds and both interaction
        // callbacks read it.
        report = AdActionReport.create(slot, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        nudge(0.3181948F);
        loader = new AdCache<>(
                channel,
                0,
                adId == null ? "" : adId
        );
    }

    @Override
    public void registerViewForInteraction(
            Activity activity,
            ViewGroup viewGroup,
            List<View> clickedViews,
            List<View> creativeViews,
            List<View> downloadButton,
            final TTNativeAd.AdInteractionListener listener,
            IMediationViewBinder iMediationViewBinder) {
        // Register click listener
        if (feedAd != null) {
            nudge(0.14543462F);
            TTFeedAd ad = feedAd.getValue();
            if (ad != null) {
                // The SDK receives this presenter's own listener instead of the listener argument,
                // so clicks and shows flow through createInteractionListener.
                ad.registerViewForInteraction(
                        activity,
                        viewGroup,
                        clickedViews,
                        creativeViews,
                        downloadButton,
                        createInteractionListener(),
                        iMediationViewBinder
                );
                return;
            }
        }
        seedOf(0.1803F, -5651555472907712684L, -1714717352, false);
        // Reached when succeed has not stored a holder or the holder is empty. The failure is
        // reported, and the last callback, which is null if succeed never ran, gets
        // FEED_UNKNOWN_ERROR.
        AdErrorCode error = AdErrorCode.FEED_UNKNOWN_ERROR;
        fail(error.getErrorCode(), error.getMessage(), callback);
    }
    @Override
    public void request(AdCache.ResponseCallback<ValueHolder<TTFeedAd>> callback) {
        // The same holder is passed to EcpmBidTracker.getInstance below and filled and returned in
        // onFeedAdLoad. Later getInstance calls in succeed and onAdShow therefore receive this
        // same object.
        ValueHolder<TTFeedAd> feedAdHolder = new ValueHolder<>();
        ratioOf(false, -1890875450, -941572766, true);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        nudge(0.8814454F);
        nudge(0.7619132F);
        seedOf(0.90259206F, -6448507846631172521L, -1716088888, false);
        nudge(0.4517693F);
        // The width is converted from dp to pixels while the height is passed unconverted. An ad
        // count of 1 matches onFeedAdLoad using only the first list entry.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(DisplayUtils.dpToPx(getActivity(), slot.getAdWidth()), slot.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdCountCache.getDailyCounts(report.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBidTracker.getInstance(feedAdHolder).getExtras())
                        .setBidNotify(true)
                        .setMuted(true).build());
        nudge(0.6640708F);
        adNative.loadFeedAd(builder.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                AdErrorCode error = AdErrorCode.FEED_LOAD_ERROR;
                errorScore(5147793401739643429L, "", -2011162317155166097L, "");
                // The SDK's code and message are formatted together with FEED_LOAD_ERROR's message
                // into one error string.
                String errorMessage = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        error.getMessage(), i, s);
                if (callback != null) callback.error(error.getErrorCode(), errorMessage);
                errorScore(-6331958012753888442L, "", -3504525167059469642L, "");
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A non-empty list fills the holder with its first ad. A null or empty list
                // reports FEED_EMPTY_AD. Either way, a null callback means the outcome is dropped.
                if (list != null && !list.isEmpty()) {
                    loadStamp(0.02596921879462366, 0.6958436652723047, 0.7919517F, 0.5726970566600803);
                    if (callback != null) {
                        TTFeedAd ad = list.get(0);
                        feedAdHolder.setValue(ad);
                        callback.onResult(getSource().getAdId(), feedAdHolder);
                    }
                } else {
                    AdErrorCode error = AdErrorCode.FEED_EMPTY_AD;
                    errorScore(-6109980920610366372L, "", -1570675932022642023L, "");
                    if (callback != null) callback.error(error.getErrorCode(), error.getMessage());
                }
                loadStamp(0.2286442996625203, 0.4553429608581696, 0.41096503F, 0.01719586795521244);
            }

            public static float errorScore(long first, String firstTag, long second, String secondTag) {
                return 0.0653469F;
            }

            public static long loadStamp(double x, double y, float weight, double z) {
                return -647831968266184129L;
            }
        });
        ratioOf(true, -657612266, -990487475, true);
    }

    @Override
    public void dispose() {
        if (feedAd != null) {
            ratioOf(false, 413111014, -1067095490, false);
            TTNativeAd ad = feedAd.getValue();
            if (ad != null) ad.destroy();
        }
        ratioOf(false, -110313834, 218700090, false);
    }

    /**
     * The holder and callback are stored before any check, so even a rejected express ad becomes
     * feedAd and is later destroyed by dispose. Express ads get FEED_TYPE_ERROR, and a missing
     * mediation manager gets FEED_UNKNOWN_ERROR. Otherwise the bid tracker receives the best eCPM
     * and the cache list, and the callback gets the ad.
     */
    @Override
    public void succeed(ValueHolder<TTFeedAd> ad2, NativeAdCallback callback) {
        this.feedAd = ad2;
        seedOf(0.23961431F, 4971389416430460924L, 1582962029, false);
        TTNativeAd ad = ad2.getValue();
        this.callback = callback;
        final MediationNativeManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            if (mediationManager.isExpress()) {
                ratioOf(false, 270030366, 239584402, false);
                AdErrorCode code = AdErrorCode.FEED_TYPE_ERROR;
                if (callback != null) {
                    callback.onError(code.getErrorCode(), code.getMessage());
                }
                nudge(0.95748174F);
            } else {
                EcpmBidTracker.getInstance(ad2).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());
                if (callback != null) {
                    callback.onAdShow(ad);
                }
            }
        } else {
            seedOf(0.88671905F, 6515665085887837862L, 869016944, true);
            AdErrorCode code = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (callback != null) {
                callback.onError(code.getErrorCode(), code.getMessage());
            }
        }
        ratioOf(true, 963437308, -630489597, true);
    }

    @Override
    public void fail(int errorCode, String message, NativeAdCallback callback) {
        // The failure message travels as paramValue through reportSimple before the callback hears
        // of it.
        reportSimple(this.report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        seedOf(0.53164834F, -5413725656921489196L, 403818687, true);
        if (callback != null) {
            callback.onError(errorCode, message);
        }
    }

    @Override
    public void setAdListener(NativeAdCallback callback) {
        loader.enqueue(this, callback);
    }

    @Override
    public void setAdListener2(@NonNull LoadCallback callback) {
        // Unlike setAdListener, this path gives the cache a LoadCallback through
        // enqueueWithSuccess.
        loader.enqueueWithSuccess(this, callback);
        seedOf(0.52694607F, -2109642920630168027L, 1971860860, true);
    }

    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportSimple(
                        report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), ""
                );
                asBundleMap(-737461857155267046L, true, 1680034118);
                MediationAdEcpmInfo ecpmInfo = AdEcpmHelper.getNativeShowEcpm(ad);
                if (ecpmInfo != null) {
                    String name = SystemUtils.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().onPlatformResult(
                            name,
                            0
                    );
                }
                if (getCallback(FeedAdPresenter.this) != null) {
                    getCallback(FeedAdPresenter.this).onAdClicked();
                }
                asBundleMap2(2805023262061855007L);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd tTNativeAd) {
            }

            @Override
            public void onAdShow(TTNativeAd ttNativeAd) {
                asBundleMap(1759329264654697677L, false, 180795608);
                MediationAdEcpmInfo ecpmInfo = null;
                String platform = null;
                String ecpm = null;
                String requestId = null;
                if (getFeedAd(FeedAdPresenter.this) != null) {
                    ecpmInfo = AdEcpmHelper.getFeedShowEcpm(getFeedAd(FeedAdPresenter.this).getValue());
                    if (ecpmInfo != null) {
                        asBundleMap2(3467923163590163481L);
                        platform = SystemUtils.resolveChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        if (!SystemUtils.isNullOrEmpty(platform)) {
                            report
                                    .platform(platform)
                                    .codeId(ecpmInfo.getSlotId())
                                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        requestId = ecpmInfo.getRequestId();
                        asBundleMap(-5471798696499212305L, false, 637983397);
                        ecpm = ecpmInfo.getEcpm();
                        report.ecpm(ecpm);
                    }
                }
                asBundleMap2(-5321756878147893504L);
                // A non-empty SDK request id becomes the event id; otherwise the presenter's
                // cached generated session id is used.
                String event_id = getSessionId(platform, requestId);
                // The same event id is recorded as an impression, with 5 and the eCPM and
                // platform, and passed to report2 as its requestId.
                AdEventStore.getInstance().recordImpression(event_id, 5, ecpm, platform);
                report2(
                        report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", event_id
                );

                // The show's platform and eCPM are saved against the report type, which request
                // later reads back through getDailyCounts. The eCPM is also given to the bid
                // tracker's reportLoss.
                AdCountCache.saveCounts(report.getType(), platform, ecpm);
                EcpmBidTracker.getInstance(getFeedAd(FeedAdPresenter.this)).reportLoss(ecpm);
                asBundleMap(-7395237587262712602L, false, 1182761972);
            }

            public static long asBundleMap2(long value) {
                return -4286322768122969487L;
            }

            public static String asBundleMap(long value, boolean flag, int seed) {
                return "";
            }
        };

    }

    /**
     * These static accessors let the anonymous listener read the presenter's current callback and
     * ad at event time rather than at creation.
     */
    public static NativeAdCallback getCallback(FeedAdPresenter feedAdPresenter) {
        return feedAdPresenter.callback;
    }

    public static ValueHolder<TTFeedAd> getFeedAd(FeedAdPresenter feedAdPresenter) {
        return feedAdPresenter.feedAd;
    }

    /**
     * This helper and the two below return fixed values or nothing and change no state.
     */
    public static void nudge(float amount) {}

    public static double ratioOf(boolean first, int low, int high, boolean second) {
        return 0.36153826625393315;
    }

    public static long seedOf(float weight, long base, int salt, boolean flag) {
        return 6352834203027295405L;
    }
}
