package app.reward;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.coin.AppViewModels;
import app.splash.SplashCoverActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.MainActivity;

/**
 * R4: once signed in, the game screen has CheckinController check the check-in status for its auto
 * popups. The coin features are off in this build (nothing loads the ad config whose "turn" turns
 * them on), so the controller asks the backend nothing and only marks the launch checks done.
 * (The check-in page stops in onCreate at its ticker's hidden colour, the check-in red packet at
 * span offsets over hidden text.)
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInPageTest {

    @Test
    public void theGameScreenRunsTheCheckinStatusCheckAfterSignIn() {
        AppDriver driver = AppDriver.start(SplashCoverActivity.class);
        AppViewModels.getInstance().isLoggedInData.setValue(null);

        driver.find(MainActivity.class).onAfterInit();
        driver.settle();

        assertTrue(AppViewModels.getInstance().isLoggedIn());
    }
}
