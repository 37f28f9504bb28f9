package app.ads.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.CpuAdView;

import java.util.ArrayList;
import java.util.List;

import junk0.decoy.screens.DurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.AdListeners;
import adservice.AdLoader;
import app.popup2.ViewConfig;
import config.CoinConfigProvider;

/** The app's ad loader service puts Baidu's content view into the given container and tells the caller once it is seen. */
@RunWith(RobolectricTestRunner.class)
public class BaiduContentViewTest {

    @Test
    public void theContentViewFillsTheContainerAndReportsItsImpression() {
        Activity activity = Robolectric.buildActivity(DurationActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        List<String> events = new ArrayList<>();

        AdLoader loader = CoinConfigProvider.getInstance().getService(AdLoader.class);
        loader.loadCpuAdView(new ViewConfig(activity, container).setNameAndTimeout("cpu-channel", 1022), new AdListeners.FeedAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onAdClicked() {
                events.add("click");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof CpuAdView);
        assertEquals(List.of("show"), events);
    }
}
