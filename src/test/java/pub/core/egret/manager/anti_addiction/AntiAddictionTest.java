package pub.core.egret.manager.anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;
import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

/**
 * The game screen's anti-addiction task asks the backend whether the player is real-named and
 * sends the player to the real-name form if not; a minor's play is cut off outside 08:00-21:59 and
 * when the backend restricts it after a play-time report. (All the hidden reply keys are "".) The
 * real-name form itself stops in onCreate: SoftKeyboardHelper looks up a hidden dimension name.
 */
@RunWith(RobolectricTestRunner.class)
public class AntiAddictionTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void aPlayerWhoIsNotRealNamedIsSentToTheRealNameForm() throws Exception {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class, RealNameAuthActivity.class);
        try (LocalBackend backend = new LocalBackend("{\"\":{\"\":true}}", "{\"\":{\"\":false}}")) {
            AtomicBoolean done = new AtomicBoolean();
            AntiAddictionManager.getInstance().init(driver.find(MainActivity.class), () -> done.set(true));
            driver.waitFor(Duration.ofSeconds(10), done::get);

            assertTrue(done.get());
            assertEquals(2, backend.requests.size());
            assertNotNull(driver.heldOf(RealNameAuthActivity.class));
        }
    }

    @Test
    public void aMinorsPlayIsCutOffWhenTheBackendRestrictsItAndAtNight() throws Exception {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        AntiAddictionManager manager = AntiAddictionManager.getInstance();
        try (LocalBackend unrestricted = new LocalBackend("{\"\":{\"\":false}}")) {
            AtomicBoolean done = new AtomicBoolean();
            manager.init(driver.find(MainActivity.class), () -> done.set(true));
            driver.waitFor(Duration.ofSeconds(10), done::get);

            TimeZone.setDefault(zoneWhereNowIs(true));
            manager.observeAppLifecycle(false);
            driver.waitFor(Duration.ofSeconds(10), () -> unrestricted.requests.stream().anyMatch(r -> r.startsWith("POST ")));
            driver.waitFor(Duration.ofSeconds(1), () -> false);
            assertNull(driver.find(AntiAddictionActivity.class));
        }
        try (LocalBackend restricted = new LocalBackend("{\"\":{\"\":true}}")) {
            driver.wait(Duration.ofMinutes(5));
            driver.waitFor(Duration.ofSeconds(10), () -> driver.find(AntiAddictionActivity.class) != null);
            assertTrue(restricted.requests.stream().anyMatch(r -> r.startsWith("POST ")));
            assertNotNull(driver.find(AntiAddictionActivity.class));
            driver.find(AntiAddictionActivity.class).finish();
            driver.settle();

            TimeZone.setDefault(zoneWhereNowIs(false));
            manager.observeAppLifecycle(false);
            driver.settle();
            assertNotNull(driver.find(AntiAddictionActivity.class));
        }
    }

    /**
     * A fixed-offset zone in which it is now daytime (08:00-21:59, and so was the epoch, the play
     * start the hidden reply key gives) or night.
     */
    private static TimeZone zoneWhereNowIs(boolean daytime) {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        for (int offset = -12; offset <= 14; offset++) {
            int hour = (utcHour + offset + 48) % 24;
            int epochHour = (offset + 24) % 24;
            boolean day = hour >= 8 && hour <= 21;
            if (daytime ? day && epochHour >= 8 && epochHour <= 21 : !day) {
                return TimeZone.getTimeZone(String.format("GMT%+d", offset));
            }
        }
        throw new AssertionError();
    }
}
