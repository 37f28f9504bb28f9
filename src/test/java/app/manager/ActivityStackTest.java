package app.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.splash.PrivacyActivity;
import app.splash.SplashCoverActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.MainActivity;
import cn.talrolor.promotion.application.MyApplication;

/**
 * MyApplication starts the activity stack, which follows the app's screens: the top screen,
 * a screen found and finished by name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ActivityStackTest.FreshStackApplication.class)
public class ActivityStackTest {

    /** MyApplication with the stack singleton a test before may have left for its own application. */
    public static class FreshStackApplication extends MyApplication {
        @Override
        public void onCreate() {
            try {
                Field instance = ActivityStackManager.class.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
            super.onCreate();
        }
    }

    @Test
    public void followsTheScreensAndFinishesOneByName() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        ActivityStackManager stack = ActivityStackManager.getInstance();
        MainActivity main = driver.find(MainActivity.class);

        assertSame(driver.find(SplashCoverActivity.class), stack.getTopActivity());
        assertSame(main, stack.findActivity("MainActivity"));

        assertTrue(stack.finishActivityByName("SplashCoverActivity"));
        driver.settle();
        assertSame(main, stack.getTopActivity());
        assertNull(stack.findActivity("SplashCoverActivity"));
        assertFalse(stack.finishActivityByName("PrivacyActivity"));
    }
}
