package valvabex;

import static org.junit.Assert.assertTrue;

import cn.talrolor.promotion.LocalBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app opens the ad event store at start; an impression the adapter could not tie to an ad is reported to the risk backend. */
@RunWith(RobolectricTestRunner.class)
public class AdRiskStoreTest {

    @Test
    public void anImpressionWithoutAnAdIdIsReportedToTheRiskBackend() throws Exception {
        RuntimeEnvironment.getApplication();
        assertTrue(AdEventStore.getDatabase(AdEventStore.getInstance()).isOpen());
        try (LocalBackend backend = new LocalBackend("{}")) {
            AdEventStore.getInstance().recordImpression("", 5, "request-42", "gdt");

            long end = System.currentTimeMillis() + 10_000;
            while (backend.requests.stream().noneMatch(r -> r.contains("request-42")) && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertTrue(backend.requests.toString(), backend.requests.stream().anyMatch(r -> r.startsWith("POST ") && r.contains("request-42")));
        }
    }
}
