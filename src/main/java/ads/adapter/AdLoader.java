/*
 * Adapts one ads API client interface onto an ad SDK, with each load method building an
 * AdSlotConfig for the given ad unit and asking AdManager2 or AdServiceImpl for one ad format
 * (fullscreen, splash, interstitial, reward, reward listener, banner, native). Each load wires the
 * returned ad's LoadCallback straight through to the caller's RequestCallback, or reports error
 * 500 at once when the ad does not implement AdLoadListener. Each status query resolves the unit
 * through AdSelector and then checks AdCache for that channel, numeric type and ad id. The only
 * shared state is the Activity passed in at construction, used for every load and for screen
 * metrics.
 */
package ads.adapter;

import android.app.Activity;

import ads.AdServiceImpl;
import ads.model.AdUnitInfo;
import ads.model.AdSlotConfig;
import ads.model.AdResult;

import ads2.AdManager2;
import ads2.ApiClient;
import ads2.BannerAd;
import ads2.FullscreenAd;
import ads2.InterstitialAd;
import ads2.NativeAd2;
import ads2.RewardAdListener;
import ads2.RewardAdLoader;
import ads2.SplashAd;
import ads2.AdLoadListener;

import ad.callback2.LoadCallback;

import app.util3.AdSelector;

import codec.StringDecoder;

public class AdLoader implements ApiClient {

    /**
     * Host Activity handed to every SDK load call and read for display width and density when
     * sizing banner and native slots.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override

    public ApiClient sendWithRetry(String adUnitId, boolean hasRetry,
                                   RequestCallback listener) {

        // Fullscreen slots ask for a fixed 1080 by 1920 view size whatever the real screen is, as
        // do the interstitial, reward and reward-listener loads.
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920) ;
        FullscreenAd fullscreenAd ;
        // True takes AdManager2's loadFullscreen with a null second argument, while false takes
        // loadFullscreenAd; download always passes false.
        if (hasRetry) {
            fullscreenAd = AdManager2.getConfig().loadFullscreen(builder.build(), null, activity) ;
        }else {
            fullscreenAd = AdManager2.getConfig().loadFullscreenAd(builder.build(),  activity) ;
        }

        // The pattern match binds the ad as an AdLoadListener only when it implements that
        // interface, so a null result also falls to the else branch.
        if (fullscreenAd instanceof AdLoadListener l ) {
            l.setAdListener2(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if(listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            // The loaded ad cannot report load results
            if(listener != null){
                // Error code 500 is reported with a message from StringDecoder.decode; no callback
                // is set on the ad in this branch, so the caller hears nothing further.
                listener.onError(500,  StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The same instance is returned whatever the outcome, so load success or failure reaches
        // the caller only through the listener.
        return this;
    }

    @Override
    public boolean isReady(String adUnitId) {
        return isAdAvailable(adUnitId, 0);
    }

    /**
     * Shared by every status query: the type number picks which cached entry to test, and a unit
     * that AdSelector cannot resolve counts as unavailable rather than throwing.
     */
    private boolean isAdAvailable(String adUnitId, int type){
        AdUnitInfo badge = AdSelector.getAd(adUnitId, type);
        if(badge == null){
            return false;
        }
        String channel = badge.getChannel();
        String checkId = badge.getAdId();
        // A missing ad id is turned into an empty string so AdCache always receives a non-null key
        // part.
        if (checkId == null) {
            checkId = "";
        }
        return AdCache.isCached(channel, type, checkId);
    }

    @Override
    public boolean isCancelled(String adUnitId) {
        return isAdAvailable(adUnitId, 1);
    }

    @Override
    public boolean hasKey(String adUnitId) {
        // Each status query differs only in the type number it passes; for example hasKey("u")
        // resolves unit "u" with type 7 and returns AdCache.isCached(channel, 7, adId).
        return isAdAvailable(adUnitId, 7);
    }

    @Override
    public ApiClient download(String adUnitId, RequestCallback listener) {
        return sendWithRetry(adUnitId, false, listener);
    }

    @Override
    public boolean isLoaded(String adUnitId) {
        return isAdAvailable(adUnitId, 3);
    }

    @Override
    public boolean isPending(String adUnitId) {
        return isAdAvailable(adUnitId, 5);
    }

    @Override
    public boolean isFailed(String adUnitId) {
        // Passes type 0, the same as isReady, so the two always return the same value for a given
        // unit.
        return isAdAvailable(adUnitId, 0);

    }

    @Override
    public boolean isRemoved(String adUnitId) {
        return isAdAvailable(adUnitId, 4);
    }

    @Override
    public ApiClient fetch(String adUnitId, RequestCallback listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adUnitId);
        // Splash slots set interactionType(1) and no view size, and are loaded through
        // AdServiceImpl rather than AdManager2.
        SplashAd ad = AdServiceImpl.loadSplash(builder.interactionType(1).build(), activity);
        if (ad instanceof AdLoadListener l) {
            l.setAdListener2(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if(listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if(listener != null){
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public ApiClient fetchSilently(String adUnitId, RequestCallback listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adUnitId)
                .adViewAcceptedSize(1080, 1920);
        // Interstitial load; listener handling matches the other loaders, including the immediate
        // error 500 when the ad is not an AdLoadListener.
        InterstitialAd ad = AdServiceImpl.loadInterstitial(builder.build(), activity);
        if (ad instanceof AdLoadListener l) {
            l.setAdListener2(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if(listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if(listener != null){
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;

    }

    @Override
    public ApiClient upload(String adUnitId, RequestCallback listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adUnitId).adViewAcceptedSize(1080, 1920);
        // Reward-ad load with the fixed 1080 by 1920 size; the returned RewardAdLoader is only
        // used to attach the load callback.
        RewardAdLoader ad = AdServiceImpl.loadRewardAd(builder.build(), activity);
        if (ad instanceof AdLoadListener l) {
            l.setAdListener2(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if(listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if(listener != null){
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public ApiClient remove(String adUnitId, RequestCallback listener) {
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adUnitId);
        // Loads through loadRewardAdListener with the same fixed size; the size is set on the
        // builder inline before build.
        RewardAdListener rewardAdListener = AdServiceImpl.loadRewardAdListener(builder
                .adViewAcceptedSize(1080, 1920)
                .build(), activity);
        if (rewardAdListener instanceof AdLoadListener l) {
            l.setAdListener2(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if(listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if(listener != null){
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;

    }

    @Override
    public AdResult getResult(int type, String adUnitId) {

        // Mirrors isAdAvailable but returns the cached AdResult from AdCache.lookup instead of a
        // boolean, with the type supplied by the caller.
        AdUnitInfo badge = AdSelector.getAd(adUnitId, type);
        if (badge == null) {
            // An unresolvable unit yields a result with false and a null payload rather than null
            // itself.
            return new AdResult(false, null);
        }
        String channel = badge.getChannel();
        String checkId = badge.getAdId();
        if (checkId == null) {
            checkId = "";
        }
        return AdCache.lookup(channel, type, checkId);
    }

    @Override
    public ApiClient update(String adUnitId, RequestCallback listener) {
        try {
        // Banner width is the screen width in pixels minus the margin computed by adPixels.
        int padding =
                        adPixels(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().density);
        // Height 0 is passed as the accepted view height for both banner and native slots.
        int adviewHeight = 0;
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                .adCode(adUnitId).adViewAcceptedSize(padding, adviewHeight);
        BannerAd ad = AdServiceImpl.loadBanner(builder.build(), activity);
        if (ad instanceof AdLoadListener l) {
            l.setAdListener2(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if(listener != null) {
                        listener.onSuccess();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    if(listener != null) {
                        listener.onError(errorCode, message);
                    }
                }
            });
        } else {
            if(listener != null){
                listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        } catch (Throwable e) {
            // Any Throwable, including one from reading display metrics, is swallowed here and the
            // listener is never called for that attempt.
            return this;
        }
        return this;
    }

    @Override
    public ApiClient submit(String adUnitId, RequestCallback listener) {
        try {
            int padding =
                            adPixels(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().density);
            int adviewHeight = 0;
            AdSlotConfig.Builder builder = new AdSlotConfig.Builder()
                    .adCode(adUnitId).adViewAcceptedSize(padding, adviewHeight);
            // Native load sized like the banner; failures thrown inside the try are swallowed by
            // the empty catch below, again without notifying the listener.
            NativeAd2 ad = AdServiceImpl.loadNative(builder.build(), activity);
            if (ad instanceof AdLoadListener l) {
                l.setAdListener2(new LoadCallback() {
                    @Override
                    public void onSuccess() {
                        if(listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        if(listener != null) {
                            listener.onError(errorCode, message);
                        }
                    }
                });
            }else {
                if(listener != null){
                    listener.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {

        }
        // Reached both after a normal load and after a swallowed Throwable, so the return value
        // never signals failure.
        return this;
    }

    // Screen width minus a 76dp margin, in pixels
    private int adPixels(int screenWidth, float density) {
        int margin = 76;
        // Converts the dp margin to pixels with rounding; at density 2.75 this is (int)(76 × 2.75
        // + 0.5) = (int)209.5 = 209.
        int padding = (int) (margin * density + 0.5f);
        // With a 1080 px wide screen and density 2.0 the margin is 152 px, giving a slot width of
        // 928; a result can go negative on a very narrow screen since nothing clamps it.
        return screenWidth - padding;
    }
}
