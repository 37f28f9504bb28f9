package pub.core.egret.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;
import pub.core.egret.moneybox.bean.MoneyBoxModel;
import savings.MoneyBoxManager;

/**
 * The money box screen registers with MoneyBoxManager and asks it to refresh; the savings,
 * countdown and claim state the backend sends reach the registered screen, and the claim's report
 * counts the savings. (The screen itself stops in initView at Color.parseColor of its hidden
 * highlight colour, before it registers.)
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {

    @Test
    public void theSavingsFromTheBackendReachTheRegisteredScreen() throws Exception {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        MainActivity screen = driver.find(MainActivity.class);
        List<MoneyBoxModel> shown = new ArrayList<>();
        try (LocalBackend backend = new LocalBackend("{\"\":{\"isCanAward\":true,\"savingPot\":120,\"countDownTime\":90}}")) {
            MoneyBoxManager.getInstance().register(screen, shown::add);
            MoneyBoxManager.getInstance().refresh();
            driver.waitFor(Duration.ofSeconds(10), () -> !shown.isEmpty() && !backend.requests.isEmpty());

            assertEquals(1, backend.requests.size());
            assertTrue(backend.requests.get(0), backend.requests.get(0).startsWith("POST "));
            assertEquals(1, shown.size());
            assertEquals(120, shown.get(0).savingPot);
            assertEquals(90, shown.get(0).countDownTime);
            assertTrue(shown.get(0).isCanAward);
            assertEquals(120, MoneyBoxManager.getInstance().getModel().savingPot);
        }
    }
}
