package ads.adapter;

import static ads.AdTestSupport.backend;
import static ads.AdTestSupport.config;
import static ads.AdTestSupport.idle;
import static ads.AdTestSupport.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.registry.AdFacade;
import ads.AdTestSupport;
import ads2.DialogAd;
import app.ads.manager.AdShowHelper;
import app.webbrowser.core.AppResources;
import app.webbrowser.core.sdk.ui.dialog.CoinVideoDialog;
import app.webbrowser.core.sdk.ui.dialog.GiftRewardDialog;
import cn.talrolor.promotion.LocalBackend;

/**
 * The coin (or gift) dialog shows, closes after its time, then its ad plays and the caller
 * hears the close. (AdShowHelper.submitAdRequest opens the coin dialog, but the request it writes
 * has hidden keys, so that dialog names no ad.)
 */
@RunWith(RobolectricTestRunner.class)
public class CoinGiftDialogThenAdTest {

    private final List<String> events = new ArrayList<>();

    private LocalBackend backend;

    /** The app starts on a backend whose ad config serves the reward video and the interstitial. */
    @Before
    public void start() throws Exception {
        backend = backend(config("reward", "inter"));
        AdTestSupport.start();
    }

    @After
    public void tearDown() throws Exception {
        backend.close();
    }

    @Test
    public void theCoinDialogThenItsRewardVideo() {
        Activity activity = showing();
        AdShowHelper.submitAdRequest(activity, 1, "{}", "reward", 1, "100", null);
        assertEquals(CoinVideoDialog.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AdFacade.newRequestFactory().show(activity, 1, "{\"adConfig\":{\"adType\":4,\"adCode\":\"reward\",\"time\":2},"
                + "\"textInfo\":{\"preDesc\":\"+\",\"number\":\"100\",\"unit\":\" coins\"}}", recorder());
        CoinVideoDialog dialog = Robolectric.buildActivity(CoinVideoDialog.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        assertEquals("+100 coins", ((TextView) dialog.findViewById(AppResources.id.qfq_pull_dialog_coin_tv)).getText().toString());
        assertEquals(List.of("close"), idle(events));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void theGiftDialogThenItsInterstitialVideo() {
        Activity activity = showing();

        AdFacade.newRequestFactory().show(activity, 2, "{\"adConfig\":{\"adType\":5,\"adCode\":\"inter\",\"time\":2},"
                + "\"text1\":\"A gift\",\"text2\":\"Watch to open it\"}", recorder());
        GiftRewardDialog dialog = Robolectric.buildActivity(GiftRewardDialog.class, shadowOf(activity).getNextStartedActivity()).setup().get();

        assertEquals("A gift", ((TextView) dialog.findViewById(AppResources.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals(List.of("close"), idle(events));
        assertTrue(dialog.isFinishing());
    }

    private DialogAd.DialogCallback recorder() {
        return new DialogAd.DialogCallback() {
            public void onDialogClose() { events.add("close"); }
            public void onDialogError(String message) { events.add("error"); }
        };
    }
}
