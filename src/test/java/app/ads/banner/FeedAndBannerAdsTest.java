package app.ads.banner;

import static ads.AdTestSupport.backend;
import static ads.AdTestSupport.config;
import static ads.AdTestSupport.content;
import static ads.AdTestSupport.idle;
import static ads.AdTestSupport.showing;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.feed.FeedAdCallback;
import ads.AdTestSupport;
import ads.model.AdSlotConfig;
import ads2.AdManager2;
import ads2.AdView;
import ads2.BannerAd;
import app.ads.R;
import app.ads.manager.AdShowHelper;
import cn.talrolor.promotion.LocalBackend;

/**
 * A feed ad bound into its layout by FeedAdBinder, the native feed view declared in a layout,
 * and the express banners. (FeedAdView, BannerAdView and AdShowHelper's banner paths measure the
 * screen through a window service whose name is hidden, so they stop in DisplayUtils.getScreenWidth.)
 */
@RunWith(RobolectricTestRunner.class)
public class FeedAndBannerAdsTest {

    private final List<String> events = new ArrayList<>();

    private LocalBackend backend;

    /** The app starts on a backend whose ad config serves the feed and the banner. */
    @Before
    public void start() throws Exception {
        backend = backend(config("feed", "banner"));
        AdTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    @Test
    public void aFeedAdIsBoundIntoItsLayoutInTheContainerWithOrWithoutACallback() {
        Activity activity = showing();
        ViewGroup container = content(activity);

        AdShowHelper.loadFeedAd(activity, R.layout.qfq_ad_large_pic, container, 600, 300, "feed", new FeedAdCallback() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdError(int code, String message) { events.add("error"); }
        });

        assertEquals(List.of("show"), idle(events));
        assertEquals("Ad", ((TextView) container.findViewById(R.id.qfq_ad_title)).getText().toString());

        FrameLayout unwatched = new FrameLayout(activity);
        container.addView(unwatched);
        AdShowHelper.loadFeedAd(activity, R.layout.qfq_ad_large_pic, unwatched, 600, 300, "feed", null);
        idle(events);
        assertEquals("Ad", ((TextView) unwatched.findViewById(R.id.qfq_ad_title)).getText().toString());
    }

    @Test
    public void theNativeFeedViewOfALayoutLoadsItsAdWhenShown() {
        Activity activity = showing();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.qfq_native_ad_code, "feed")
                .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/qfq_ad_large_pic")
                .build();

        NativeFeedAdView view = new NativeFeedAdView(activity, attrs);
        view.setListener(new FeedAdCallback() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdError(int code, String message) { events.add("error"); }
        });
        content(activity).addView(view);

        assertEquals(List.of("show"), idle(events));
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals("Ad", ((TextView) view.findViewById(R.id.qfq_ad_title)).getText().toString());
    }

    @Test
    public void theExpressBannersShowInTheirContainers() {
        Activity activity = showing();
        AdSlotConfig request = new AdSlotConfig.Builder().adCode("banner").adViewAcceptedSize(600, 0).build();
        FrameLayout feedBanner = new FrameLayout(activity);
        FrameLayout bannerView = new FrameLayout(activity);
        content(activity).addView(feedBanner);
        content(activity).addView(bannerView);

        AdManager2.getConfig().createBanner(request, activity).showBanner(feedBanner, new BannerAd.BannerCallback() {
            public void onAdShow() { events.add("feed banner show"); }
            public void onAdClicked() { events.add("feed banner click"); }
            public void onError(int code, String message) { events.add("feed banner error"); }
        }, false);
        idle(events);
        AdManager2.getConfig().createAdView(request, activity).showAd(bannerView, new AdView.AdListener2() {
            public void onAdLoaded() { events.add("banner loaded"); }
            public void onAdShow() { events.add("banner show"); }
            public void onAdClicked() { events.add("banner click"); }
            public void onAdClose() { events.add("banner close"); }
            public void onError(int code, String message) { events.add("banner error"); }
        });

        assertEquals(List.of("feed banner show", "banner show"), idle(events));
        assertEquals(1, feedBanner.getChildCount());
        assertEquals(1, bannerView.getChildCount());
    }
}
