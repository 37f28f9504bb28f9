package app.net.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.coin.AppViewModels;
import app.coin.LabelText;
import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;

/**
 * HttpRequest sends GETs through AdManager2 and POSTs over its own OkHttp client to the
 * backend; the reply's envelope gives the model, its ext updates the coin info, and a failed call
 * or a reply with a non-zero status reaches onError and onFinish(false). The envelope's key names
 * are hidden strings ("" in this build), so the replies here carry their parts under "".
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    private static final class Recorder extends HttpRequest.JsonCallback<JSONObject> {
        final List<Object> events = new ArrayList<>();

        Recorder() {
            super(JSONObject.class);
        }

        @Override
        public void onSuccess(JSONObject model) {
            events.add(model);
        }

        @Override
        public void onError(String msg) {
            events.add("error " + msg);
        }

        @Override
        public void onFinish(boolean hasServerResp) {
            events.add(hasServerResp);
        }
    }

    @Test
    public void replyGivesTheModelAndItsExtUpdatesTheCoins() throws Exception {
        try (LocalBackend backend = new LocalBackend("{\"\":{\"coin\":120,\"cash\":1.5}}")) {
            AppDriver driver = AppDriver.launch(PrivacyActivity.class);
            Recorder get = new Recorder();
            Recorder post = new Recorder();

            HttpRequest.createWithUrl(LabelText.titleText(), "user/info").addParam("id", 7).execute(get);
            HttpRequest.createNoProxy(LabelText.titleText(), "coin/add").enableOkHttp().addParam("coin", 5).execute(post);
            driver.waitFor(Duration.ofSeconds(5), () -> get.events.size() == 2 && post.events.size() == 2);

            assertTrue(backend.requests.toString(), backend.requests.stream().anyMatch(r -> r.startsWith("GET /user/info?id=7")));
            assertTrue(backend.requests.toString(), backend.requests.contains("POST /coin/add {\"coin\":5}"));
            assertEquals(120, ((JSONObject) get.events.get(0)).getInt("coin"));
            assertEquals(true, get.events.get(1));
            assertEquals(true, post.events.get(1));
            assertEquals(120, AppViewModels.getInstance().getCoin());
            assertEquals(1.5, AppViewModels.getInstance().getCash(), 0);
        }
    }

    @Test
    public void failuresReachOnErrorAndOnFinish() throws Exception {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        Recorder refused = new Recorder();
        Recorder status = new Recorder();
        Recorder badUrl = new Recorder();
        try (LocalBackend backend = new LocalBackend("{\"\":1}")) {
            HttpRequest.createWithUrl(LabelText.titleText(), "task").execute(status);
            driver.waitFor(Duration.ofSeconds(5), () -> status.events.size() == 2);
        }
        HttpRequest.createNoProxy(LabelText.titleText(), "task").enableOkHttp().execute(refused);
        HttpRequest.createWithUrl("not a url", "").execute(badUrl);
        driver.waitFor(Duration.ofSeconds(5), () -> refused.events.size() == 2);

        assertEquals("error 1", status.events.get(0));
        assertEquals(false, status.events.get(1));
        assertTrue(refused.events.get(0).toString().startsWith("error "));
        assertEquals(false, refused.events.get(1));
        assertEquals(2, badUrl.events.size());
        assertFalse((Boolean) badUrl.events.get(1));
    }
}
