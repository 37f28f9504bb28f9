package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdTestSupport;
import app.coin.AppViewModels;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;

/**
 * After the game has loaded, the game screen has CheckinController check the check-in status
 * for its auto popups. The ad config the backend sends at the app's start turns the coin features
 * on (turn 1), so the controller asks the backend, and its answer marks the launch checks done.
 * (The check-in page stops in onCreate at its ticker's hidden colour, the check-in red packet at
 * span offsets over hidden text.)
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInPageTest {

    @Test
    public void withTheCoinFeaturesOnTheGameScreenAsksTheBackendForTheCheckinStatus() throws Exception {
        try (LocalBackend backend = AdTestSupport.backend(AdTestSupport.config())) {
            AppDriver driver = AdTestSupport.start();
            int before = backend.requests.size();

            driver.find(MainActivity.class).onAfterInit();
            driver.waitFor(Duration.ofSeconds(5), () -> AppViewModels.getInstance().isLoggedIn());

            List<String> seen = List.copyOf(backend.requests);
            assertEquals(List.of("GET / "), seen.subList(before, seen.size()));
            assertTrue(AppViewModels.getInstance().isLoggedIn());
        }
    }
}
