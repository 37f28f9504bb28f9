package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.app.main.login.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.MainActivity;

/**
 * S4 (cold start): once the login succeeds, the splash asks SplashAdManager for its ad; the backend
 * configures no ad unit here, so the splash ends at once and its listeners (the splash itself and
 * the game screen under it) are told: the splash closes and the game screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {

    @Test
    public void afterTheLoginTheSplashEndsAndTheGameScreenShows() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        driver.answer(driver.heldOf(PrivacyActivity.class), Activity.RESULT_OK, null);
        MainActivity main = driver.find(MainActivity.class);
        View game = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.INVISIBLE, game.getVisibility());

        // the login's success as the login manager tells it (its own login stops before, on
        // NetworkUtils2's hidden service name)
        LoginManager.getInstance().notifyCallbacks(true, null);
        driver.settle();

        assertTrue(LoginManager.getInstance().isLastResult());
        assertNull(driver.find(SplashCoverActivity.class));
        assertSame(main, driver.top());
        assertEquals(View.VISIBLE, game.getVisibility());
    }
}
