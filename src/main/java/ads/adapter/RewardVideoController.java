/*
 * Loads and shows mediated rewarded-video ads through the ad SDK and reports each stage of an ad's
 * life. A caller starts with loadAd or loadAndShow, which hand this object to an AdCache as its
 * Dispatcher. request builds the mediation slot and passes the cached ad back through the cache's
 * response callback, and succeed or fail then act on that result. succeed attaches two interaction
 * listeners, one for each AdActionReport, so the normal round and the play-again round are
 * reported separately. The videoShowing flag, set when a video shows, decides which report fail
 * writes to, and the floating tips view is started, shown and torn down across these callbacks.
 */
package ads.adapter;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ads.model.AdConfig;
import ads.model.AdSlotConfig;
import ads.model.AdActionReport;
import ads.model.AdUnitInfo;
import ads.model.AdTemplate;

import app.manager.ActivityStackManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import ads2.AdLoadListener;

import ads2.RewardAdLoader;

import app.util3.AdErrorCode;

import app.util3.AdEcpmHelper;

import app.util3.AdSelector;

import app.util3.FloatingViewTracker;

import app.util3.SystemUtils;

import codec.StringDecoder;

import ads.AdHelper;

import ads.AdCountCache;

import ads.EcpmBidTracker;

import valvabex.AdEventStore;

import ads.config.AdSdkManager;

import ad.callback2.LoadCallback;

public class RewardVideoController extends AdPresenter implements RewardAdLoader, AdLoadListener,
        AdCache.Dispatcher<ValueHolder<TTRewardVideoAd>, RewardAdLoader.RewardValvaBex> {

    /**
     * Typed by the holder that request fills and by the listener that succeed and fail receive;
     * loadAndShow and setAdListener2 pass this object to it as the Dispatcher.
     */
    private final AdCache<ValueHolder<TTRewardVideoAd>, RewardAdLoader.RewardValvaBex> videoLoader;
    /**
     * Listener stored by showAd. The load callbacks in request refer to request's own parameter of
     * the same name, not to this field.
     */
    private RewardValvaBex callback;
    /**
     * Created in succeed only when the template's tips flag matches, and null otherwise, so every
     * use below is null-checked.
     */
    private FloatingViewTracker tipsDialog;
    // Request used to report the "play again" round of the same ad.
    private final AdActionReport playAgainSlot;
    /**
     * Becomes true when any round's onAdShow fires, and from then on fail reports on playAgainSlot
     * instead of report. Apart from setVideoShowing, only onVideoError of the first-round listener
     * sets it back to false.
     */
    private boolean videoShowing;

    /**
     * Both reports and the cache use ad type 4, the same value that onAdShow counts through
     * AdSelector.incrementCount.
     */
    public RewardVideoController(AdSlotConfig context, AdUnitInfo slot, Activity activity) {
        super(context, slot, activity, true);
        report = AdActionReport.create(context, 4, getSource());
        ensureActive();
        // A second report of the same type, flagged as play-again, keeps the replay round's events
        // apart from the first round's.
        playAgainSlot = AdActionReport.create(context, 4, getSource()).playAgain(true);
        String channel = getSource().getChannel();
        String id = getSource().getAdId();
        // A missing ad id is replaced by an empty string so the cache always gets a non-null id.
        if (id == null) {
            trackEvent(true, -4247551305657118783L, 0.257425588684254, false);
            id = "";
        }
        videoLoader =
                new AdCache<>(channel, 4, id);
    }

    /**
     * Builds the mediation slot and starts an SDK load. The ad reaches the cache only from
     * onRewardVideoCached, which fills holder and passes it to callback.onResult under the ad id.
     * A load error releases the current handle and reports REWARD_VIDEO_LOAD_ERROR, carrying the
     * SDK code and message, through callback.error.
     */
    @Override
    public void request(AdCache.ResponseCallback<ValueHolder<TTRewardVideoAd>> callback) {
        // One holder per request. It is passed to EcpmBidTracker.getInstance here for the request
        // extras and again in succeed and onAdShow.
        ValueHolder<TTRewardVideoAd> holder = new ValueHolder<>();
        TTAdNative networkLoader = TTAdSdk.getAdManager().createAdNative(getActivity());
        isReady(0.70477474F, true);
        // The first extra carries the daily show counts for this report's type. The second, below,
        // carries the bid tracker's extras.
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdCountCache.getDailyCounts(report.getType()));
        isReady(0.21516371F, false);
        builder.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBidTracker.getInstance(holder).getExtras())
                .setBidNotify(true)
                .setMuted(true);
        logStep(2120932403, 0.2993429741577365, "", 0.5124168922354305);
        // Ads load muted at zero volume and render without a SurfaceView.
        builder.setVolume(0.0F)
                .setUseSurfaceView(false);
        // Reward amount and name are set only when the slot configures a positive amount, so zero
        // or a negative value leaves them unset.
        if (slot.getRewardAmount() > 0) {
            builder.setRewardAmount(slot.getRewardAmount())
                    .setRewardName(slot.getRewardName());
        }
        logStep(-857047719, 0.8850291188902847, "", 0.275389252163208);

        // Any nonzero slot orientation maps to 2 and zero maps to 1; for example, a slot
        // orientation of 1 yields 2.
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSource().getAdId())
                .setOrientation(slot.getOrientation() != 0 ? 2 : 1);
        trackEvent(true, -3981047702296628625L, 0.30183236272142877, true);
        // The OAID from AdSdkManager is sent as the user id.
        networkLoader.loadRewardVideoAd(slotBuilder.setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(builder.build()).build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Releases the inherited handle before the error is reported.
                releaseCurrentAd(RewardVideoController.this);
                adjust(0.26296306F);
                if (callback != null) {
                    callback.error(
                            AdErrorCode.REWARD_VIDEO_LOAD_ERROR.getErrorCode(),
                            String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), AdErrorCode.REWARD_VIDEO_LOAD_ERROR.getMessage(),
                                    code, msg));
                }
                isActive(16624660, false, 0.7363256F);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            }

            // Only this callback delivers the ad, because onRewardVideoAdLoad and the no-argument
            // variant do nothing. Without a response callback the cached ad is not stored in
            // holder.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                if (callback != null) {
                    holder.setValue(ad);
                    callback.onResult(getSource().getAdId(), holder);
                }
                isActive(1829301322, true, 0.015094399F);
            }

            @Override
            public void onRewardVideoCached() {
            }

            public static String label(int code, boolean flag) {
                return "";
            }

            public static double weight(double value, long seed, boolean flag) {
                return 0.16752109883437116;
            }

            public static double adjust(float value) {
                return 0.9273180173850726;
            }

            public static int checksum(float value, String text, double ratio, boolean flag) {
                return 2042752751;
            }

            public static boolean isActive(int code, boolean flag, float ratio) {
                return true;
            }
        });
        trackEvent(true, 1724137005800211539L, 0.5882854621759751, true);
    }

    /**
     * Releases the inherited adHandle when one is held. succeed, fail and the load error path all
     * call it first.
     */
    private void releaseSlot() {
        if (adHandle != null) {
            trackStage();
            adHandle.release();
        }
    }

    /**
     * Reports the failure on playAgainSlot once a video has shown and on report otherwise,
     * releases the handle, then forwards code and message to events when it is non-null. succeed
     * and onVideoError call it directly.
     */
    @Override
    public void fail(int code, String msg, RewardAdLoader.RewardValvaBex events) {
        reportSimple(videoShowing ? playAgainSlot : report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        trackEvent(true, 4900819815480968072L, 0.9709027220031596, false);
        releaseSlot();
        if (events != null) {
            events.onError(code, msg);
        }
    }

    /**
     * Passes autoShow as true, so loadAndShow does not close the cache first.
     */
    @Override
    public void loadAd(@NonNull RewardAdLoader.RewardValvaBex events) {
        loadAndShow(events, true);
        logStep(545436225, 0.6485446791255347, "", 0.5859572719517323);
    }

    /**
     * Only stores the listener; it starts neither a load nor a show.
     */
    @Override
    public void showAd(RewardAdLoader.RewardValvaBex events) {
        callback = events;
        logStep(627295007, 0.3764587069400278, "", 0.3162457790593969);
    }

    /**
     * Destroys the ad's mediation manager, ignoring a null ad or a null manager. onAdClose and
     * onVideoError call it.
     */
    private void destroyRewardAd(TTRewardVideoAd ad) {
        if (ad != null) {
            trackEvent(false, -1975971985576411023L, 0.3823227434627886, false);
            MediationRewardManager mediation = ad.getMediationManager();
            if (mediation != null) {
                mediation.destroy();
            }
        }
        logStep(-1768037784, 0.708498576297016, "", 0.2048468158344282);
    }

    /**
     * Takes the cached holder, releases the old handle and may start the tips view. It shows the
     * ad only if the ad's mediation manager reports ready. A null ad fails with
     * REWARD_VIDEO_UNKNOWN_ERROR, and a manager that is missing or not ready fails with
     * REWARD_VIDEO_NOT_READY, both through fail.
     */
    @Override
    public void succeed(ValueHolder<TTRewardVideoAd> holder,
                       RewardAdLoader.RewardValvaBex events) {

        releaseSlot();
        trackEvent(true, 3099474704534795356L, 0.8750709072536106, true);
        AdConfig.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        if (model != null) {
            AdTemplate template = model.getTemplate();
            if (template != null) {
            	ensureActive();
                // The tips view is created only when the template's show-tips value equals the
                // expected string; a missing config model or template skips it.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(
                        template.getShowRewardVideoTips())) {
                    tipsDialog = new FloatingViewTracker(getActivity());
                    tipsDialog.start();
                }
            }
        }
        logStep(610215342, 0.674335523260049, "", 0.08785936076589551);
        TTRewardVideoAd ad = holder.getValue();
        if (ad != null) {
            MediationBaseManager mediation = ad.getMediationManager();
            if (mediation != null && mediation.isReady()) {
                // Best eCPM and cache list are recorded before the show, and onAdShow later calls
                // reportLoss on the tracker for the same holder with the shown eCPM.
                EcpmBidTracker.getInstance(holder).update(mediation.getBestEcpm(), mediation.getCacheList());
                trackEvent(true, -933211868055431699L, 0.6907024947688335, false);
                // Both listeners read the same holder. The first reports on report and the replay
                // one on playAgainSlot, so each round's show, click, close and error go to its own
                // request.
                ad.setRewardAdInteractionListener(createInteractionListener(report, holder, events));
                ad.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, holder, events));
                ad.showRewardVideoAd(getActivity());
            } else {
                trackEvent(true, 5778005492278221890L, 0.3857384831607673, false);
                fail(AdErrorCode.REWARD_VIDEO_NOT_READY.getErrorCode(), AdErrorCode.REWARD_VIDEO_NOT_READY.getMessage(), events);
            }
        } else {
        	trackStage();
            fail(AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR.getErrorCode(), AdErrorCode.REWARD_VIDEO_UNKNOWN_ERROR.getMessage(), events);
        }
    }

    /**
     * Starts the timeout and closes the cache first only when autoShow is false, then enqueues
     * this dispatcher with the listener.
     */
    @Override
    public void loadAndShow(@NonNull RewardAdLoader.RewardValvaBex rewardValvaBex, boolean autoShow) {
        startTimeout();
        trackStage();
        if (!autoShow) {
            videoLoader.close();
        }
        ensureActive();
        videoLoader.enqueue(this, rewardValvaBex);
    }

    /**
     * The ad is read from the holder once, here, so every callback of the returned listener acts
     * on that ad.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(AdActionReport adRequest,
                                                                                  ValueHolder<TTRewardVideoAd> holder,
                                                                                  final RewardValvaBex events) {
        TTRewardVideoAd ad = holder.getValue();
        isReady(0.22448242F, true);
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Set before anything else, so any failure from this point on reports on
                // playAgainSlot.
                videoShowing = true;
                getRatio(1086195657, true);
                String ecpm = null;
                String slotId = null;
                String platform = null;
                MediationAdEcpmInfo info = AdEcpmHelper.getRewardVideoShowEcpm(ad);
                if (info != null) {
                    platform = SystemUtils.resolveChannel(info.getSdkName(), info.getCustomSdkName());
                    getRatio(1682692513, true);
                    // Platform, code id and ext value are written only when a channel name
                    // resolves. The eCPM below is written whenever show info exists, even with an
                    // empty platform.
                    if (!SystemUtils.isNullOrEmpty(platform)) {
                        adRequest.platform(platform)
                                .codeId(info.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    slotId = info.getRequestId();
                    getRatio(-649765183, true);
                    ecpm = info.getEcpm();
                    adRequest.ecpm(ecpm);
                }
                isFlag(0.9591020233987517);
                // Ad data is collected from the activity currently on top of the stack, keyed by
                // the report's platform.
                Map<String, Object> map = AdHelper.fetchAdData(ActivityStackManager.getInstance().getTopActivity(), adRequest.getPlatform());
                adRequest.collectInfo(map);
                EcpmBidTracker.getInstance(holder).reportLoss(ecpm);

                getCode();
                // The session id is built from platform and request id, the same two values
                // onAdVideoBarClick uses, which links the impression to a later click.
                String sessionId = getSessionId(platform, slotId);
                AdEventStore.getInstance().recordImpression(sessionId, 0, ecpm, platform);
                report2(adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                isFlag(0.3043212594901652);
                // Counts are saved under the report's type, the same type that request passes to
                // AdCountCache.getDailyCounts.
                AdCountCache.saveCounts(adRequest.getType(), platform, ecpm);
                AdSelector.incrementCount(4);
                getCode();
                RewardAdLoader.RewardValvaBex listener  = events;
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                // The tips view is shown only after the impression has been reported and the
                // listener notified.
                if (tipsDialog != null) {
                    isFlag(0.7238781839687105);
                    tipsDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimple(adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isFlag(0.7753829394311631);
                String platform = null;
                String slotId = null;
                // Without show info, platform and request id stay null and are passed as null to
                // getSessionId, recordClick and onPlatformResult.
                MediationAdEcpmInfo info2 = AdEcpmHelper.getRewardVideoShowEcpm(ad);
                if (info2 != null) {
                    slotId = info2.getRequestId();
                    getRatio(-1944511328, false);
                    platform = SystemUtils.resolveChannel(info2.getSdkName(), info2.getCustomSdkName());
                }
                String sessionId = getSessionId(platform, slotId);
                AdEventStore.getInstance().recordClick(sessionId, 0, platform);
                // The click's platform is passed to AdSdkManager together with ad type 4.
                AdSdkManager.getInstance().onPlatformResult(platform, 4);
                isFlag(0.9040568286455076);
                RewardAdLoader.RewardValvaBex listener  = events;
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                reportSimple(adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                getRatio(1576413320, true);
                MediationAdEcpmInfo info = AdEcpmHelper.getRewardVideoShowEcpm(ad);
                // When there is no show info, an empty string rather than null is passed to
                // onAdClosed.
                String slotId = "";
                if (info != null) {
                    slotId = info.getSlotId();
                }
                getRatio(2134099154, false);
                RewardAdLoader.RewardValvaBex listener  = events;
                if (listener != null) {
                    listener.onAdClosed(slotId);
                }
                if (tipsDialog != null) {
                    isFlag(0.8886217742757399);
                    tipsDialog.release();
                }
                // Close ends this ad's life: the mediation manager is destroyed after the listener
                // and the tips view are handled.
                destroyRewardAd(ad);

                getRatio(-1646825415, false);
            }

            @Override
            public void onVideoComplete() {
                reportSimple(adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                getRatio(512349737, false);
            }

            @Override
            public void onVideoError() {
                // Only the first-round listener clears videoShowing, so its error is reported on
                // report. A replay error leaves the flag true and is reported on playAgainSlot.
                if (report == adRequest) {
                    getRatio(-1713980743, true);
                    videoShowing = false;
                }
                // fail also releases the handle before the tips view is stopped and the ad
                // destroyed.
                fail(AdErrorCode.REWARD_VIDEO_SHOW_ERROR.getErrorCode(), AdErrorCode.REWARD_VIDEO_SHOW_ERROR.getMessage(), events);
                getRatio(-1498357158, true);
                if (tipsDialog != null) {
                    tipsDialog.stop();
                }
                destroyRewardAd(ad);
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            @Override
            public void onSkippedVideo() {

                reportSimple(adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                getCode();
                RewardAdLoader.RewardValvaBex listener  = events;
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                // Skipping notifies the listener and disposes the tips view but does not destroy
                // the ad here.
                if (tipsDialog != null) {
                    tipsDialog.dispose();
                }
            }

            // onRewardVerify above does nothing, so this callback is the only path to
            // listener.onRewardVerify, and its arguments are ignored.
            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                RewardAdLoader.RewardValvaBex listener  = events;
                if (listener != null) {
                    listener.onRewardVerify();
                }
                isFlag(0.461326314126109);
            }

            public static int getCode() {
                return 488183205;
            }

            public static float getRatio(int code, boolean load) {
                return 0.9391463F;
            }

            public static boolean isFlag(double ratio) {
                return false;
            }
        };
    }

    /**
     * Enqueues with a LoadCallback instead of a reward listener, without starting the timeout or
     * closing the cache as loadAndShow does.
     */
    @Override
    public void setAdListener2(@NonNull LoadCallback callback) {
        videoLoader.enqueueWithSuccess(this, callback);
        trackStage();
    }

    /**
     * Returns the value just assigned.
     */
    public static boolean setVideoShowing(RewardVideoController controller, boolean videoShowing) {
        return controller.videoShowing = videoShowing;
    }

    public static void destroyAdOf(RewardVideoController controller, TTRewardVideoAd ad) {
        controller.destroyRewardAd(ad);
    }

    /**
     * Static bridge the load error listener in request uses to reach releaseSlot.
     */
    public static void releaseCurrentAd(RewardVideoController controller){
        controller.releaseSlot();
    }

    public static FloatingViewTracker getTipsDialog(RewardVideoController controller){
        return controller.tipsDialog;
    }

    public static double logStep(int seed, double score, String route, double baseline) {
        return 0.9071372684155903;
    }

    public static boolean isReady(float limit, boolean interactive) {
        return true;
    }

    public static double trackStage() {
        return 0.8735623589056816;
    }

    public static double trackEvent(boolean pendingReview, long signature, double morale, boolean critical) {
        return 0.4871703067998572;
    }

    public static boolean ensureActive() {
        return true;
    }
}
