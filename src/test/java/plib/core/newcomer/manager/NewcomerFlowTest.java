package plib.core.newcomer.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
import plib.core.newcomer.ui.NewcomerRewardDialog;

/**
 * The game screen's pending task asks the backend for the newcomer model, and the popup queue
 * opens the newcomer red packet. (The red packet itself stops while its layout inflates: the feed
 * ad view asks for the window service under a hidden name.)
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerFlowTest {

    @After
    public void leaveTheForeground() {
        LoginManager.getLoginState().setValue(false);
    }

    @Test
    public void theGameScreensPendingTaskOpensTheNewcomerRedPacket() throws Exception {
        try (LocalBackend backend = new LocalBackend("{\"\":{\"firstStatus\":1,\"firstReward\":20000}}")) {
            AppDriver driver = AppDriver.launch(SplashCoverActivity.class, NewcomerRewardDialog.class, WebPageActivity.class);
            // The process start can't come in a test (the activity stack's foreground handler stops
            // at a hidden service name): it is given here, and an earlier test's queue is emptied.
            NewcomerManager manager = NewcomerManager.getInstance();
            LoginManager.getLoginState().setValue(true);
            NewcomerManager.setForeground(manager, true);
            NewcomerManager.getPendingTasks(manager).clear();
            manager.removePendingTask("");

            driver.find(MainActivity.class).getPendingTask().run();
            driver.waitFor(Duration.ofSeconds(10), () -> driver.heldOf(NewcomerRewardDialog.class) != null);

            assertNotNull(driver.heldOf(NewcomerRewardDialog.class));
            assertTrue(backend.requests.get(0), backend.requests.get(0).startsWith("POST "));
            assertEquals(20000, NewcomerManager.getInstance().getCurrentModel().firstReward);
        }
    }
}
