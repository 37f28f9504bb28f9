/*
 * Adapts a rewarded-video SDK to the app's reward loader interfaces by queueing work through an
 * AdCache that uses this object as its Dispatcher. request() loads an ATRewardVideoAd and hands it
 * to the cache's ResponseCallback. succeed() checks that the ad is ready, attaches the playback
 * listener from createAdListener and shows it on the activity; fail() reports the error. During
 * playback the listener fills the inherited report with network details, records impressions and
 * clicks in AdEventStore, and forwards show, click, close, reward and failure to the caller's
 * RewardValvaBex. The report, the inherited adHandle and the optional dialog tracker are state
 * shared by these callbacks.
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ads.model.AdSlotConfig;
import ads.model.AdActionReport;
import ads.model.AdConfig.AdConfigModel;
import ads.model.AdUnitInfo;
import ads.model.AdTemplate;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ads2.AdLoadListener;
import ads2.RewardAdLoader;
import ads2.RewardAdLoader.RewardValvaBex;

import ad.callback2.LoadCallback;

import valvabex.AdEventStore;

import ads.config.AdSdkManager;

import app.util3.AdLog;
import app.util3.AdSelector;
import app.util3.FloatingViewTracker;
import app.util3.SystemUtils;

import codec.StringDecoder;

public class ResourceLookup extends AdPresenter implements RewardAdLoader, AdLoadListener, AdCache.Dispatcher<ATRewardVideoAd, RewardValvaBex> {
    private static final String logTag = "";
    /**
     * Created and started only in succeed() when the config template flag matches, then shown on
     * play start, stopped on play failure and released on close; it stays null otherwise, so every
     * use checks for null.
     */
    private FloatingViewTracker dialog;
    /**
     * Queue that drives request(), succeed() and fail() for this adapter, keyed by channel, the
     * type code 4 and the ad id.
     */
    private AdCache loader;

    public ResourceLookup(AdSlotConfig env, AdUnitInfo source, Activity activity) {
        // The same code 4 is passed to the report, the cache below and AdSelector.incrementCount,
        // so all three count this adapter under one type.
        super(env, source, activity, true);
        report = AdActionReport.create(env, 4, getSource());
        String provider = getSource().getChannel();
        String id = getSource().getAdId();
        // A missing ad id becomes an empty string, so the cache is always built with a non-null
        // id.
        if (id == null) {
            id = "";
        }
        loader = new AdCache<>(provider, 4, id);
    }

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Releases the inherited ad handle if one is held; called before showing, on play start, on
     * close, on load failure and in fail().
     */
    private void resetState() {
        if (adHandle != null) {
            adHandle.release();
        }
    }

    // Fills in the serving network's platform, placement and eCPM on the pending report.
    private void updateRequestInfo(ATAdInfo adInfo) {
        // A null ad info leaves the report unchanged.
        if (adInfo == null) {
            return;
        }
        AdActionReport adRequest = report;
        if (adRequest != null) {
            String platform2 = adRequest.getPlatform();
            // Network details are written only when the report's current platform equals the
            // decoded value; in any other case the report is left as it is.
            if (StringDecoder.getString(new byte[]{}, new byte[]{}).equals(platform2)) {
                String platform = SystemUtils.selectAlternateString(adInfo.getNetworkFirmId());
                // An empty mapped platform keeps the existing platform, but placement id, eCPM and
                // the ext value are still written.
                if (!SystemUtils.isNullOrEmpty(platform)) {
                    report.platform(platform);
                }
                String ecpm = String.valueOf(adInfo.getEcpm());
                report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Builds the playback listener bound to one events object; events may be null, so every
     * forwarding callback checks it and only logs when it is absent.
     */
    private ATRewardVideoExListener createAdListener(final RewardValvaBex events) {
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                String adId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform2 = SystemUtils.selectAlternateString(adInfo.getNetworkFirmId());
                // Runs before report2 so that the impression report carries the serving network's
                // platform, placement and eCPM.
                ResourceLookup.this.updateRequestInfo(adInfo);
                // The session id combines the mapped platform with the SDK show id; the click
                // handler builds it the same way, so impression and click records share a key.
                String adsCode = ResourceLookup.this.getSessionId(platform2, adId);
                AdEventStore.getInstance().recordImpression(adsCode, 0, ecpm, platform2);
                AdActionReport adRequest = ResourceLookup.this.report;
                ResourceLookup.this.report2(adRequest, StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}), "", adsCode);
                AdSelector.incrementCount(4);
                if (events != null) {
                    // The eCPM is passed on scaled by 100: for example "1.5" becomes 1.5 * 100 =
                    // 150.0 and is sent as "150.0"; a string that fails to parse is sent as "0.0".
                    double ecpmLong = 0.0d;
                    try {
                        ecpmLong = Double.parseDouble(ecpm);
                    } catch (Exception e) {
                        // An unparseable eCPM is reported as 0.
                    }
                    events.onAdShow(String.valueOf(ecpmLong * 100.0d));
                    AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
                }
                // The ad handle is released once playback has started, and the tips tracker, if
                // one was created, is shown.
                ResourceLookup.this.resetState();
                if (ResourceLookup.this.dialog != null) {
                    ResourceLookup.this.dialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // Playback failures are routed through fail() with the fixed code 12400; the
                // message is formatted from the SDK error code and full error info.
                String adsCode = String.format(StringDecoder.getString(new byte[]{}, new byte[]{}), new Object[]{adError.getCode(), adError.getFullErrorInfo()});
                ResourceLookup.this.fail(12400, adsCode, events);
                if (ResourceLookup.this.dialog != null) {
                    ResourceLookup.this.dialog.stop();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // Fills in network details before the click is reported, as on play start.
                ResourceLookup.this.updateRequestInfo(adInfo);
                AdActionReport adRequest = ResourceLookup.this.report;
                ResourceLookup.this.reportSimple(adRequest, StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}), "");
                if (events != null) {
                    events.onAdVideoBarClick();
                    AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
                }
                String adId = adInfo.getShowId();
                String platform = SystemUtils.selectAlternateString(adInfo.getNetworkFirmId());
                String adsCode = ResourceLookup.this.getSessionId(platform, adId);
                AdEventStore.getInstance().recordClick(adsCode, 0, platform);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // Closing releases the handle, reports the close and passes the placement id to
                // the caller before the tracker is released.
                ResourceLookup.this.resetState();
                ResourceLookup adapter = ResourceLookup.this;
                adapter.reportSimple(adapter.report, StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}), "");
                if (events != null) {
                    events.onAdClosed(adInfo.getNetworkPlacementId());
                    AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
                } else {
                    AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
                }
                if (ResourceLookup.this.dialog != null) {
                    ResourceLookup.this.dialog.release();
                }
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
                // Reward verification is forwarded only when events is set; nothing is reported
                // for it.
                if (events != null) {
                    events.onRewardVerify();
                }
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }
        };
    }

    @Override
    public void request(AdCache.ResponseCallback handler) {
        // Each request builds a new ad object for the activity and the configured ad id.
        final ATRewardVideoAd videoAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        videoAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
                AdCache.ResponseCallback loadCallback = handler;
                if (loadCallback != null) {
                    // On load the cache's callback receives the ad id together with the loaded ad
                    // object.
                    loadCallback.onResult(ResourceLookup.this.getSource().getAdId(), videoAd);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A load failure releases the handle first; with a handler it reports code 12400
                // and the formatted SDK error, otherwise it only logs.
                ResourceLookup.this.resetState();
                if (handler != null) {
                    String error = String.format(StringDecoder.getString(new byte[]{}, new byte[]{}), new Object[]{adError.getCode(), adError.getFullErrorInfo()});
                    handler.error(12400, error);
                    AdLog.debug(StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}) + error);
                    AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
                    return;
                }
                AdLog.debug(ResourceLookup.getLogTag(), StringDecoder.getString(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }
        });
        // The OAID from AdSdkManager is passed to the SDK as local extra under a decoded key, and
        // it must be set before load() is called.
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.getString(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
        videoAd.setLocalExtra(localExtra);
        videoAd.load();
    }

    @Override
    public void loadAd(@NonNull RewardValvaBex events) {
        // Goes through the non-ADX path, so the loader is closed before the new request is queued.
        loadAndShow(events, false);
    }

    @Override
    public void showAd(RewardValvaBex events) {
    }

    @Override
    public void fail(int errorCode, String errorMsg, RewardValvaBex handler) {
        // Reports errorMsg and resets state; the handler always receives code 12400 and the
        // message, whatever errorCode was passed in.
        reportSimple(this.report, StringDecoder.getString(new byte[]{}, new byte[]{}), StringDecoder.getString(new byte[]{}, new byte[]{}), errorMsg);
        resetState();
        if (handler != null) {
            handler.onError(12400, errorMsg);
        }
    }

    @Override
    public void succeed(ATRewardVideoAd ad, RewardValvaBex handler) {
        // The floating tracker is created and started only when a config model and template exist
        // and the template's tips flag equals the decoded value.
        AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel != null) {
            AdTemplate template = configModel.getTemplate();
            if (template != null && StringDecoder.getString(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                this.dialog = new FloatingViewTracker(getActivity());
                this.dialog.start();
            }
        }
        // A null ad or one the SDK does not report as ready goes to fail() instead of being shown.
        if (ad == null || !ad.checkAdStatus().isReady()) {
            fail(12400, StringDecoder.getString(new byte[]{}, new byte[]{}), handler);
        } else {
            resetState();
            // The playback listener is attached before show() so that the first playback callbacks
            // reach the caller's events.
            ad.setAdListener(createAdListener(handler));
            ad.show(getActivity());
        }
    }

    @Override
    public void loadAndShow(@NonNull RewardValvaBex events, boolean isAdx) {
        // The inherited timeout is started before anything is queued.
        startTimeout();
        // With isAdx false the loader is closed before the new request is enqueued; ADX calls
        // enqueue without closing it.
        if (!isAdx) {
            this.loader.close();
        }
        this.loader.enqueue(this, events);
    }

    @Override
    public void setAdListener2(@NonNull LoadCallback callback) {
        // Queues a request whose outcome goes to a LoadCallback through enqueueWithSuccess rather
        // than to reward events.
        this.loader.enqueueWithSuccess(this, callback);
    }
}
