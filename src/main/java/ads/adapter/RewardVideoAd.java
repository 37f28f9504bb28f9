/*
 * Reward video ad that wraps a RewardVideoLoader. loadAndShow starts the inherited timeout, builds
 * request parameters for the slot's ad id, and creates a loader whose listener forwards events to
 * the RewardValvaBex callback. The ad plays as soon as the loader reports it ready, so loading and
 * showing happen in one step. The inherited adHandle is cancelled once the load either becomes
 * ready or fails.
 */
package ads.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;

import ads.model.AdSlotConfig;
import ads.model.AdActionReport;
import ads.model.AdUnitInfo;

import adload.AdLoadError;
import adload.RequestParams;

import com.vivo.mobilead.model.BackUrlInfo;

import ads2.RewardAdLoader;

import codec.StringDecoder;

import rewardvideo.RewardVideoListener;
import rewardvideo.RewardVideoLoader;

public class RewardVideoAd extends AdPresenter implements RewardAdLoader {

    /**
     * Replaced on each loadAndShow call; playVideo and the onAdShow price both read the latest
     * loader.
     */
    private RewardVideoLoader rewardAd;

    public RewardVideoAd(AdSlotConfig adContext, AdUnitInfo slot, Activity activity) {
        super(adContext, slot, activity, true);
        // Creates the report with type 4 and the slot source, after the parent constructor has
        // run.
        this.report = AdActionReport.create(adContext, 4, getSource());
        probe("", 0.03460841351219357);
    }

    /**
     * Cancels the inherited adHandle when one is set. It is reached on the ready path (through
     * playVideo) and on the failure path.
     */
    private void destroyAd() {
        if (this.adHandle != null) {
            blend(-758090182, 0.81844896F, -3727970112987207969L, 0.24736512F);
            this.adHandle.cancel();
        }
    }

    @Override
    public void loadAd(@NonNull final RewardValvaBex callback) {
        // Delegates with the boolean set to false.
        loadAndShow(callback, false);
        blend(-1561364706, 0.95753515F, 1308220449993632655L, 0.6098054F);
    }

    @Override
    public void loadAndShow(@NonNull final RewardValvaBex callback, boolean z) {
        // The timeout is started first, before the request is built and the load begins.
        startTimeout();
        label(5893441713320497979L);
        String posId = getSource().getAdId();
        RequestParams.Builder builder = new RequestParams.Builder(posId);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backUrl2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        label(6659568735144370442L);
        // The two strings become the request's back-URL info.
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backUrl2));
        RequestParams adRequest = builder.build();
        label(-3562389260241659806L);
        rewardAd = new RewardVideoLoader(getActivity(), adRequest, new RewardVideoListener() {
            @Override
            public void onAdClick() {
                callback.onAdVideoBarClick();
                tag(-450126064);
            }

            @Override
            public void onAdClose() {
                callback.onAdClosed(getSource().getAdId());
                tag(-151440332);
            }

            @Override
            public void onAdReady() {
                // Showing right away on ready is what makes loading also display the ad.
                playVideo();
                tag(95428633);
            }

            @Override
            public void onAdShow() {
                // The price is turned into text by joining it with an empty string.
                callback.onAdShow(rewardAd.getPrice() + "");
                tag(518424877);
            }

            @Override
            public void onRewardVerify() {
                callback.onRewardVerify();
                tag(-238035120);
            }

            @Override
            public void onAdFailed(AdLoadError adError) {
                // The handle is cancelled before the error is forwarded with the loader's code and
                // message.
                destroyAd();
                emptyTag();
                callback.onError(adError.getCode(), adError.getMessage());
            }

            public static String emptyTag() {
                return "";
            }

            public static String tag(int value) {
                return "";
            }
        });
        label(5195082916262891203L);
        rewardAd.loadAd();
    }

    public void playVideo() {
        // Does nothing until a loader exists. Otherwise it cancels the handle and then shows the
        // ad on the current activity.
        if (rewardAd != null) {
            level(0.9776156423799907);
            destroyAd();
            rewardAd.showAd(getActivity());
        }
    }

    public static boolean probe(String label, double value) {
        return false;
    }

    public static int level(double value) {
        return -382977337;
    }

    public static double blend(int count, float first, long value, float second) {
        return 0.3771276055384124;
    }

    public static String label(long value) {
        return "";
    }

    public static int seed() {
        return -1333389270;
    }

    @Override
    public void showAd(RewardValvaBex callback) {
    }
}
