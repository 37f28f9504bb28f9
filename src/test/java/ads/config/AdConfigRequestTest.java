package ads.config;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.model.AdConfig;
import ads2.AdManager2;
import ads2.ErrorListener;
import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import com.app.main.login.LoginManager;

/**
 * The SDK's start as the login manager runs it: it asks the backend for the ad config, keeps the
 * model of a good answer only, and reports its end to the listener whether the backend answers or
 * not.
 */
@RunWith(RobolectricTestRunner.class)
public class AdConfigRequestTest {

    private final List<String> ends = new ArrayList<>();

    @Test
    public void theStartEndsAfterTheConfigRequestAnsweredOrNot() throws Exception {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        try (LocalBackend backend = new LocalBackend("{\"status\":1,\"model\":{\"turn\":1}}", "{\"status\":0,\"model\":{\"turn\":1}}")) {
            startSdk(driver);
            assertEquals(List.of("GET / "), backend.requests);
            startSdk(driver);
        }
        startSdk(driver);

        assertEquals(List.of("no config", "turn 1", "turn 1"), ends);
    }

    private void startSdk(AppDriver driver) {
        int before = ends.size();
        Application app = RuntimeEnvironment.getApplication();
        AdManager2.initWithCallback(app, LoginManager.getInstance().getConfig().getPreloadCallback(app), new ErrorListener() {
            public void onError(int errorCode, String errorMsg) { ends.add("error"); }
            public void onFinished() {
                AdConfig.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
                ends.add(model == null ? "no config" : "turn " + model.getTurn());
            }
        });
        driver.waitFor(Duration.ofSeconds(10), () -> ends.size() > before);
    }
}
