/*
 * Shows one rewarded or interstitial video ad for a pair of ad codes, choosing between them by
 * eCPM. showVideo routes by which codes are present. When both are present, loadBoth asks
 * ApiClient for a result per code (type 4 for the first, type 5 for the second), fetching over the
 * network when none is ready, and every fetch path ends in compareAndShow. firstResult and
 * secondResult are the shared state: compareAndShow waits until both are non-null, then shows the
 * higher-eCPM side, a single winner, or a source reward ad when both failed, and tracks the
 * outcome. A loading helper runs during the fetch and stops at the decision or after ten seconds.
 */
package ads.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ads.model.AdShowInfo;
import ads.model.AdSlotConfig;
import ads.model.AdResult;
import ads.model.AdUnitInfo;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdServiceImpl;
import ads2.AdManager2;
import ads2.ApiClient;
import ads2.InterstitialAd;
import ads2.RewardAdLoader;
import ads2.VideoAd;
import ad.registry.AdFacade;
import ad.registry.SensorsTracker;
import app.util3.AdSelector;
import codec.StringDecoder;
import loading.LoadingManager;

/**
 * Implements VideoAd so a caller gets one VideoAdCallback stream whichever ad type ends up shown.
 */
public class ChainAdLoader implements VideoAd {

    private final Activity activity;
    /**
     * Reward-side code, requested from ApiClient as type 4 and shown through the reward loader or
     * the source-ad fallback.
     */
    private final String firstAdCode;
    /**
     * Interstitial-side code, requested from ApiClient as type 5 and shown through InterstitialAd.
     */
    private final String secondAdCode;
    /**
     * Started by startTimeout and stopped either when both results are in or when the ten-second
     * delay fires.
     */
    private final LoadingManager.Helper adHelper;
    /**
     * Bound to the main looper so the delayed stop runs on the UI thread whatever thread called
     * showVideo.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects fetch and fallback failure text. It is never cleared, so on a reused instance
     * messages from earlier calls stay in later onError strings.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Null means the fetch for that code is still pending, while a failed AdResult means it
     * finished without an ad. loadBoth resets both fields to null.
     */
    private AdResult firstResult;
    private AdResult secondResult;

    public ChainAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.adHelper = LoadingManager.getInstance().createHelper(activity);
    }

    @Override
    public void loadVideo(final VideoAdCallback callback) {
        showVideo(callback, false);
    }

    @Override
    public void showVideo(final VideoAdCallback callback, boolean isHorizontal) {
        // With neither code there is nothing to load, so the callback gets error -1 and no helper
        // is started.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            callback.onError(-1,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With one code missing, the comparison is skipped and the other side is shown with cache
        // false, so its close info carries no cached code. For example, an empty first code with a
        // set second code shows the interstitial.
        if (TextUtils.isEmpty(firstAdCode)) {
            showInterstitial(false, callback, isHorizontal);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            loadAndShowReward(false, callback, isHorizontal);
        } else {
            loadBoth(callback, isHorizontal);
        }
    }

    private void loadBoth(final VideoAdCallback callback, final boolean isHorizontal) {
        // Without this reset, results left from an earlier call would let compareAndShow decide
        // before the new fetches finish.
        firstResult = null;
        secondResult = null;
        startTimeout();

        //加载服第一个广告接口
        ApiClient client = AdManager2.getConfig().createApiClient(activity);
        // A ready result is used immediately. Because secondResult is still null at this point,
        // that compareAndShow call returns early.
        AdResult adResult = client.getResult(4, firstAdCode);
        if (adResult.isSuccess()) {
            firstResult = adResult;
            compareAndShow(callback, isHorizontal);
        } else {
            // On success the result is read again, and it can still be unsuccessful, in which case
            // compareAndShow treats this side as failed.
            client.upload(firstAdCode, new ApiClient.RequestCallback() {
                @Override
                public void onSuccess() {
                    firstResult = client.getResult(4, firstAdCode);
                    compareAndShow(callback, isHorizontal);
                }

                @Override
                public void onError(int code, String msg) {
                    // The code and message are kept in log so they appear in the error text if the
                    // source-ad fallback also fails.
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg)
                        .append("\n");
                    // A non-null failed placeholder tells compareAndShow this side is done, so the
                    // decision does not wait forever.
                    firstResult = new AdResult(false, null);
                    compareAndShow(callback, isHorizontal);
                }
            });
        }

        //加载第二个广告接口
        AdResult adResult1 = client.getResult(5, secondAdCode);
        if (adResult1.isSuccess()) {
            secondResult = adResult1;
            compareAndShow(callback, isHorizontal);
        } else {
            client.fetchSilently(secondAdCode, new ApiClient.RequestCallback() {
                @Override
                public void onSuccess() {
                    secondResult = client.getResult(5, secondAdCode);
                    compareAndShow(callback, isHorizontal);
                }

                @Override
                public void onError(int code, String msg) {
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg)
                        .append("\n");
                    secondResult = new AdResult(false, null);
                    compareAndShow(callback, isHorizontal);
                }
            });
        }
    }

    private void startTimeout() {
        adHelper.start();
        // The delayed stop is not removed when compareAndShow stops the helper, so stop can run a
        // second time up to ten seconds later.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ChainAdLoader.this.stopHelper();
            }
        }, 10000);
    }

    private void stopHelper() {
        adHelper.stop();
    }

    private void compareAndShow(final VideoAdCallback callback, final boolean isHorizontal) {
        // Until both sides have reported, this returns. The first side to arrive always stops
        // here.
        if (firstResult == null || secondResult == null) {
            return;
        }

        stopHelper();

        JSONObject logj = new JSONObject();
        // Four tracking entries are filled per branch: two success flags and two eCPMs, with 0 for
        // a failed side.
        if (firstResult.isSuccess() || secondResult.isSuccess()) {
            if (firstResult.isSuccess() && secondResult.isSuccess()) {
                double ecpm1 = firstResult.getEcpm();
                double ecpm2 = secondResult.getEcpm();
                try {
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm1);
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // For example, ecpm1 12.5 against ecpm2 8.0 compares as 1, so the reward ad is
                // shown with cache true and the interstitial code is reported as cached on close.
                int compare = Double.compare(ecpm1, ecpm2);
                if (compare == 1) {
                    loadAndShowReward(true, callback, isHorizontal);
                }  else if(compare == -1) {
                    showInterstitial(true, callback, isHorizontal);
                } else {
                    // Equal eCPMs, or any other compare result, are settled by a coin flip so
                    // neither side always wins a tie.
                    Random random = new Random();
                    if (random.nextBoolean()) {
                        loadAndShowReward(true, callback, isHorizontal);
                    } else {
                        showInterstitial(true, callback, isHorizontal);
                    }
                }
            } else if (firstResult.isSuccess()) {
                try {
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadAndShowReward(false, callback, isHorizontal);
            } else {
                try {
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                showInterstitial(false, callback, isHorizontal);
            }
        } else {
            try {
                logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                logj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both fetches failed, so the source reward ad is tried, and its errors include the
            // accumulated log.
            loadSourceAd(callback);
        }

        // Tracking runs after the chosen show or load has been started, not after it completes.
        SensorsTracker.track(StringDecoder.decode(new byte[]{}, new byte[]{}), logj);
    }

    private void loadSourceAd(final VideoAdCallback callback) {
        // The request uses the first code at 1080x1920, with the userId field filled from
        // AdFacade.getVersionName().
        AdSlotConfig request = new AdSlotConfig.Builder()
            .adCode(firstAdCode)
            .adViewAcceptedSize(1080, 1920)
            .userId(AdFacade.getVersionName()).build();
        AdUnitInfo adSlot = AdSelector.getSourceAd(4);
        // If no source slot exists for type 4, the caller gets -1 with the whole log, including
        // both earlier fetch failures.
        if (adSlot == null) {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, log.toString());
            return;
        }
        adSlot.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The slot's source is set just before this line, so the loader is created with it already
        // in place.
        RewardAdLoader ad = AdServiceImpl.loadRewardAd(adSlot, request, null, activity);
        if(ad != null) {
            ad.loadAd(new RewardAdLoader.RewardValvaBex() {
                @Override
                public void onAdShow(String info) {
                    callback.onAdShow(info);
                }

                @Override
                public void onAdVideoBarClick() {
                    callback.onClick();
                }

                @Override
                public void onError(int code, String msg) {
                    // Load errors are appended to log and reported as -1 with the full text, not
                    // with the loader's own code.
                    log.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(msg);
                    callback.onError(-1, log.toString());
                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onAdError(int code, String msg) {

                }

                @Override
                public void onSkippedVideo() {
                    callback.onSkippedVideo();
                }

                @Override
                public void onAdClosed(String realShowAdCodeId) {
                    // Close info is marked type 4 with no cached code, since neither fetched
                    // result succeeded.
                    AdShowInfo cacheInfo = new AdShowInfo();
                    cacheInfo.setRealShowAdCodeId(realShowAdCodeId);
                    cacheInfo.setShowAdType(4);
                    callback.onAdClose(cacheInfo);
                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }
            });
        } else {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, log.toString());
        }
    }

    /**
     * cache is true only when both fetches succeeded and the reward side won the comparison.
     */
    private void loadAndShowReward(final boolean cache, final VideoAdCallback callback, final boolean isHorizontal) {
        AdSlotConfig request = new AdSlotConfig.Builder()
            .adCode(firstAdCode)
            .adViewAcceptedSize(1080, 1920)
            .userId(AdFacade.getVersionName()).build();

        RewardAdLoader rewardAd = AdManager2.getConfig().createRewardLoader(request, activity);
        // A null loader ends the call with error -1. No ad is shown and no close event follows.
        if (rewardAd == null) {
            callback.onError(-1,
                StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        // Unlike the source-ad fallback, errors here pass through with the loader's own code and
        // message.
        rewardAd.loadAndShow(new RewardAdLoader.RewardValvaBex() {
            @Override
            public void onAdShow(String info) {
                callback.onAdShow(info);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdError(int code, String msg) {

            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClosed(String realShowAdCodeId) {
                AdShowInfo cacheInfo = new AdShowInfo();
                cacheInfo.setRealShowAdCodeId(realShowAdCodeId);
                cacheInfo.setShowAdType(4);
                // The losing but successfully fetched second code, with type 5, is reported as the
                // cached ad.
                if (cache) {
                    cacheInfo.setCacheAdCode(secondAdCode);
                    cacheInfo.setCacheAdType(5);
                }
                callback.onAdClose(cacheInfo);
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        }, isHorizontal);
    }

    /**
     * Mirrors loadAndShowReward for the second code. cache is true only when both succeeded and
     * the interstitial won or took the tie.
     */
    private void showInterstitial(final boolean cache, final VideoAdCallback callback, boolean isHorizontal) {
        AdSlotConfig request = new AdSlotConfig.Builder()
            .adCode(secondAdCode)
            .adViewAcceptedSize(1080, 1920)
            .userId(AdFacade.getVersionName()).build();

        InterstitialAd ad = AdManager2.getConfig().createInterstitial(request, activity);
        // A null interstitial ends the call with error -1. No ad is shown and no close event
        // follows.
        if (ad == null) {
            callback.onError(-1,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        ad.showAd(new InterstitialAd.InterstitialCallback() {
            @Override
            public void onAdShow(String info) {
                callback.onAdShow(info);
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onAdClosed(String realShowAdCodeId) {
                AdShowInfo cacheInfo = new AdShowInfo();
                cacheInfo.setRealShowAdCodeId(realShowAdCodeId);
                cacheInfo.setShowAdType(5);
                // The losing but successfully fetched first code, with type 4, is reported as the
                // cached ad.
                if (cache) {
                    cacheInfo.setCacheAdCode(firstAdCode);
                    cacheInfo.setCacheAdType(4);
                }
                callback.onAdClose(cacheInfo);
            }
        }, isHorizontal);
    }
}
