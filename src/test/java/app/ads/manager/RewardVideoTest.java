package app.ads.manager;

import static ads.AdTestSupport.backend;
import static ads.AdTestSupport.config;
import static ads.AdTestSupport.idle;
import static ads.AdTestSupport.showing;
import static ads.AdTestSupport.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.sdk.noah_adapter.QfqNoahCustomVideo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.AdListeners;
import ad.feed.AdResponseListener;
import ads.AdTestSupport;
import ads.adapter.ResourceLookup;
import ads.adapter.RewardVideoAd;
import ads.model.AdSlotConfig;
import adservice.AdLoader;
import ads2.RewardAdLoader;
import app.popup2.ViewConfig;
import app.util3.AdSelector;
import cn.talrolor.promotion.LocalBackend;
import config.CoinConfigProvider;

/** On the backend's ad config, a reward video plays and the caller hears the reward and the close. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void aGroMoreRewardVideoAnswersTheCallerWhenItCloses() throws Exception {
        try (LocalBackend backend = backend(config("reward"))) {
            AdTestSupport.start();
            Activity activity = showing();

            AdShowHelper.loadIncentiveAdByCode(activity, "reward", new AdResponseListener() {
                public void onResponse(boolean done, String adCode) { events.add("response " + done); }
                public void onVideoSkip() { events.add("skip"); }
            });
            idle(events);
            CoinConfigProvider.getInstance().getService(AdLoader.class).loadRewardAd(new ViewConfig(activity, "reward"), new AdListeners.VideoAdListener() {
                public void onResponse(boolean done, String adCode) { events.add("service response " + done); }
                public void onVideoShow(String adCode) { events.add("service show"); }
                public void onRewardVerify() { events.add("service reward"); }
            });

            assertEquals(List.of("response true", "service show", "service response true", "service reward"), idle(events));
        }
    }

    /** Made as AdServiceImpl makes them for a TopOn or vivo unit (the units' channel names are hidden strings). */
    @Test
    public void anAnyThinkOrVivoRewardVideoReportsShowRewardAndClose() throws Exception {
        try (LocalBackend backend = backend(config("reward"))) {
            AdTestSupport.start();
            Activity activity = showing();

            new ResourceLookup(request(), AdSelector.getAd("reward", 4), activity).loadAd(recorder("anythink"));
            idle(events);
            new RewardVideoAd(request(), AdSelector.getAd("reward", 4), activity).loadAd(recorder("vivo"));

            assertEquals(List.of("anythink show", "anythink reward", "anythink close",
                    "vivo show", "vivo reward", "vivo close"), idle(events));
        }
    }

    /** GroMore starts the Noah custom network's loader by name and hears its reports. */
    @Test
    public void theNoahCustomLoaderReportsLoadShowRewardAndCloseToGroMore() throws InterruptedException {
        Activity activity = showing();
        QfqNoahCustomVideo loader = new QfqNoahCustomVideo() {
            @Override public void callLoadSuccess(double price) { events.add("loaded"); }
            @Override public void callLoadFail(int code, String message) { events.add("failed"); }
            @Override public void callRewardVideoAdShow() { events.add("show"); }
            @Override public void callRewardVideoRewardVerify(MediationRewardItem item) { events.add("reward " + item.rewardVerify()); }
            @Override public void callRewardVideoAdClosed() { events.add("close"); }
        };

        loader.load(activity, new AdSlot.Builder().setCodeId("reward").build(), new MediationCustomServiceConfig() {
            @Override public String getADNNetworkSlotId() { return "noah-slot"; }
        });
        until(() -> !events.isEmpty());
        loader.showAd(activity);
        until(() -> events.size() == 4);

        assertEquals(List.of("loaded", "show", "reward true", "close"), events);
    }

    private static AdSlotConfig request() {
        return new AdSlotConfig.Builder().adCode("reward").adViewAcceptedSize(1080, 1920).build();
    }

    private RewardAdLoader.RewardValvaBex recorder(String network) {
        return new RewardAdLoader.RewardValvaBex() {
            public void onAdShow(String ecpm) { events.add(network + " show"); }
            public void onSkippedVideo() { events.add(network + " skip"); }
            public void onAdClosed(String adId) { events.add(network + " close"); }
            public void onAdVideoBarClick() { events.add(network + " click"); }
            public void onDownloadFinished() { }
            public void onAdError(int code, String msg) { events.add(network + " error"); }
            public void onError(int code, String msg) { events.add(network + " error"); }
            public void onInstalled() { }
            public void onRewardVerify() { events.add(network + " reward"); }
        };
    }
}
