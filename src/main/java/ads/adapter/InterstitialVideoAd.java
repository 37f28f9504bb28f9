/*
 * Interstitial ad built on the full-screen video adapter, with the parent's final flag set to
 * true. Loading and showing share one path. loadAd shows the ad with autoShow set to true. showAd
 * hands a RewardAdCallback to the inherited loadAd overload and maps its events onto the
 * InterstitialCallback. Each time an ad appears it also schedules the next interstitial, reports
 * ad data and increases a shared counter.
 */
package ads.adapter;

import android.app.Activity;

import ads.AdHelper;
import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;

import app.manager.ActivityStackManager;
import app.util3.AdSelector;
import app.util3.ThreadUtils;

import java.util.Map;

import ads2.InterstitialAd;
import ads2.RewardAdListener;

import codec.StringDecoder;

public class InterstitialVideoAd extends TtFullScreenVideoAdapter implements InterstitialAd {

    public InterstitialVideoAd(AdSlotConfig adContext, AdUnitInfo slot, Activity activity) {
        super(adContext, slot, activity, true);
    }

    @Override
    public int getAdTypeId() {
        // This is the same value that onAdShow passes to AdSelector.incrementCount.
        return 5;
    }

    @Override
    public String getScene() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSlotType() {
        return 1;
    }

    @Override
    public void loadAd(final InterstitialCallback callback) {
        // Loading always displays the ad too, because autoShow is true here.
        showAd(callback, true);
        mark(0.7993232F, 0.2238147722328485, 0.7463500193472374, false);
    }

    @Override
    public void showAd(final InterstitialCallback callback, boolean autoShow) {
        // This resolves to the inherited overload that takes a RewardAdCallback, not to
        // loadAd(InterstitialCallback), so loadAd and showAd do not call each other without end.
        loadAd(new RewardAdListener.RewardAdCallback() {
            @Override
            public void onAdClicked() {
                // Each forward checks for a null callback, so events still run their other work
                // when nobody listens.
                if (callback != null) {
                    stamp(-1111962062, -625593389);
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String str) {
                // Three seconds after this ad appears, AdSelector.showInterstitial runs on the
                // main thread, whether or not a callback is set.
                ThreadUtils.postToMainDelayed(3000L, AdSelector::showInterstitial);
                stamp(-1035259711, -1269859935);
                // Ad data is gathered for the activity on top of the stack at this moment, using
                // the report's platform, and is handed to the report.
                Map<String, Object> params = AdHelper.fetchAdData(ActivityStackManager.getInstance().getTopActivity(), report.getPlatform());
                report.collectInfo(params);
                AdSelector.incrementCount(5);
                if (callback != null) {
                    stamp(239676684, 765432772);
                    callback.onAdShow(str);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
                stamp(-475663216, -2034338640);
            }

            @Override
            public void onRewardVerify(String str) {
                // The reward-verified event reaches interstitial callers as the close event, with
                // the same string.
                if (callback != null) {
                    callback.onAdClosed(str);
                }
                stamp(153368896, -304522303);
            }

            @Override
            public void onSkip() {
                if (callback != null) {
                    stamp(787849125, 1467900448);
                    callback.onSkippedVideo();
                }
            }

            public static long stamp(int first, int second) {
                return 3962562804816689700L;
            }
        }, autoShow);
        mark(0.35770053F, 0.12729528322133277, 0.8945813335415531, true);
    }

    public static void mark(float value, double first, double second, boolean flag) {
    }
}
