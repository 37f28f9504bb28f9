package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.splash.PrivacyActivity;
import app.splash.SplashCoverActivity;

/** S1: the launcher puts the splash over the game screen, and the splash asks for privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTheSplashWhichAsksForConsentOnTheFirstRun() {
        AppDriver driver = AppDriver.start(PrivacyActivity.class);

        assertNotNull(driver.find(MainActivity.class));
        assertTrue(driver.screen(), driver.top() instanceof SplashCoverActivity);
        Intent privacy = driver.heldOf(PrivacyActivity.class);
        assertNotNull(privacy);
        assertEquals(SplashCoverActivity.class.getName(), driver.requesterOf(privacy).getClass().getName());
    }
}
