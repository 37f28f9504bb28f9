/*
 * Declares how ad objects are made for an Activity, mostly from an AdSlotConfig, with createAudio
 * also taking an ad unit id and requestPermission an ad id and tag. Implementers supply only the
 * abstract methods; each default is an alias that forwards its arguments unchanged and returns the
 * target's result. Several aliases share one target, so changing createConsent, for example,
 * changes both createBannerSimple and createLoadedBanner.
 */
package ads2;

import android.app.Activity;

import ads.model.AdSlotConfig;

public interface AdFactory {

    VideoAd requestPermission(Activity activity, String adId, String adTag);
    RewardAdLoader createRewardedVideo(AdSlotConfig context, Activity activity);
    RewardAdLoader createReward(AdSlotConfig context, Activity activity);
    BannerAd createOffer(AdSlotConfig context, Activity activity);
    SplashAd createSplashAd(AdSlotConfig context, Activity activity);
    FullscreenAd createPrestitial(AdSlotConfig context, Activity activity);
    InterstitialAd createFeed(AdSlotConfig context, Activity activity);

    NativeAd2 createNativeAd(AdSlotConfig context, Activity activity);

    InterstitialAd createInterstitialAd(AdSlotConfig context, Activity activity);

    SplashAd createIcon(AdSlotConfig context, Activity activity);

    RewardAdListener createAppOpen(AdSlotConfig context, Activity activity);

    BannerAd createConsent(AdSlotConfig context, Activity activity);

    FullscreenAd createAudio(AdSlotConfig context, String adUnitId, Activity activity);
    AdView createSplash(AdSlotConfig context, Activity activity);

    /**
     * Returns nothing and takes a VideoListener; a different overload from the two-argument loadAd
     * default below.
     */
    void loadAd(Activity activity,String adTag, VideoListener onComplete);
    ApiClient getSettings(Activity activity);

    default VideoAd createVideoAd(Activity activity, String adId, String adTag) { return requestPermission(activity, adId, adTag); }
    default RewardAdLoader createRewardLoader(AdSlotConfig context, Activity activity) { return createRewardedVideo(context, activity); }
    default RewardAdLoader createRewardLoaderDefault(AdSlotConfig context, Activity activity) { return createReward(context, activity); }
    default RewardAdLoader createLoadedRewardLoader(AdSlotConfig context, Activity activity) { return createReward(context, activity); }
    /**
     * Both listener aliases forward to createAppOpen, which returns a RewardAdListener rather than
     * an ad object.
     */
    default RewardAdListener createRewardAdListener(AdSlotConfig context, Activity activity) { return createAppOpen(context, activity); }
    default RewardAdListener createRewardAd(AdSlotConfig context, Activity activity) { return createAppOpen(context, activity); }
    /**
     * createBanner goes to createOffer, while the next two banner aliases go to createConsent.
     */
    default BannerAd createBanner(AdSlotConfig context, Activity activity) { return createOffer(context, activity); }
    default BannerAd createBannerSimple(AdSlotConfig context, Activity activity) { return createConsent(context, activity); }
    default BannerAd createLoadedBanner(AdSlotConfig context, Activity activity) { return createConsent(context, activity); }
    default SplashAd createLoadedSplashAd(AdSlotConfig context, Activity activity) { return createIcon(context, activity); }
    default SplashAd loadSplash(AdSlotConfig context, Activity activity) { return createSplashAd(context, activity); }
    default InterstitialAd createInterstitial(AdSlotConfig context, Activity activity) { return createInterstitialAd(context, activity); }
    default InterstitialAd createLoadedInterstitialAd(AdSlotConfig context, Activity activity) { return createFeed(context, activity); }
    default InterstitialAd createFullscreenInterstitial(AdSlotConfig context, Activity activity) { return createFeed(context, activity); }
    default FullscreenAd createFullscreenAd(AdSlotConfig context, Activity activity) { return createPrestitial(context, activity); }
    default FullscreenAd createFullscreenAdNoCallback(AdSlotConfig context, Activity activity) { return createPrestitial(context, activity); }
    default FullscreenAd loadFullscreenAd(AdSlotConfig context, Activity activity) { return createPrestitial(context, activity); }
    /**
     * Shares its name with the abstract loadAd but takes an AdSlotConfig and Activity, so this
     * overload returns createPrestitial's FullscreenAd.
     */
    default FullscreenAd loadAd(AdSlotConfig context, Activity activity) { return createPrestitial(context, activity); }
    /**
     * With an ad unit id, createFullscreenAd goes to createAudio instead of createPrestitial.
     */
    default FullscreenAd createFullscreenAd(AdSlotConfig context, String adUnitId, Activity activity) { return createAudio(context, adUnitId, activity); }
    default FullscreenAd loadFullscreen(AdSlotConfig context, String adUnitId, Activity activity) { return createAudio(context, adUnitId, activity); }
    default FullscreenAd loadAdWithSource(AdSlotConfig context, String adUnitId, Activity activity) { return createAudio(context, adUnitId, activity); }
    default AdView createAdView(AdSlotConfig context, Activity activity) { return createSplash(context, activity); }
    default AdView createAd(AdSlotConfig context, Activity activity) { return createSplash(context, activity); }
    /**
     * Both aliases return getSettings for the same Activity.
     */
    default ApiClient forActivity(Activity activity) { return getSettings(activity); }
    default ApiClient createApiClient(Activity activity) { return getSettings(activity); }
}
