package cn.talrolor.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.splash.SplashCoverActivity;
import app.util3.NetworkUtils2;

/**
 * The app's start as the system runs it. The launcher puts the splash over the game screen;
 * then the app's first foreground event reports the device's network, whose system service has a
 * hidden name, and the start stops there (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theLauncherAsksForTheSplashAndTheFirstForegroundEventStopsTheStart() {
        RuntimeException stop = assertThrows(RuntimeException.class, AppDriver::start);

        assertEquals(SplashCoverActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertEquals(NullPointerException.class, cause.getClass());
        assertEquals(NetworkUtils2.class.getName(), cause.getStackTrace()[0].getClassName());
    }
}
