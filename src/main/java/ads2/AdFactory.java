package ads2;

import android.app.Activity;

import com.app.core.ads.model.AdContext;

/**
 * Most creation methods take an AdContext and the host Activity. createAudio also needs an ad unit
 * id.
 */
public interface AdFactory {

    /**
     * Identifies the ad by id and tag instead of by an AdContext.
     */
    VideoAd requestPermission(Activity activity, String adId, String adTag);
    RewardAdLoader createRewardedVideo(AdContext context, Activity activity);
    RewardAdLoader createReward(AdContext context, Activity activity);
    BannerAd createOffer(AdContext context, Activity activity);
    SplashAd createBanner(AdContext context, Activity activity);
    FullscreenAd createPrestitial(AdContext context, Activity activity);
    InterstitialAd createFeed(AdContext context, Activity activity);

    NativeAd2 createInterstitial(AdContext context, Activity activity);

    InterstitialAd createInterstitialAlt(AdContext context, Activity activity);

    SplashAd createIcon(AdContext context, Activity activity);

    RewardAdListener createAppOpen(AdContext context, Activity activity);

    BannerAd createConsent(AdContext context, Activity activity);

    FullscreenAd createAudio(AdContext context, String adUnitId, Activity activity);
    AdView createSplash(AdContext context, Activity activity);

    /**
     * Completion is reported through onComplete, not through a return value.
     */
    void loadAd(Activity activity,String adTag, VideoListener onComplete);
    ApiClient getSettings(Activity activity);
}
