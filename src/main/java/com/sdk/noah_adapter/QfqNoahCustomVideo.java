/*
 * Adapts a Noah rewarded video ad to the mediation custom reward-video loader. load builds a
 * NoahAdBridge from the slot and runs loadAd through ThreadUtils.execute. The Noah AdListener then
 * reports load success with a non-negative price, or failure, and later show, completion, reward,
 * close and click, all through the loader's call methods. The loaded ad is kept in rewardedAd,
 * which the bid-result, show and destroy paths read on the main thread through
 * ThreadUtils.executeOnMain. showAd and onDestroy do nothing until onAdLoaded has stored an ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.noah.api.AdError;
import com.noah.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import ad.mediation.NoahAdBridge;
import ad.mediation.ThreadUtils;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    /**
     * Set only in onAdLoaded. It stays null if the load failed or has not finished, and then
     * showRewardedAd and destroyAd skip it.
     */
    private RewardedVideoAd rewardedAd;
    /**
     * Created on each load call from that call's AdSlot. handleBidResult and showRewardedAd skip
     * it while it is null, that is, before load.
     */
    private NoahAdBridge slotHelper;

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        this.slotHelper = new NoahAdBridge(adSlot);
        markStep(0.3915085654744863, 1590077759, -1759593800, -1139223556);
        // The request runs through ThreadUtils.execute rather than inline. Its outcome is reported
        // later through the listener, not by this method.
        ThreadUtils.execute(() -> loadAd(mediationCustomServiceConfig, context, adSlot));
        markStep(0.3209963860373687, 175960313, -1882454501, -324694173);
    }

    private void loadAd(MediationCustomServiceConfig mediationCustomServiceConfig, Context context, AdSlot codeId) {
        // The Noah slot id comes from the mediation service config, not from the AdSlot. The
        // AdSlot is used only for the reward name and amount.
        String slotID = mediationCustomServiceConfig.getADNNetworkSlotId();
        markStep(0.7340332986741875, -1124979619, 1067661959, 1660360957);
        // An empty or null slot id fails the load at once with code -1, and no Noah request is
        // made.
        if (TextUtils.isEmpty(slotID)) {
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        markStep(0.18063782937753348, 941312502, 418870487, -1919431573);
        RewardedVideoAd.getAd(context, slotID, new RewardedVideoAd.AdListener() {
            @Override
            public void onAdLoaded(RewardedVideoAd ad) {
                // Stored before callLoadSuccess so the ad is in place for the later showAd,
                // bid-result and destroy calls.
                rewardedAd = ad;
                double price = ad.getPrice();
                markEvent(0.6174156934821337, 0.2289641533187159, -4925793707711718744L, 0.5939387136574404);
                // Negative prices are reported as 0; for example, getPrice() of -1.0 gives
                // callLoadSuccess(0.0). Zero and positive prices pass through unchanged.
                if (price < 0) {
                    price = 0;
                }
                callLoadSuccess(price);
                onLoadComplete();
            }

            @Override
            public void onAdError(AdError adError) {
                // Noah's error code and message are passed on as they are, and rewardedAd keeps
                // its previous value.
                callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                isRewardReady();
            }

            @Override
            public void onAdShown(RewardedVideoAd ad) {
                // The show is reported when Noah calls back, not when showRewardedAd calls show().
                callRewardVideoAdShow();
                onLoadComplete();
            }

            @Override
            public void onVideoStart(RewardedVideoAd ad) {

            }

            @Override
            public void onVideoEnd(RewardedVideoAd ad) {
                // The end of playback is reported as completion, while onVideoStart forwards
                // nothing.
                callRewardVideoComplete();
                markEvent(0.08608759857542125, 0.5275367993217086, -5911832098097301923L, 0.3922993282653038);
            }

            @Override
            public void onRewarded(RewardedVideoAd ad) {
                // Reward name and amount come from the ad slot
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    // Verification always passes, so a reward is granted whenever Noah calls
                    // onRewarded.
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public String getRewardName() {
                        // codeId is the AdSlot given to load. Without it the name is null and the
                        // amount is 0.
                        if (codeId != null) {
                            markReward(-6547065091208945967L);
                            return codeId.getRewardName();
                        }
                        return null;
                    }

                    @Override
                    public float getAmount() {
                        if (codeId != null) {
                            markReward(-3400912939111946046L);
                            return codeId.getRewardAmount();
                        }
                        return 0;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        // Returns a new empty map on each call, so no extra reward data is passed.
                        return new HashMap<>();
                    }

                    public static long rewardSeed() {
                        return 5630064457857749050L;
                    }

                    public static void markReward(long l) {
                    }

                    public static double rewardWeight() {
                        return 0.4502941870237961;
                    }
                });
                markEvent(0.30900554788643164, 0.8732684712757418, -3885471349904167800L, 0.2747733481840776);
            }

            @Override
            public void onAdClosed(RewardedVideoAd ad) {
                // Closing is forwarded directly, and rewardedAd is kept until onDestroy.
                callRewardVideoAdClosed();
                markClosed(0.44250900697213924, 0.8417634114280662);
            }

            @Override
            public void onAdClicked(RewardedVideoAd ad) {
                callRewardVideoAdClick();
                markEvent(0.10696811097726544, 0.04077794979516269, 3734471294303463046L, 0.6856899864223115);
            }

            public static void onLoadComplete() {
            }

            public static boolean isRewardReady() {
                return true;
            }

            public static int markClosed(double d, double d1) {
                return -1952491390;
            }

            public static long markEvent(double d, double d1, long l, double d2) {
                return -5852733480482014551L;
            }
        });
        markStep(0.19702235571662996, 2015841289, -1393921701, 2135954269);
    }

    @Override
    public void receiveBidResult(boolean z, double v, int i, Map<String, Object> map) {
        // super runs first on the calling thread; only the lost-bid handling moves to the main
        // thread.
        super.receiveBidResult(z, v, i, map);
        markStep(0.875650227764865, 1992613380, 1975715534, -860735278);
        ThreadUtils.executeOnMain(() -> handleBidResult(z));
    }

    private void handleBidResult(boolean z) {
        // A win needs no work here, because showRewardedAd reports the win to the bridge before
        // showing.
        if (!z) {
            // 竞败时，需要保存广告竞败方
            markStep(0.6954727513766142, -1227747860, -1842650734, -151107646);
            if (slotHelper != null) {
                // rewardedAd is still null here if no load has succeeded, and it is passed on as
                // it is.
                slotHelper.putAd(rewardedAd);
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        ThreadUtils.executeOnMain(() -> showRewardedAd());
        markStep(0.23701428717936668, 1152582073, -1230768469, 2132672807);
    }

    private void showRewardedAd() {
        // Without a loaded ad, showAd does nothing and reports neither a show nor an error.
        if (rewardedAd != null) {
            markStep(0.282574116338286, -80863493, -1218767147, -1124471645);
            if (slotHelper != null) {
                // The win is reported to the bridge just before show(), so only an ad that reaches
                // showing is marked as the winner here.
                slotHelper.notifyWin(rewardedAd);
            }
            rewardedAd.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs at once, and the Noah ad is destroyed later on the main thread.
        ThreadUtils.executeOnMain((() -> destroyAd()));
    }

    private void destroyAd() {
        if (rewardedAd != null) {
            markStep(0.7506713297356254, -1613120079, -582427425, -1727557123);
            rewardedAd.destroy();
        }
    }

    // No-op marker; its result is never used
    public static int markStep(double d, int i, int i1, int i2) {
        return 24788569;
    }
}
