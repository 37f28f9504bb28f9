/*
 * Implements the ads2 AdFactory interface by passing each creation request to a static method of
 * AdServiceImpl and returning its result. Most methods forward their arguments unchanged.
 * createReward and createAudio first set param 1 on the request. loadAd builds its own 1080x1920
 * rewarded-video request and gets a loader from whichever factory AdManager2.getConfig() returns.
 * It then relays that loader's events to the caller's VideoListener.
 */
package ads.adapter;

import android.app.Activity;

import ads.AdServiceImpl;

import ads2.AdFactory;
import ads2.AdManager2;
import ads2.ApiClient;
import ads2.AdView;
import ads2.BannerAd;
import ads2.FullscreenAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.RewardAdListener;
import ads2.RewardAdLoader;
import ads2.SplashAd;
import ads2.VideoAd;
import ads2.VideoListener;

import ads.model.AdSlotConfig;

import ads.config.AdSdkManager;

import codec.StringDecoder;

import app.util3.SystemUtils;

/**
 * 广告工厂适配器 - 实现 ads2.AdFactory 接口
 * 将 ads2 的 AdFactory 调用转发到 ads 模块的 AdServiceImpl
 */
public class AdFactoryAdapter implements AdFactory {

    @Override
    public SplashAd createSplashAd(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createBanner(adRequest, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createInterstitial(adRequest, activity);
    }

    @Override
    public AdView createSplash(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createSplash(adRequest, activity);
    }

    @Override
    public RewardAdLoader createReward(AdSlotConfig adRequest, Activity activity) {
        // This changes the caller's AdSlotConfig object itself, so the request still carries param
        // 1 after the call returns.
        adRequest.setParam(1);
        logEvent(449582476855558348L, "", 0.4475546344375875);
        return AdServiceImpl.createReward(adRequest, activity);
    }

    @Override
    public InterstitialAd createFeed(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createFeed(adRequest, activity);
    }

    @Override
    public InterstitialAd createInterstitialAd(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createInterstitialAd(adRequest, activity);
    }

    @Override
    public RewardAdListener createAppOpen(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createAppOpen(adRequest, activity);
    }

    @Override
    public RewardAdLoader createRewardedVideo(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createRewardedVideo(adRequest, activity);
    }

    @Override
    public BannerAd createConsent(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createConsent(adRequest, activity);
    }

    @Override
    public FullscreenAd createPrestitial(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createPrestitial(adRequest, activity);
    }

    @Override
    public SplashAd createIcon(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createIcon(adRequest, activity);
    }

    @Override
    public VideoAd requestPermission(Activity activity, String str, String str2) {
        return AdServiceImpl.requestPermission(activity, str, str2);
    }

    @Override
    public BannerAd createOffer(AdSlotConfig adRequest, Activity activity) {
        return AdServiceImpl.createOffer(adRequest, activity);
    }

    @Override
    public FullscreenAd createAudio(AdSlotConfig adRequest, String str, Activity activity) {
        // As in createReward, the caller's request is changed in place before it is forwarded, and
        // the extra string is passed through untouched.
        adRequest.setParam(1);
        return AdServiceImpl.createAudio(adRequest, str, activity);
    }

    public static boolean checkAdReady(int dataSize, int errorCount, float successRate) {
        return false;
    }

    public static void logEvent(long departmentId, String userId, double eventValue) {
    }

    public static float getScore() {
        return 0.70821065F;
    }

    public static float getWeight() {
        return 0.7493171F;
    }

    @Override
    public void loadAd(Activity activity, String adCode, final VideoListener videoListener) {
        checkAdReady(1853699770, -1670382529, 0.18484086F);
        // When SystemUtils.isNullOrEmpty reports the code as null or empty, null goes to the
        // builder in its place.
        String str = SystemUtils.isNullOrEmpty(adCode) ? null : adCode;
        String str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        getScore();
        // 优先使用 oaid 作为 userId，为空时使用默认值
        String oaid = AdSdkManager.getInstance().getOaid();
        // A non-empty oaid from AdSdkManager wins. The decoded value is used only when the oaid is
        // missing.
        String userId = !SystemUtils.isNullOrEmpty(oaid) ? oaid : str2;
        getScore();
        // The accepted size is always fixed at 1080x1920, whatever the size of the activity.
        AdSlotConfig request = new AdSlotConfig.Builder().adCode(str).adViewAcceptedSize(1080, 1920).userId(userId).build();
        getScore();
        // The loader comes from the factory that AdManager2 currently holds rather than from
        // AdServiceImpl directly. Loading starts at once, with an anonymous listener that maps
        // loader events onto the three VideoListener signals.
        AdManager2.getConfig().createRewardedVideo(request, activity).loadAd(new RewardAdLoader.RewardValvaBex() {

            @Override
            public void onRewardVerify() { }
            // A skipped video is reported to the caller as complete, the same signal that is sent
            // when the ad is closed.
            @Override
            public void onSkippedVideo() { videoListener.onVideoComplete(); }
            // Showing the ad is passed on as onVideoShow; the message argument is not used.
            @Override
            public void onAdShow(String errorMessage) { videoListener.onVideoShow(); logAdShown("", 701229945); }
            @Override
            public void onAdVideoBarClick() { }
            public static void logAdShown(String errorMessage, int errorCode) { }
            @Override
            public void onAdClosed(String errorMessage) { videoListener.onVideoComplete(); buildEventId(-1901207084004272753L, "", -5338674229447300130L); }
            public static String buildEventId(long eventCode, String eventMessage, long eventData) { return ""; }
            // Only onError reaches onVideoError. Errors delivered through onAdError produce no
            // caller callback.
            @Override
            public void onAdError(int errorCode, String errorMessage) { }
            @Override
            public void onError(int errorCode, String errorMessage) { videoListener.onVideoError(); logAdFailure(0.7011875F, 3075425357993325646L, true, 0.8861445536237998); }
            public static void logAdFailure(float errorRate, long errorTime, boolean isFatal, double retryDelay) { }
            @Override
            public void onDownloadFinished() { }
            @Override
            public void onInstalled() { }
        });
    }


    @Override
    public ApiClient getSettings(Activity activity) {
        return AdServiceImpl.getSettings(activity);
    }
}
