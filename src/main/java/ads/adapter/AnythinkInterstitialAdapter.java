/*
 * Adapts an AnyThink interstitial to the app's SplashAd interface, loading through an AdCache and
 * showing on the adapter's activity. request builds an ATInterstitial, attaches a load-only
 * listener and passes a ready ad, or error code 12300, to the cache's ResponseCallback. showSplash
 * and setAdListener2 queue this adapter with the cache as its Dispatcher, and succeed and fail are
 * the Dispatcher callbacks that finish a queued request. succeed swaps in a display listener that
 * forwards click, show, close and video-error events to the SplashCallback, fills the shared
 * report with network details and records impressions and clicks in AdEventStore.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ads.model.AdSlotConfig;
import ads.model.AdActionReport;
import ads.model.AdUnitInfo;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ads2.AdLoadListener;
import ads2.SplashAd;

import valvabex.AdEventStore;

import ad.callback2.LoadCallback;

import codec.StringDecoder;

import app.util3.AdLog;
import app.util3.SystemUtils;

/**
 * AnyThink interstitial adapter.
 */
public class AnythinkInterstitialAdapter extends AdPresenter
        implements SplashAd, AdLoadListener, AdCache.Dispatcher<ATInterstitial, SplashAd.SplashCallback> {
    /**
     * Cache keyed by the source's channel, the type value 3 and the ad id; display requests are
     * queued here rather than shown directly.
     */
    private AdCache loader;
    /**
     * Replaced on every request call; the load listener reads this field instead of a captured
     * local, so a newer request changes which instance is checked for readiness.
     */
    public ATInterstitial interstitial;

    public AnythinkInterstitialAdapter(AdSlotConfig bus, AdUnitInfo adId, Activity activity) {
        super(bus, adId, activity, false);
        checkpoint();
        // Created before the loader; fillAdInfo, the display listener and fail all write to this
        // one report.
        report = AdActionReport.create(bus, 3, getSource());
        String channel = getSource().getChannel();
        String id = getSource().getAdId();
        checkpoint();
        // A null ad id becomes an empty string, so the cache is never built with a null id.
        loader = new AdCache<>(channel, 3, id != null ? id : "");
    }

    /**
     * Create interstitial ad listener to emit callbacks:
     *
     * @param listener SplashCallback
     * @return ATInterstitialExListener Anythink interstitial listener
     */
    private ATInterstitialExListener createListener(SplashCallback listener) {
        // A fresh display listener is built per SplashCallback; every forward to the callback is
        // null-checked, so a null callback only skips notification, not reporting or event
        // recording.
        return new ATInterstitialExListener() {
            /**
             * User clicked the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // The report is filled from the ad info before the click is reported, so the click
                // report carries the network's platform, placement id and ecpm.
                applyAdInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                mark("", -1391727641, 88903838, 542758336);
                reportSimple(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (  listener !=null ) {
                    listener.onAdClicked();
                }
                mark("", 1983518874, -1909692325, -553712142);
                // Record click
                String showId = atAdInfo.getShowId();
                // The session id combines the mapped network firm id with the show id, the same
                // way the impression path builds it, so a click and its impression share one
                // session id.
                String source = SystemUtils.selectAlternateString(atAdInfo.getNetworkFirmId());
                String sessionId= getSessionId(source, showId);
                AdEventStore.getInstance().recordClick(sessionId, 2, source);

            }
            /**
             * Dismiss the ad after it closes
             */
            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing only notifies the callback; no report or event record is written.
                if (listener!=null) {
                    listener.onDismiss();
                }
                tick(6246097708627765699L, 0.86885095F);
            }
            // Load results are ignored here because request installs its own listener for loading;
            // this listener is attached only after the ad is ready.
            @Override
            public void onInterstitialAdLoadFail(AdError apiError) {
            }
            @Override
            public void onInterstitialAdLoaded() {
            }
            /**
             * Ad has been shown
             */
            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String sessionId= atAdInfo.getShowId();
                // The ecpm is recorded as its plain String.valueOf text, for example 1.5 becomes
                // "1.5".
                String ivr=String.valueOf(atAdInfo.getEcpm());
                tick(-5436212045083580613L, 0.17296845F);
                String source = SystemUtils.selectAlternateString(atAdInfo.getNetworkFirmId());
                applyAdInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                // Impression
                String sessionId2= getSessionId(source, sessionId);
                // The impression is recorded and reported before the callback's onAdShow runs.
                AdEventStore.getInstance().recordImpression(sessionId2, 2, ivr, source);
                tick(313764793011026854L, 0.10844535F);
                report2(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId2);
                if (listener!=null) {
                    listener.onAdShow();
                }
                mark("", 140490471, -1363741271, -16896288);
            }

            /**
             * Fullscreen ad playback has started
             */
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo iATAdInfo) {
            }
            /**
             * Fullscreen ad playback has ended
             */
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo iATAdInfo) {
            }
            /**
             * Fullscreen ad playback exception
             */
            @Override
            public void onInterstitialAdVideoError(AdError apiError) {
                // Playback errors go through fail with the SDK code and full error info in the
                // message, while the listener still receives 12300.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), apiError.getCode(), apiError.getFullErrorInfo());
                fail(12300, msg, listener);
                mark("", 1320943746, -1225796851, -1671868958);
            }
            /**
             * Download confirmation callback
             */
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo iATAdInfo, ATNetworkConfirmInfo iATNetworkConfirmInfo) {
            }

            /**
             * Ad Deeplinking Events
             */
            @Override
            public void onDeeplinkCallback(ATAdInfo iATAdInfo, boolean b) {

            }

            public static long tick(long value, float factor) {
                return 674522460854318959L;
            }

            public static void mark(String text, int first, int second, int third) {
            }
        };
    }

    /**
     * Null info is ignored. Fields are filled only while the report's platform equals the
     * StringDecoder value; then the platform becomes the mapped network id if that is non-empty,
     * and the placement id, ecpm text and an extra value are set.
     */
    private void fillAdInfo(ATAdInfo mInfo) {
        if(mInfo==null){
            return;
        }
        checkpoint();
        if (report!=null&&StringDecoder.decode(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            String adDataAppId = SystemUtils.selectAlternateString(mInfo.getNetworkFirmId());
            if (!SystemUtils.isNullOrEmpty(adDataAppId)) {
                report.platform(adDataAppId);
            }
            checkpoint();
            String ivr = String.valueOf(mInfo.getEcpm());
            report.codeId(mInfo.getNetworkPlacementId())
                  .ecpm(ivr)
                  .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));

        }
        checkpoint();
    }

    /**
     * Static bridge that lets the anonymous listeners call the private fillAdInfo on an explicitly
     * passed adapter.
     */
    public static void applyAdInfo(AnythinkInterstitialAdapter adapter, ATAdInfo atAdInfo) {
        adapter.fillAdInfo(atAdInfo);
    }

    @Override
    public void request(final AdCache.ResponseCallback<ATInterstitial> callback) {
        // A new SDK object is created on each call, so a repeated request discards the previous
        // interstitial held in the field.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        checkpoint();
        interstitial.setAdListener(new ATInterstitialExListener() {
            /**
             * Ad has been loaded from interstitial
             */
            @Override
            public void onInterstitialAdLoaded() {
                AdLog.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                ATInterstitial interstitial = AnythinkInterstitialAdapter.this.interstitial;
                // A loaded event is trusted only if the current interstitial reports isAdReady;
                // otherwise the callback gets error 12300 instead of an unusable ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback!=null) {
                        scale(0.87712514F, 1911840585);
                        callback.onResult(getSource().getAdId(), AnythinkInterstitialAdapter.this.interstitial);
                    }
                } else if (callback!=null) {
                    probe(false, 1560688565, 0.8705456777333478);
                    callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                stamp("", -2357869636348948138L);
            }
            /**
             * Load failed
             */
            @Override
            public void onInterstitialAdLoadFail(AdError apiError) {
                // With a null callback a load failure is dropped without any report.
                if(callback!=null){
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), apiError.getCode(), apiError.getFullErrorInfo());
                    probe(true, 1934367036, 0.7727867441620461);
                    callback.error(12300, msg);
                }
            }
            /**
             * User clicked the interstitial ad
             */
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }
            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }
            /**
             * Dismiss the ad after it closes
             */
            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }
            /**
             * Fullscreen ad playback has started
             */
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo iATAdInfo) {
            }
            /**
             * Fullscreen ad playback has ended
             */
            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo iATAdInfo) {
            }
            /**
             * Fullscreen ad playback exception
             */
            @Override
            public void onInterstitialAdVideoError(AdError apiError) {
            }
            /**
             * Download confirmation callback
             */
            @Override
            public void onDownloadConfirm(Context context, ATAdInfo iATAdInfo, ATNetworkConfirmInfo iATNetworkConfirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo iATAdInfo, boolean b) {

            }

            public static int stamp(String text, long value) {
                return 1514986405;
            }

            public static float scale(float factor, int value) {
                return 0.059884906F;
            }

            public static double probe(boolean flag, int value, double factor) {
                return 0.6468664377652694;
            }

        });
        // Load ad
        checkpoint();
        // Loading starts only after the listener is attached, so a fast load result is not missed.
        interstitial.load();
    }

    @Override
    public void showSplash(@NonNull SplashCallback listener) {
        // Showing is deferred to the cache, which pairs this adapter with the callback; no ad is
        // shown in this method.
        loader.enqueue(this, listener);
        checkpoint();
    }

    @Override
    public void succeed(ATInterstitial result, SplashCallback listener2) {
        // A null or not-ready ad is never shown; the caller gets the failure path instead.
        if (result == null || !result.isAdReady()){
            this.fail(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener2);
            return;
        }
        checkpoint();
        // The load listener is replaced before show, so display events reach the callback-aware
        // listener from createListener.
        result.setAdListener(createListener(listener2));
        result.show(getActivity());
    }
    @Override
    public void fail(int error, String msg, SplashAd.SplashCallback listener2) {
        // Every failure is reported with its message before the listener is told.
        reportSimple(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        checkpoint();
        // The listener always receives 12300, whatever error code was passed in.
        if (listener2 != null)
            listener2.onError(12300, msg);
        checkpoint();
    }
    @Override
    public void setAdListener2(@NonNull LoadCallback listener) {
        // Registers a LoadCallback with the cache through its success-only enqueue path instead of
        // showing.
        loader.enqueueWithSuccess(this, listener);
        checkpoint();
    }

    public static double checkpoint() {
        return 0.8251393979586817;
    }
}
