package ads.adapter;

import static ads.AdTestSupport.backend;
import static ads.AdTestSupport.config;
import static ads.AdTestSupport.idle;
import static ads.AdTestSupport.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.AdListeners;
import ads.AdTestSupport;
import adservice.AdLoader;
import app.popup2.ViewConfig;
import app.util.AdHelper;
import cn.talrolor.promotion.LocalBackend;
import config.CoinConfigProvider;

/**
 * The reward-or-interstitial picker (the registered ad service's video) shows the one that
 * preloads, and an ad the service preloads is ready until the cache lets it expire. (With both
 * loaded, the pick compares their eCPMs; the ad cache's key format is a hidden string, so here both
 * preloads are one cached ad and the pick is a coin toss.) The ad cache is instrumented so that its
 * clock is the test's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ads.adapter")
public class RewardOrInterstitialPickerTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void thePickerShowsTheRewardVideoWhenOnlyItLoads() throws Exception {
        // the reward video's close names a hidden text (""), the interstitial's nothing
        assertEquals(List.of("show", "close "), pick(config("reward")));
    }

    @Test
    public void thePickerShowsTheInterstitialWhenOnlyItLoads() throws Exception {
        assertEquals(List.of("show", "close null"), pick(config("inter")));
    }

    @Test
    public void anAdThatTheServicePreloadsIsReadyUntilItExpires() throws Exception {
        try (LocalBackend backend = backend(config("reward"))) {
            AdTestSupport.start();
            Activity activity = showing();
            assertFalse(AdHelper.isAdEnabled(activity, "reward"));

            CoinConfigProvider.getInstance().getService(AdLoader.class).preloadAd(new ViewConfig(activity, "reward"));
            idle(activity);
            assertTrue(AdHelper.isAdEnabled(activity, "reward"));

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(50));
            assertFalse(AdHelper.isAdEnabled(activity, "reward"));
        }
    }

    /** The registered ad service's mixed video of "reward" or "inter", on the backend's config. */
    private List<String> pick(String config) throws Exception {
        try (LocalBackend backend = backend(config)) {
            AdTestSupport.start();
            Activity activity = showing();

            CoinConfigProvider.getInstance().getService(AdLoader.class).loadVideoAd(
                    new ViewConfig(activity, "reward").setTitleAndSubtitle("reward", "inter"), new AdListeners.VideoAdListener() {
                        public void onResponse(boolean success, String adCode) { events.add(success ? "close " + adCode : "error"); }
                        public void onVideoShow(String adCode) { events.add("show"); }
                    });
            return idle(events);
        }
    }
}
