package pub.core.egret.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.jsbridge.AdWebModule;
import bridge.GameBridge;
import cn.talrolor.promotion.GameScreen;
import pub.core.egret.R;
import pub.core.egret.ui.push.NotificationPermissionDialog;

/**
 * Once the game has loaded, the game screen runs its tasks one at a time: the anti-addiction
 * check (its config request is held here), the remote-config dialogs and the calendar reminders'
 * notice (each a config request), then the notification prompt. The calendar may be written (its
 * reminder thread then stops on the hidden, empty title list); notifications are off.
 */
@RunWith(RobolectricTestRunner.class)
public class PostLoadTaskQueueTest {

    @Test
    public void theTasksRunOneAtATimeUpToTheNotificationPrompt() throws Exception {
        try (GameScreen game = new GameScreen()) {
            CountDownLatch antiAddiction = new CountDownLatch(1);
            game.backend = request -> {
                if (request.equals("GET /api/ ")) {
                    try {
                        antiAddiction.await();
                    } catch (InterruptedException e) {
                        return null;
                    }
                }
                return "{}";
            };
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
            shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
            game.open(NotificationPermissionDialog.class);
            ViewGroup container = game.activity.findViewById(R.id.game_container);
            game.waitFor(() -> container.getChildCount() > 0);

            int before = game.requests.size();
            new AdWebModule(game.activity, GameBridge.getInstance()).onLoadGameFinished();
            game.waitFor(() -> game.requests.contains("GET /api/ "));
            game.driver.wait(Duration.ofSeconds(5));
            assertTrue(game.requests.toString(), game.requests.contains("GET /api/ "));
            assertEquals(0, configRequests(game, before));
            assertNull(game.driver.heldOf(NotificationPermissionDialog.class));

            antiAddiction.countDown();
            game.waitFor(() -> game.driver.heldOf(NotificationPermissionDialog.class) != null);
            assertEquals(2, configRequests(game, before));
            assertNotNull(game.driver.heldOf(NotificationPermissionDialog.class));
        }
    }

    private static long configRequests(GameScreen game, int from) {
        List<String> seen = List.copyOf(game.requests);
        return seen.subList(from, seen.size()).stream().filter(r -> r.startsWith("GET /api/?=")).count();
    }
}
