package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.MainActivity;
import cn.talrolor.promotion.R;

/**
 * The splash asks for consent (request 70). Agreed, it starts the SDK and goes on loading;
 * refused, its finish broadcast closes the game screen and the app. (The consent page itself stops
 * in onCreate on its hidden colour, so the page's answer is given here as the page would give it.)
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentTest {

    @Test
    public void agreedTheSplashGoesOnLoading() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        SplashCoverActivity splash = driver.find(SplashCoverActivity.class);
        View progress = splash.findViewById(R.id.ll_progress_container);
        assertEquals(View.GONE, progress.getVisibility());

        driver.answer(driver.heldOf(PrivacyActivity.class), Activity.RESULT_OK, null);

        // the load runs (its progress shows); no login answers here, so it ends offering a retry
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertTrue(progress.hasOnClickListeners());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void refusedTheAppCloses() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        MainActivity main = driver.find(MainActivity.class);

        driver.answer(driver.heldOf(PrivacyActivity.class), Activity.RESULT_CANCELED, null);

        assertTrue(main.isFinishing());
        assertNull(driver.top());
    }
}
