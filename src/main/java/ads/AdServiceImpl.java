package ads;

import android.app.Activity;
import android.text.TextUtils;

import ads.adapter.AdLoader;
import ads.adapter.AnythinkInterstitialAdapter;
import ads.adapter.ChainAdLoader;
import ads.adapter.CsjSplashAdapter;
import ads.adapter.FeedAdPresenter;
import ads.adapter.HuaweiSplashAdapter;
import ads.adapter.InterstitialVideoAd;
import ads.adapter.NativeExpressBannerAd;
import ads.adapter.ResourceLookup;
import ads.adapter.RewardVideoAd;
import ads.adapter.RewardVideoController;
import ads.adapter.SplashAdAdapter;
import ads.adapter.TtFullScreenVideoAdapter;
import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;
import ads2.AdView;
import ads2.ApiClient;
import ads2.BannerAd;
import ads2.FullscreenAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.RewardAdListener;
import ads2.RewardAdLoader;
import ads2.SplashAd;
import ads2.VideoAd;
import app.util3.AdSelector;
import app.util3.ChannelSelector;
import codec.StringDecoder;

/**
 * Creates the ad object for a request: AdSelector picks the ad unit (channel and id) configured for
 * the ad code and type, and the channel's adapter is made for it. No unit, or a channel without an
 * adapter for the type, gives null (callers report that as a load error).
 * Types: 0 feed/express banner, 1 splash, 2 banner view, 3 interstitial, 4 reward video,
 * 5 interstitial video, 7 full-screen video.
 */
public class AdServiceImpl {

    /**
     * Channel names of the ad units (GroMore/CSJ, TopOn/AnyThink, Huawei, vivo): hidden strings, as
     * AdSelector names the units' channels and ChannelSelector compares them.
     */
    public static final String CHANNEL_CSJ = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_TOPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_HUAWEI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_VIVO = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static AdUnitInfo select(AdSlotConfig request, int type) {
        return request == null ? null : AdSelector.getAd(request.getAdCode(), type);
    }

    private static String channelOf(AdUnitInfo meta) {
        return meta == null ? null : meta.getChannel();
    }

    // ---- splash (FullscreenAd, type 1) ----

    private static FullscreenAd splash(AdUnitInfo meta, AdSlotConfig request, String sessionId, Activity activity) {
        String channel = channelOf(meta);
        if (CHANNEL_CSJ.equals(channel)) {
            return new CsjSplashAdapter(request, meta, activity);
        } else if (CHANNEL_TOPON.equals(channel)) {
            return new SplashAdAdapter(request, meta, sessionId, activity);
        } else if (CHANNEL_HUAWEI.equals(channel)) {
            return new HuaweiSplashAdapter(request, meta, activity);
        } else if (CHANNEL_VIVO.equals(channel)) {
            return new ads.adapter.SplashAd(request, meta, activity);
        }
        return null;
    }

    public static FullscreenAd createPrestitial(AdSlotConfig request, Activity activity) {
        return splash(select(request, 1), request, null, activity);
    }

    /** With a source, the unit comes from the platform config of that source. */
    public static FullscreenAd createAudio(AdSlotConfig request, String source, Activity activity) {
        if (TextUtils.isEmpty(source)) {
            return createPrestitial(request, activity);
        }
        AdUnitInfo meta = AdSelector.getSourceAd(1);
        if (meta != null) {
            meta.setSource(source);
        }
        return splash(meta, request, null, activity);
    }

    // ---- reward video (RewardAdLoader, type 4) ----

    public static RewardAdLoader loadRewardAd(AdUnitInfo meta, AdSlotConfig request, String sessionId, Activity activity) {
        String channel = channelOf(meta);
        if (CHANNEL_CSJ.equals(channel)) {
            return new RewardVideoController(request, meta, activity);
        } else if (CHANNEL_TOPON.equals(channel)) {
            return new ResourceLookup(request, meta, activity);
        } else if (CHANNEL_VIVO.equals(channel)) {
            return new RewardVideoAd(request, meta, activity);
        }
        return null;
    }

    public static RewardAdLoader loadRewardAd(AdSlotConfig request, Activity activity) {
        return loadRewardAd(select(request, 4), request, null, activity);
    }

    public static RewardAdLoader createRewardedVideo(AdSlotConfig request, Activity activity) {
        return loadRewardAd(request, activity);
    }

    public static RewardAdLoader createReward(AdSlotConfig request, Activity activity) {
        return loadRewardAd(request, activity);
    }

    // ---- interstitial (ads2.SplashAd, type 3) ----

    public static SplashAd loadSplash(AdSlotConfig request, Activity activity) {
        AdUnitInfo meta = select(request, 3);
        String channel = channelOf(meta);
        if (CHANNEL_CSJ.equals(channel)) {
            return new ads.adapter.InterstitialAd(request, meta, activity);
        } else if (CHANNEL_TOPON.equals(channel)) {
            return new AnythinkInterstitialAdapter(request, meta, activity);
        }
        return null;
    }

    public static SplashAd createBanner(AdSlotConfig request, Activity activity) {
        return loadSplash(request, activity);
    }

    public static SplashAd createIcon(AdSlotConfig request, Activity activity) {
        return loadSplash(request, activity);
    }

    // ---- interstitial video (ads2.InterstitialAd, type 5) ----

    public static InterstitialAd loadInterstitial(AdSlotConfig request, Activity activity) {
        AdUnitInfo meta = select(request, 5);
        return CHANNEL_CSJ.equals(channelOf(meta)) ? new InterstitialVideoAd(request, meta, activity) : null;
    }

    public static InterstitialAd createFeed(AdSlotConfig request, Activity activity) {
        return loadInterstitial(request, activity);
    }

    public static InterstitialAd createInterstitialAd(AdSlotConfig request, Activity activity) {
        return loadInterstitial(request, activity);
    }

    // ---- full-screen video (RewardAdListener, type 7) ----

    public static RewardAdListener loadRewardAdListener(AdSlotConfig request, Activity activity) {
        AdUnitInfo meta = select(request, 7);
        return CHANNEL_CSJ.equals(channelOf(meta)) ? new TtFullScreenVideoAdapter(request, meta, activity, true) : null;
    }

    public static RewardAdListener createAppOpen(AdSlotConfig request, Activity activity) {
        return loadRewardAdListener(request, activity);
    }

    // ---- feed (NativeAd2, type 0) ----

    public static NativeAd2 loadNative(AdSlotConfig request, Activity activity) {
        AdUnitInfo meta = select(request, 0);
        return CHANNEL_CSJ.equals(channelOf(meta)) ? new FeedAdPresenter(request, meta, activity) : null;
    }

    public static NativeAd2 createInterstitial(AdSlotConfig request, Activity activity) {
        return loadNative(request, activity);
    }

    // ---- express banner (BannerAd, type 0), channel chosen by ChannelSelector ----

    public static BannerAd loadBanner(AdSlotConfig request, Activity activity) {
        AdUnitInfo meta = select(request, 0);
        return meta == null ? null : ChannelSelector.createChannelHandler(meta, request, activity);
    }

    public static BannerAd createOffer(AdSlotConfig request, Activity activity) {
        return loadBanner(request, activity);
    }

    public static BannerAd createConsent(AdSlotConfig request, Activity activity) {
        return loadBanner(request, activity);
    }

    // ---- banner view (AdView, type 2) ----

    public static AdView createSplash(AdSlotConfig request, Activity activity) {
        AdUnitInfo meta = select(request, 2);
        return CHANNEL_CSJ.equals(channelOf(meta)) ? new NativeExpressBannerAd(request, meta, activity) : null;
    }

    // ---- reward-or-interstitial picker and preload client ----

    public static VideoAd requestPermission(Activity activity, String rewardAdCode, String interstitialAdCode) {
        return new ChainAdLoader(activity, rewardAdCode, interstitialAdCode);
    }

    public static ApiClient getSettings(Activity activity) {
        return new AdLoader(activity);
    }
}
