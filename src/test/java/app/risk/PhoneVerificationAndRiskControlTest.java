package app.risk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.AdTestSupport;
import ads.config.AdSdkManager;
import ads2.AdManager2;
import app.auth.AuthFlow;
import app.auth.AuthResultListener;
import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.R;

/**
 * Phone verification fetches its credentials from the backend and hands them to the Alicom
 * service, which cannot verify this device, so the check ends redirected. A risk hit reported
 * through AdManager2 is recorded at the backend; once recorded, the next hit shows the info page
 * instead of reporting again.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationAndRiskControlTest {

    @Test
    public void phoneVerificationWithoutAVerifiableDeviceEndsRedirected() throws Exception {
        try (LocalBackend backend = new LocalBackend("{\"token\":\"auth-token\",\"appKey\":\"app-key\"}", "{}")) {
            AppDriver driver = AppDriver.launch(PrivacyActivity.class);
            List<String> heard = new ArrayList<>();

            AuthFlow.startVerification(driver.top(), "template", heardBy(heard));
            driver.waitFor(Duration.ofSeconds(5), () -> !heard.isEmpty());

            assertTrue(backend.requests.toString(), !backend.requests.isEmpty());
            assertEquals(List.of("redirect"), heard);

            // the backend has no credentials the next time: the check ends in an error
            AuthFlow.startVerification(driver.top(), "template", heardBy(heard));
            driver.waitFor(Duration.ofSeconds(5), () -> heard.size() > 1);
            assertEquals(List.of("redirect", "error"), heard);
        }
    }

    private static AuthResultListener heardBy(List<String> heard) {
        return new AuthResultListener() {
            @Override
            public void onPassed(String token) {
                heard.add("passed");
            }

            @Override
            public void onError(String message) {
                heard.add("error");
            }

            @Override
            public void onRedirect(String data) {
                heard.add("redirect");
            }

            @Override
            public boolean onCancel() {
                return false;
            }

            @Override
            public boolean isEnabled() {
                return true;
            }
        };
    }

    /** A reset before the SDK's start finds no risk config; once the config has come, the next reset uploads the device's info. */
    @Test
    public void aResetBeforeTheRiskConfigLetsTheNextResetUpload() throws Exception {
        try (LocalBackend backend = AdTestSupport.backend(AdTestSupport.model("\"template\":{\"riskIndicator\":{}}"))) {
            AppDriver driver = AppDriver.launch(PrivacyActivity.class);
            AdManager2.getApiClient().reset();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            driver.answer(driver.heldOf(PrivacyActivity.class), Activity.RESULT_OK, null);
            driver.waitFor(Duration.ofSeconds(10), () -> AdSdkManager.getInstance().getConfigModel() != null);

            AdManager2.getApiClient().reset();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // the upload's body: the device id, then the exit flag, put under one hidden key
            driver.waitFor(Duration.ofSeconds(5), () -> backend.requests.stream().anyMatch(r -> r.endsWith("{\"\":false}")));

            assertTrue(backend.requests.toString(), backend.requests.stream().anyMatch(r -> r.endsWith("{\"\":false}")));
        }
    }

    @Test
    public void aRecordedRiskHitShowsTheInfoPageNext() throws Exception {
        try (LocalBackend backend = new LocalBackend("{}")) {
            AppDriver driver = AppDriver.launch(PrivacyActivity.class);

            AdManager2.getInstance().handleRisk(true, "click", "over the limit");
            driver.waitFor(Duration.ofSeconds(5), () -> backend.requests.stream().anyMatch(r -> r.contains("over the limit")));
            driver.waitFor(Duration.ofMillis(500), () -> false);
            int sent = backend.requests.size();
            AdManager2.getInstance().handleRisk(true, "click", "again");
            driver.waitFor(Duration.ofMillis(500), () -> false);

            assertTrue(backend.requests.toString(), sent > 0);
            assertEquals(sent, backend.requests.size());
            assertEquals(driver.app.getString(R.string.risk_page_info), ShadowToast.getTextOfLatestToast());
        }
    }
}
