package plib.core.newcomer.ui;

import static org.junit.Assert.assertNotNull;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.splash.SplashCoverActivity;
import app.webbrowser.WebPageActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;
import com.app.main.login.LoginManager;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

/**
 * When the newcomer model says a check-in is due and may pop up by itself, the popup queue the
 * game screen's pending task starts opens the 7-day check-in dialog (the V1 one, as the game
 * screen does not ask for the other entry). (The dialogs and their result dialogs stop while their
 * layouts inflate: the feed ad view asks for the window service under a hidden name.)
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerCheckinDialogsTest {

    @After
    public void leaveTheForeground() {
        LoginManager.getLoginState().setValue(false);
    }

    @Test
    public void aDueCheckinOpensTheSevenDayCheckinDialog() throws Exception {
        try (LocalBackend backend = new LocalBackend("{\"\":{\"checkinIsOpen\":true,\"isAutoEjectWindow\":true,"
                + "\"checkinRemain\":1,\"checkinKeepDays\":2,\"checkinCoinList\":[10,20,30,40,50,60,70]}}")) {
            AppDriver driver = AppDriver.launch(SplashCoverActivity.class, NewcomerCheckinDialogV1.class, WebPageActivity.class);
            // The process start can't come in a test (the activity stack's foreground handler stops
            // at a hidden service name): it is given here, and an earlier test's queue is emptied.
            NewcomerManager manager = NewcomerManager.getInstance();
            LoginManager.getLoginState().setValue(true);
            NewcomerManager.setForeground(manager, true);
            NewcomerManager.getPendingTasks(manager).clear();
            manager.removePendingTask("");

            driver.find(MainActivity.class).getPendingTask().run();
            driver.waitFor(Duration.ofSeconds(10), () -> driver.heldOf(NewcomerCheckinDialogV1.class) != null);

            assertNotNull(driver.heldOf(NewcomerCheckinDialogV1.class));
        }
    }
}
