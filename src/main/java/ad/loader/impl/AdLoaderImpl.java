/*
 * Adapts the QfqAdLoader contract onto the app's ad helpers. Each method either hands its
 * arguments straight to an AdShowHelper, AdHelper or AdManager2 call, or first builds a
 * FeedAdConfig from an AdConfig. Events coming back from the ad layer pass through anonymous
 * listeners or relay objects that forward them to the caller's callback, checking it for null each
 * time. The AdConfig-based methods share one guard: an invalid config is answered with
 * onResponse(false, null) and nothing is loaded. No state is kept between calls apart from the log
 * tag.
 */
package ad.loader.impl;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ads.model.AdShowInfo;

import app.ads.manager.AdShowHelper;

import ad.feed.BaseAdHandler;
import ad.feed.FeedAdConfig;
import ad.feed.StringVideoListener;
import ad.feed.VideoListener;

import app.util.AdHelper;

import codec.StringDecoder;

import ads2.AdManager2;
import ads2.SplashAd;
import ads2.VideoAd;

import app.video.VideoResponseRelay;
import app.video.VideoResponseRelayAlt;
import app.video.VideoResponseRelayThird;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name; only
     * loadMixVideo writes to the log, when no video ad can be created.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Reports only the success flag through onFinish; msg is not passed on, and a null callback
     * makes the call a no-op.
     */
    public static void notifyVideoFinishAlt(QfqVideoCallback rewardCallback, boolean success, String msg) {
        if (rewardCallback != null) {
            rewardCallback.onFinish(success);
        }
    }

    /**
     * Behaves exactly like notifyVideoFinishAlt: onFinish(success) when the callback is non-null,
     * otherwise nothing.
     */
    public static void notifyVideoFinish(QfqVideoCallback rewardCallback, boolean success, String msg) {
        if (rewardCallback != null) {
            rewardCallback.onFinish(success);
        }
    }


    /**
     * Same body as the other two notify helpers, so the choice among them does not change what the
     * callback receives.
     */
    public static void notifyVideoFinishLate(QfqVideoCallback rewardCallback, boolean success, String msg) {
        if (rewardCallback != null) {
            rewardCallback.onFinish(success);
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String adCode, String adCode2) {
        AdHelper.loadAd(activity, adCode2);
        AdHelper.preloadAd(activity, adCode);
    }

    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    AdHelper.showAd(activity, adCode);
                    break;
                case 1:
                    AdHelper.refreshAd(activity, adCode);
                    break;
                case 3:
                    AdHelper.closeAd(activity, adCode);
                    break;
                case 4:
                    AdHelper.preloadAd(activity, adCode);
                    break;
                case 5:
                    AdHelper.loadAd(activity, adCode);
                    break;
                case 6:
                    AdHelper.cacheAd(activity, adCode);
                    break;
            }
        } catch (Throwable e) {
            // The error text is decoded but not logged
            StringDecoder.decode(new byte[]{79, 30, 111, 57, 122, 52, 113, 25, 122, 29, 108}, new byte[]{30, 120});
            String errorMessage = StringDecoder.decode(new byte[]{-61, 123, -61, 114, -59, 91, -60, 58, -59, 104, -46,
                    117, -46, 32}, new byte[]{-96, 26}) + e;
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    return AdHelper.canLoadAd(activity, adCode);
                case 1:
                    return AdHelper.isAdPending(activity, adCode);
                case 3:
                    return AdHelper.canShowAd(activity, adCode);
                case 4:
                    return AdHelper.isAdEnabled(activity, adCode);
                case 5:
                    return AdHelper.hasAd(activity, adCode);
                case 6:
                    return AdHelper.isAdLoaded(activity, adCode);
                default:
                    return false;
            }
        } catch (Throwable e) {
            // The error text is decoded but not logged
            StringDecoder.decode(new byte[]{86, -63, 118, -26, 99, -21, 104, -58, 99, -62, 117}, new byte[]{7, -89});
            String errorMessage = StringDecoder.decode(new byte[]{-66, -121, -72, -116, -74, -49, -68, -117, -3, -116,
                    -68, -116, -75, -118, -71, -49, -72, -99, -81, -128, -81, -43}, new byte[]{-35, -17}) + e;
            return false;
        }
    }

    @Override
    public void loadVideo(Activity activity, int adType, String subGroup, QfqVideoCallback2 callback) {
        AdShowHelper.showAdByType(activity, adType, subGroup, new VideoListener() {
            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            @Override
            public void onVideoSkip() {
            }
        });
    }

    @Override
    public void loadVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {

        if (adConfig.isLoadMixVideo()) {
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            loadRewardedVideo(adConfig, callback);
        }
    }

    @Override
    public void loadVideo(Activity activity, int adType, String subGroup, QfqVideoCallback callback) {
        AdShowHelper.showAdByType(activity, adType, subGroup, new VideoResponseRelay(callback));
    }

    @Override
    public void loadInteraction(Activity activity, int num, String unit, QfqInteractionCallback listener) {

        AdShowHelper.showInterstitialAd(activity, num, unit, true, new SplashAd.SplashCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    @Override
    public void loadSplash(Activity ctx, ViewGroup track, String container, QfqSplashGoCallback rewardCallback) {
        // The splash callback is handed to the helper unchanged, with no wrapper from this class.
        AdShowHelper.showSplashAd(ctx, track, container, rewardCallback);
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        // An invalid config is answered at once with onResponse(false, null) and the method
        // returns, so the caller gets a single failure response and no show event.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();
        FeedAdConfig builder = new FeedAdConfig();

        // The ad code becomes the title, the autoCache flag drives the close button and the
        // autoBackup flag drives dismissibility. loadInteractionFullAd and loadRewardedVideo apply
        // the same mapping.
        AdShowHelper.loadRewardVideo(activity, builder.setTitle(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setShowCloseButton(adConfig.isAutoCache())
                .setDismissible(adConfig.isAutoBackup()), new StringVideoListener() {
            @Override
            public void onResponse(boolean isTrue, String rewardId) {

                if (callback != null) {
                    callback.onResponse(isTrue, rewardId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }


            @Override
            public void onVideoShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }
        });
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, final IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();
        FeedAdConfig builder = new FeedAdConfig()
                .setTitle(adConfig.getAdCode())
                .setContainer(adConfig.getContainer());

        AdShowHelper.showFullscreenVideoAd(activity,
                builder.setShowCloseButton(adConfig.isAutoCache())
                        .setDismissible(adConfig.isAutoBackup()),
                callback);
    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {

        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Built from the ad code for this request; the show callback below reports the message it
        // receives from the video ad instead.
        String promptMsg = StringDecoder.decode(new byte[]{-26, -25, -21, -20, -57, -31, -14, -34, -29, -20, -17, -25,
                -80}, new byte[]{-118, -120}) + adConfig.getAdCode();
        // Both ad codes go to the video ad factory. A null result is handled right after: an error
        // is logged and the caller gets onResponse(false, null) before the method returns.
        VideoAd videoAd = AdManager2.getConfig().createVideoAd(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        if (videoAd == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{17, -49, 87, -66, 68, -51, 31, -42, 64, -67, 120, -50, -70, 49,
                    -113, 25, -109, 20, -104, 57, -109, 61, -123}, new byte[]{-9, 88}));
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        VideoAd.VideoAdCallback videoAdCallback = new VideoAd.VideoAdCallback() {
            @Override
            public void onAdShow(String promptMsg) {
                if (callback != null) {
                    callback.onVideoShow(promptMsg);
                }
            }

            @Override
            public void onAdClose(AdShowInfo adCacheInfo) {
                String closeMessage = StringDecoder.decode(new byte[]{-47, 28, -36, 23, -16, 26, -59, 37, -44, 23, -40,
                        28, -99, 18, -39, 48, -47, 28, -50, 22, -121}, new byte[]{-67, 115})
                        + QfqStringUtil.toJson(adCacheInfo);
                if (callback != null) {
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }


            @Override
            public void onClick() {
                if (callback != null) {
                    // A click on the video is reported as a video bar click.
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // The autoCache flag is passed as the second argument, so the config setting reaches the
        // video ad itself.
        videoAd.showVideo(videoAdCallback, adConfig.isAutoCache());
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        Activity activity = adConfig.getActivity();
        FeedAdConfig builder = new FeedAdConfig()
                .setTitle(adConfig.getAdCode())
                .setVertical(adConfig.isVertical());

        AdShowHelper.loadIncentiveAd(activity, builder.setShowCloseButton(adConfig.isAutoCache())
                .setDismissible(adConfig.isAutoBackup()), new StringVideoListener() {
            @Override
            public void onResponse(boolean isTrue, String rewardId) {
                if (callback != null) {
                    callback.onResponse(isTrue, rewardId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int positionType, String adGroupId, String title, String des, QfqVideoCallback callback) {
        // The title and description go to submitAdReport, with events relayed through
        // VideoResponseRelayAlt.
        AdShowHelper.submitAdReport(activity, positionType, adGroupId, title, des, new VideoResponseRelayAlt(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int positionType, String adGroupId, String preDesc, int number,
            String unit, QfqVideoCallback callback) {
        // The preDesc, number and unit go to submitAdRequest, with events relayed through
        // VideoResponseRelayThird. This mirrors the dialogType 1 branch of the AdConfig overload.
        AdShowHelper.submitAdRequest(activity, positionType, adGroupId, preDesc, number, unit,
                new VideoResponseRelayThird(callback));
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {

        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // One listener serves both dialog branches, so the caller sees the same events whichever
        // request kind is chosen.
        StringVideoListener listener = new StringVideoListener() {
            @Override
            public void onResponse(boolean isTrue, String rewardId) {
                if (callback != null) {
                    callback.onResponse(isTrue, rewardId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }
        };

        // A dialogType of 1 selects the request form with preDesc, number and unit. Any other
        // value, including 0, selects the report form using text1 and text2.
        if (adConfig.getDialogType() == 1) {
            AdShowHelper.submitAdRequest(adConfig.getActivity(), adConfig.getAdType(),
                    adConfig.getAdCode(), adConfig.getPreDesc(), adConfig.getNumber(),
                    adConfig.getUnit(),
                    listener);
        } else {
            AdShowHelper.submitAdReport(adConfig.getActivity(), adConfig.getAdType(),
                    adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(),
                    listener);
        }
    }

    @Override
    public void loadFeed(Activity ctx, ViewGroup track, String number) {
        // A null listener is passed, so banner events reach only the BaseAdHandler defaults, which
        // the overload below runs before forwarding.
        loadFeed(ctx, track, number, null);
    }

    @Override
    public void loadFeed(Activity ctx, ViewGroup track, String number, final QfqFeedCallback listener) {
        AdShowHelper.loadBannerIntoGroup(ctx, track, number, new BaseAdHandler() {

            @Override
            public void onAdShow() {
                // The base handler runs first, then the caller is told, so whatever the base class
                // does on show happens before listener.onAdShow.
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Errors reach the base handler first and are then forwarded with the original
                // code and message.
                super.onError(code, msg);

                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadFeed(Activity ctx, ViewGroup track, int type, String number, final QfqFeedCallback listener) {
        // The type is not used; the banner is loaded the same way
        AdShowHelper.loadBannerIntoGroup(ctx, track, number, new BaseAdHandler() {

            @Override
            public void onAdShow() {
                // Same forwarding order as the four-argument overload: base handler first, then
                // the listener.
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The code and message are forwarded unchanged after the base handler has seen
                // them.
                super.onError(code, msg);

                if (listener != null) {
                    listener.onAdError(code, msg);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity ctx, int type, ViewGroup track, String container, QfqFeedCallback listener) {
        // Passes width and height as 0 and 0; what zero sizes mean is decided by loadFeedAd.
        loadNativeFeed(ctx, type, track, 0, 0, container, listener);
    }

    @Override
    public void loadNativeFeed(Activity ctx, int type, ViewGroup track, int width, int height, String container, QfqFeedCallback listener) {
        // Every argument, including the listener, is handed to the helper unchanged.
        AdShowHelper.loadFeedAd(ctx, type, track, width, height, container, listener);
    }

    @Override
    public void loadMobadCpuAd(Activity ctx, ViewGroup track, String ceid, QfqCpuAdCallback listener) {
        // The ceid and listener go straight to loadDefaultCpuAdView, with no null checks here.
        AdShowHelper.loadDefaultCpuAdView(ctx, track, ceid, listener);
    }

}
