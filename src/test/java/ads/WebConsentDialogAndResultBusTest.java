package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import junk0.decoy.screens.DurationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.Md5Utils;
import app.raltenia.SwipeWebView;
import jsapi.EventBus;

/**
 * A page posts its answer through its JS object to whoever waits under its key (BidManager),
 * as the consent dialog does under the md5 of its token: at once or a second later, and no longer
 * once the waiter is gone; results for a page go back to its web view (ResultDispatcher).
 */
@RunWith(RobolectricTestRunner.class)
public class WebConsentDialogAndResultBusTest {

    @Test
    public void pageAnswersReachTheirWaiterAndResultsReachThePage() {
        BidManager bus = BidManager.getInstance();
        String key = Md5Utils.md5("k3Xq9Lr2Tz"); // the consent dialog waits under the md5 of its token
        List<String> answers = new ArrayList<>();
        bus.addListener(key, answers::add);
        bus.addListener(key, answer -> answers.add("second waiter: " + answer));

        new EventBus(null).post(key, "", "agreed", 0);
        assertEquals(List.of("agreed"), answers);

        bus.notifyDelayed(key, "closed");
        assertEquals(1, answers.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of("agreed", "closed"), answers);

        bus.removeDelayed(key);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        bus.notifyResult(key, "late");
        assertEquals(2, answers.size());

        Activity host = Robolectric.buildActivity(DurationActivity.class).setup().get();
        SwipeWebView page = new SwipeWebView(host, null);
        host.setContentView(page);
        ResultDispatcher.sendBooleanResult(page, true, "video-7");
        shadowOf(Looper.getMainLooper()).idle();
        String sent = shadowOf(page).getLastLoadedUrl();
        assertTrue(sent, sent.contains("true") && sent.contains("video-7"));
    }
}
