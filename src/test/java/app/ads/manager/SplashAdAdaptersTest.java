package app.ads.manager;

import static ads.AdTestSupport.backend;
import static ads.AdTestSupport.config;
import static ads.AdTestSupport.content;
import static ads.AdTestSupport.idle;
import static ads.AdTestSupport.showing;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.AdTestSupport;
import ads.adapter.HuaweiSplashAdapter;
import ads.adapter.SplashAd;
import ads.adapter.SplashAdAdapter;
import ads.model.AdSlotConfig;
import ads2.FullscreenAd;
import app.util3.AdSelector;
import cn.talrolor.promotion.LocalBackend;
import vch.qqf.common.loader.QfqAdLoader;

/** A splash ad in a container, through AdShowHelper (GroMore) and the other networks' adapters. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdAdaptersTest {

    private final List<String> events = new ArrayList<>();

    private LocalBackend backend;

    /** The app starts on a backend whose ad config serves the splash. */
    @Before
    public void start() throws Exception {
        backend = backend(config("splash"));
        AdTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    @Test
    public void theGroMoreSplashShowsInTheContainerAndTellsTheCallerItClosed() {
        Activity activity = showing();
        ViewGroup container = content(activity);

        AdShowHelper.showSplashAd(activity, container, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            public void onAdShow(String adCode, String configId) { events.add("show " + adCode); }
            public void onClick() { events.add("click"); }
            public void onClose() { events.add("close"); }
            public void onError() { events.add("error"); }
        });
        idle(events);

        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
        assertEquals(List.of("show splash", "close"), events);
    }

    @Test
    public void aCodeTheConfigDoesNotServeEndsInTheCallersErrorPath() {
        Activity activity = showing();

        AdShowHelper.showSplashAd(activity, content(activity), "other", new QfqAdLoader.QfqSplashGoCallback() {
            public void onAdShow(String adCode, String configId) { events.add("show"); }
            public void onClick() { events.add("click"); }
            public void onClose() { events.add("close"); }
            public void onError() { events.add("error"); }
        });

        assertEquals(List.of("error"), idle(events));
    }

    @Test
    public void theGroMoreSplashEndsInErrorWithoutAContainerAndShowsWithoutACallback() {
        Activity activity = showing();
        ViewGroup container = content(activity);

        AdShowHelper.showSplashAd(activity, null, "splash", new QfqAdLoader.QfqSplashGoCallback() {
            public void onAdShow(String adCode, String configId) { events.add("show"); }
            public void onClick() { events.add("click"); }
            public void onClose() { events.add("close"); }
            public void onError() { events.add("error"); }
        });
        assertEquals(List.of("error"), idle(events));

        AdShowHelper.showSplashAd(activity, container, "splash", null);
        idle(events);
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    /** Made as AdServiceImpl makes them for a Huawei, vivo or TopOn unit (the units' channel names are hidden strings). */
    @Test
    public void theHuaweiVivoAndAnyThinkSplashesShowInTheContainer() {
        Activity activity = showing();
        ViewGroup container = content(activity);
        AdSlotConfig request = new AdSlotConfig.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build();

        new HuaweiSplashAdapter(request, AdSelector.getAd("splash", 1), activity).show(container, recorder("huawei"));
        idle(events);
        new SplashAd(request, AdSelector.getAd("splash", 1), activity).show(container, recorder("vivo"));
        idle(events);
        assertEquals(List.of("huawei show", "huawei timeout", "vivo show", "vivo timeout"), events);

        container.removeAllViews();
        // AnyThink's show events would reach the caller through a listener swapped in by a hidden field name.
        new SplashAdAdapter(request, AdSelector.getAd("splash", 1), null, activity).show(container, recorder("anythink"));
        idle(events);
        assertEquals("Ad", ((TextView) container.getChildAt(0)).getText().toString());
    }

    private FullscreenAd.FullscreenCallback recorder(String network) {
        return new FullscreenAd.FullscreenCallback() {
            public void onError(int code, String msg) { events.add(network + " error"); }
            public void onAdShow(String adId, String ecpm) { events.add(network + " show"); }
            public void onAdClicked() { events.add(network + " click"); }
            public void onAdClose() { events.add(network + " close"); }
            public void onSkip() { events.add(network + " skip"); }
            public void onTimeout() { events.add(network + " timeout"); }
        };
    }
}
