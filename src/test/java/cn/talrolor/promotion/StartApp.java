package cn.talrolor.promotion;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command (mvn -q test -Dtest=StartApp): starts the app as the system would and
 * prints the screen that shows, or how the start ended. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        try {
            AppDriver driver = AppDriver.start().waitFor(Duration.ofSeconds(3), () -> false);
            System.out.println("Screen: " + driver.screen());
        } catch (Throwable thrown) {
            Throwable e = thrown;
            while (e.getCause() != null) {
                e = e.getCause();
            }
            StackTraceElement at = null;
            for (StackTraceElement frame : e.getStackTrace()) {
                if (!frame.getClassName().matches("(java|android|androidx)\\..*")) {
                    at = frame;
                    break;
                }
            }
            System.out.println("The start ended: " + e + (at == null ? "" : " at " + at));
        }
    }
}
