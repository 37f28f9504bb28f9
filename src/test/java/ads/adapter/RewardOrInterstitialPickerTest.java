package ads.adapter;

import static ads.AdTestSupport.idle;
import static ads.AdTestSupport.serve;
import static ads.AdTestSupport.showing;
import static ads.AdTestSupport.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ads.model.AdShowInfo;
import ads2.AdManager2;
import ads2.VideoAd;
import app.util.AdHelper;

/**
 * A5: the reward-or-interstitial picker shows the one that preloads, and a preloaded ad is ready
 * until the cache lets it expire. (With both loaded, the pick compares their eCPMs; the ad cache's
 * key format is a hidden string, so here both preloads are one cached ad and the pick is a coin toss.)
 * The ad cache is instrumented so that its clock is the test's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ads.adapter")
public class RewardOrInterstitialPickerTest {

    private final List<String> events = new ArrayList<>();

    @After
    public void tearDown() {
        withdraw();
    }

    @Test
    public void thePickerShowsWhicheverOfTheTwoAdsLoads() {
        Activity activity = showing();

        serve("reward");
        AdManager2.getConfig().createVideoAd(activity, "reward", "inter").showVideo(recorder(), false);
        idle(events);
        serve("inter");
        AdManager2.getConfig().createVideoAd(activity, "reward", "inter").showVideo(recorder(), false);

        assertEquals(List.of("show", "close type 4", "show", "close type 5"), idle(events));
    }

    @Test
    public void aPreloadedAdIsReadyUntilItExpires() {
        serve("inter");
        Activity activity = showing();
        assertFalse(AdHelper.isAdPending(activity, "inter"));

        AdHelper.loadAd(activity, "inter");
        idle(activity);
        assertTrue(AdHelper.isAdPending(activity, "inter"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(50));
        assertFalse(AdHelper.isAdPending(activity, "inter"));
    }

    private VideoAd.VideoAdCallback recorder() {
        return new VideoAd.VideoAdCallback() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onSkippedVideo() { events.add("skip"); }
            public void onClick() { events.add("click"); }
            public void onError(int code, String msg) { events.add("error"); }
            public void onAdClose(AdShowInfo info) { events.add("close type " + info.getShowAdType()); }
        };
    }
}
