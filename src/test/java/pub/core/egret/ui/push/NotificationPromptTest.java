package pub.core.egret.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.WindowManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.MainActivity;
import com.app.main.login.LoginManager;
import com.tencent.mmkv.MMKV;

/**
 * The game screen's last queued task prompts a signed-in user whose notifications are off,
 * once (the "today" date pattern is hidden, so every day reads as the same day); "go" opens the
 * app's notification settings and, 800 ms later, a bottom guide that does not take focus and
 * closes itself after 5 s. The shell's guide behaves alike. (The shell's prompt is gated by
 * provider meta-data whose key names are hidden, so it never opens.)
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPromptTest {

    @After
    public void signOut() {
        LoginManager.getLoginState().setValue(false);
    }

    @Test
    public void aSignedInUserWithNotificationsOffIsPromptedOnceAndGuided() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        MainActivity game = driver.find(MainActivity.class);
        LoginManager.getLoginState().setValue(true);
        shadowOf((NotificationManager) game.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        MMKV.defaultMMKV().removeValueForKey("");

        NotificationPermissionDialog.showIfNeeded(game);
        driver.settle();
        NotificationPermissionDialog prompt = driver.find(NotificationPermissionDialog.class);
        assertNotNull(prompt);
        int opened = driver.external.size();
        prompt.findViewById(pub.core.egret.R.id.tv_go).performClick();
        driver.settle();
        assertTrue(prompt.isFinishing());
        assertEquals(opened + 1, driver.external.size());

        driver.wait(Duration.ofMillis(800));
        NotificationGuideActivity guide = driver.find(NotificationGuideActivity.class);
        assertNotNull(guide);
        assertTrue((guide.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        driver.wait(Duration.ofSeconds(5));
        assertNull(driver.find(NotificationGuideActivity.class));

        NotificationPermissionDialog.showIfNeeded(game);
        driver.settle();
        assertNull(driver.find(NotificationPermissionDialog.class));
    }

    @Test
    public void theShellGuideShowsAtTheBottomAndClosesItself() {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);

        plib.core.common_main.ui.notify.NotificationGuideActivity.start(driver.find(MainActivity.class));
        driver.settle();
        plib.core.common_main.ui.notify.NotificationGuideActivity guide =
                driver.find(plib.core.common_main.ui.notify.NotificationGuideActivity.class);
        assertNotNull(guide);
        assertTrue((guide.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0);
        driver.wait(Duration.ofSeconds(5));
        assertNull(driver.find(plib.core.common_main.ui.notify.NotificationGuideActivity.class));
    }
}
