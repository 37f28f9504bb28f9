package ad.registry;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import cn.talrolor.promotion.LocalBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.model.AdActionReport;
import ads.model.AdSlotConfig;
import ads.model.AdUnitInfo;

/** Tracked events and ad action reports reach the backend; an ad action is reported once per method. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsAndActionReportsTest {

    @Test
    public void eventsAndEachAdActionOnceReachTheBackend() throws Exception {
        RuntimeEnvironment.getApplication();
        try (LocalBackend backend = new LocalBackend("{}")) {
            AdActionReport report = AdActionReport.create(new AdSlotConfig.Builder().adCode("code-7").build(), 4,
                    new AdUnitInfo("unit-9", "gdt", 0));
            report.methodName("onAdShow").collectInfo(Collections.singletonMap("unit", "unit-9")).report();
            report.report();
            SensorsTracker.track("reward_shown", new JSONObject().put("adCode", "code-7"));

            waitUntil(() -> count(backend, "unit-9") > 0 && count(backend, "reward_shown") > 0);
            Thread.sleep(500);
            assertEquals(backend.requests.toString(), 1, count(backend, "unit-9"));
            assertEquals(backend.requests.toString(), 1, count(backend, "reward_shown"));
        }
    }

    private static long count(LocalBackend backend, String text) {
        return backend.requests.stream().filter(r -> r.startsWith("POST ") && r.contains(text)).count();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
