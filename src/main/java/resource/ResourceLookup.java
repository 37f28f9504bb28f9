package resource;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.app.main.login.LoginManager;

import ad.AdListeners;
import ad.feed.FeedAdConfig;
import ad.feed.StringVideoListener;

import app.ads.manager.AdShowHelper;

import config.AppConfig;

import plib.core.newcomer.ui.VideoRewardTempActivity;

import vch.qqf.common.ad.listen.IAdCallback;

/**
 * Ad side of the newcomer and check-in screens, over the app's ad layer (AdShowHelper).
 * <p>
 * Video types: a negative type asks for no video (the given no-video task runs instead), 2 is a
 * full-screen video, 3 an interaction (interstitial) ad, any other type a reward video. Videos
 * answer the video listener, interaction ads the interaction listener. Ads are off when the app config switches them off, and in
 * debug builds no video is asked for.
 */
public class ResourceLookup {

    private static final ResourceLookup instance = new ResourceLookup();

    private static final int TYPE_FULL_SCREEN = 2;
    private static final int TYPE_INTERACTION = 3;

    private boolean playing;
    private boolean preloaded;

    private ResourceLookup() {
    }

    public static ResourceLookup getInstance() {
        return instance;
    }

    private boolean isAdsOff() {
        AppConfig config = LoginManager.getInstance().getConfig();
        return config != null && !config.isAdEnabled();
    }

    /** True while no video plays and one was preloaded since the last one. */
    public boolean isReady() {
        return preloaded && !playing;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isDebug() {
        AppConfig config = LoginManager.getInstance().getConfig();
        return config != null && config.isDebug();
    }

    public boolean isVideoDisabled() {
        return isAdsOff();
    }

    public boolean useDefaultVideoType() {
        return isAdsOff();
    }

    public boolean isFeedDisabled() {
        return isAdsOff();
    }

    /** Read by the check-in dialogs as "no feed ad": true when ads are off. */
    public boolean isEnabled() {
        return isAdsOff();
    }

    /** Read by the reward result dialog as "no feed ad": true when ads are off. */
    public boolean isVideoEnabled() {
        return isAdsOff();
    }

    /** The app has no switch of its own for the close ad; the server's checkinCloseAD decides. */
    public boolean isCloseAdEnabled() {
        return false;
    }

    /** Gets the video of this type ready before its page asks for it. */
    public void playVideo(Activity activity, int type, String adCode, String scene, String unit) {
        preloadVideo(activity, type, adCode, scene, unit);
    }

    public void showRewardVideo(Activity activity, int type, String adCode, String slot, String extra, Runnable noVideo,
                                AdListeners.VideoAdListener videoListener, AdListeners.InteractionAdListener adListener) {
        play(activity, type, adCode, noVideo, videoListener, adListener);
    }

    public void playRewardVideo(Activity activity, int type, String adCode, String scene, String unit, boolean vertical,
                                Runnable noVideo, AdListeners.VideoAdListener videoListener,
                                AdListeners.InteractionAdListener adListener) {
        play(activity, type, adCode, noVideo, videoListener, adListener);
    }

    public void showCountdownVideo(Activity activity, int type, String adCode, String scene, String unit, Runnable noVideo,
                                   AdListeners.VideoAdListener videoListener, AdListeners.InteractionAdListener adListener) {
        play(activity, type, adCode, noVideo, videoListener, adListener);
    }

    public void loadVideoAd(Activity activity, int type, String adCode, String appKey, String scene, Runnable noVideo,
                            AdListeners.VideoAdListener videoListener, AdListeners.InteractionAdListener adListener) {
        play(activity, type, adCode, noVideo, videoListener, adListener);
    }

    public void loadRewardAd(Activity activity, int type, String adCode, String scene, String unit) {
        preloadVideo(activity, type, adCode, scene, unit);
    }

    public void preloadRewardVideo(Activity activity, int type, String adCode, String slot, String extra) {
        preloadVideo(activity, type, adCode, slot, extra);
    }

    public void preloadVideo(Activity activity, int type, String adCode, String scene, String unit) {
        if (type < 0 || isAdsOff() || activity == null) {
            return;
        }
        AdShowHelper.preloadAd(activity, adCode, false);
        preloaded = true;
    }

    public void preloadVideo(Activity activity) {
        preloadVideo(activity, 0, "", "", "");
    }

    public void prepareVideo(Activity activity) {
        preloadVideo(activity);
    }

    public void prepareAd(Activity activity) {
        preloadVideo(activity);
    }

    public void preloadInteractionAd(Activity activity) {
        preloadVideo(activity, TYPE_INTERACTION, "", "", "");
    }

    /** The check-in video comes next: it is preloaded. */
    public void showPopup(Activity activity) {
        preloadVideo(activity);
    }

    /** The check-in is asked for: a video for the next step is preloaded. */
    public void markCheckin(Activity activity) {
        preloadVideo(activity);
    }

    /** The ad is on screen (or none comes): the waiting overlay goes. */
    public void showAd(Activity activity) {
        hideLoading(activity);
    }

    /** Closes the waiting overlay (VideoRewardTempActivity) shown before a video. */
    public void hideLoading(Activity activity) {
        ActivityUtils.finishActivity(VideoRewardTempActivity.class);
    }

    /** Gets a reward video ready when none is. */
    public void showDialog(Activity activity, String adCode, String scene) {
        preloadVideo(activity, 0, adCode, scene, "");
    }

    private void play(Activity activity, int type, String adCode, Runnable noVideo,
                      AdListeners.VideoAdListener videoListener, AdListeners.InteractionAdListener adListener) {
        if (type < 0 || isAdsOff()) {
            if (noVideo != null) {
                noVideo.run();
            } else {
                respond(videoListener, adListener, true, null);
            }
            return;
        }
        if (activity == null || activity.isFinishing()) {
            respond(videoListener, adListener, false, null);
            return;
        }
        playing = true;
        preloaded = false;
        FeedAdConfig config = new FeedAdConfig().setTitle(adCode);
        if (type == TYPE_INTERACTION) {
            AdShowHelper.showFullscreenVideoAd(activity, config, new IAdCallback.IInteractionAdCallback() {
                @Override
                public void onResponse(boolean success, String msg) {
                    playing = false;
                    respond(adListener == null ? videoListener : null, adListener, success, msg);
                }

                @Override
                public void onAdShow(String tag) {
                    shown(adListener == null ? videoListener : null, adListener, tag);
                }

                @Override
                public void onAdClicked() {
                    if (adListener != null) {
                        adListener.onAdClicked();
                    }
                }

                @Override
                public void onSkip() {
                    if (adListener != null) {
                        adListener.onSkip();
                    }
                }
            });
            return;
        }
        StringVideoListener listener = new StringVideoListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                playing = false;
                respond(videoListener, adListener, success, msg);
            }

            @Override
            public void onVideoSkip() {
                if (videoListener != null) {
                    videoListener.onVideoSkip();
                } else if (adListener != null) {
                    adListener.onSkip();
                }
            }

            @Override
            public void onVideoShow(String tag) {
                shown(videoListener, adListener, tag);
            }
        };
        if (type == TYPE_FULL_SCREEN) {
            AdShowHelper.loadRewardVideo(activity, config, listener);
        } else {
            AdShowHelper.loadIncentiveAd(activity, config, listener);
        }
    }

    // The video listener answers videos, the ad listener interaction ads; each stands in for the
    // other when only one is given.
    private void respond(AdListeners.VideoAdListener videoListener, AdListeners.InteractionAdListener adListener,
                         boolean success, String msg) {
        if (videoListener != null) {
            videoListener.onResponse(success, msg);
        } else if (adListener != null) {
            adListener.onResponse(success);
        }
    }

    private void shown(AdListeners.VideoAdListener videoListener, AdListeners.InteractionAdListener adListener,
                       String tag) {
        if (videoListener != null) {
            videoListener.onVideoShow(tag);
        } else if (adListener != null) {
            adListener.onAdShow();
        }
    }
}
