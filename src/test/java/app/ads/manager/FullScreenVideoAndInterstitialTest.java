package app.ads.manager;

import static ads.AdTestSupport.backend;
import static ads.AdTestSupport.config;
import static ads.AdTestSupport.idle;
import static ads.AdTestSupport.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.feed.AdResponseListener;
import ad.feed.FeedAdConfig;
import ads.AdTestSupport;
import ads2.SplashAd;
import app.webbrowser.core.sdk.ui.dialog.AdDisplayActivity;
import cn.talrolor.promotion.LocalBackend;
import vch.qqf.common.ad.listen.IAdCallback;

/**
 * On the backend's ad config, a full-screen video, a plain interstitial and a video
 * interstitial (by type, and on its own screen), each answering the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoAndInterstitialTest {

    private final List<String> events = new ArrayList<>();

    @Test
    public void eachPlaysAndTellsTheCallerItClosed() throws Exception {
        try (LocalBackend backend = backend(config("full", "inter", "video"))) {
            AdTestSupport.start();
            Activity activity = showing();

            AdShowHelper.showFullscreenVideoAd(activity, new FeedAdConfig().setTitle("full"), new IAdCallback.IInteractionAdCallback() {
                public void onResponse(boolean done, String adCode) { events.add("full response " + done); }
                public void onAdShow(String tag) { events.add("full show"); }
                public void onAdClicked() { events.add("full click"); }
                public void onSkip() { events.add("full skip"); }
            });
            idle(events);
            AdShowHelper.showInterstitialAd(activity, 1, "inter", false, new SplashAd.SplashCallback() {
                public void onAdShow() { events.add("inter show"); }
                public void onAdClicked() { events.add("inter click"); }
                public void onDismiss() { events.add("inter dismiss"); }
                public void onError(int code, String message) { events.add("inter error"); }
            });
            idle(events);
            AdShowHelper.showAdByType(activity, 5, "video", new AdResponseListener() {
                public void onResponse(boolean done, String adCode) { events.add("video response " + done); }
                public void onVideoSkip() { events.add("video skip"); }
            });

            assertEquals(List.of("full show", "full response true", "inter show", "inter dismiss", "video response true"),
                    idle(events));

            AdShowHelper.showInterstitialAd(activity, 1, "video", true, null);
            // the video interstitial's own screen stays while the ad of its code plays, then closes
            AdDisplayActivity screen = Robolectric.buildActivity(AdDisplayActivity.class, shadowOf(activity).getNextStartedActivity()).create().get();
            assertFalse(screen.isFinishing());
            assertTrue(idle(screen).isFinishing());
        }
    }
}
