package app.jsbridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import bridge.GameBridge;
import cn.talrolor.promotion.GameScreen;
import pub.core.egret.R;

/**
 * G3: the game's calls on the game screen's AdWebModule (what NativeBridge hands them to): an HTTP
 * request and an A/B-test query whose answers go back to the game, the back key, and the game's
 * "loaded" that ends the loading screen. What the game is sent shows in the engine stand-in's log.
 */
@RunWith(RobolectricTestRunner.class)
public class JsNativeGameBridgeTest {

    @Test
    public void theGamesRequestIsAnsweredToTheGameAndItsBackKeyAndLoadedReachTheScreen() throws Exception {
        try (GameScreen game = new GameScreen()) {
            game.backend = request -> request.startsWith("POST /score ") ? "{\"rank\":7}" : "{}";
            game.open();
            ViewGroup container = game.activity.findViewById(R.id.game_container);
            game.waitFor(() -> container.getChildCount() > 0);
            AdWebModule module = new AdWebModule(game.activity, GameBridge.getInstance());

            module.httpRequest("{\"method\":\"POST\",\"url\":\"" + game.url("score") + "\",\"body\":\"level=3\"}");
            game.waitFor(() -> sentToGame().contains("rank"));
            assertTrue(game.requests.toString(), game.requests.contains("POST /score level=3"));
            assertTrue(sentToGame(), sentToGame().matches("(?s).*rank\\W*7.*"));

            module.fetchAbTest("5");
            game.waitFor(() -> sentToGame().contains("[\"5\","));
            assertTrue(sentToGame(), sentToGame().contains("[\"5\","));

            module.onKeyBackPress("0");
            game.driver.settle();
            assertTrue(shadowOf(game.activity).isTaskMovedToBack());

            assertFalse(game.activity.findViewById(R.id.progress_container) == null);
            module.onLoadGameFinished();
            game.driver.settle();
            assertNull(game.activity.findViewById(R.id.progress_container));
        }
    }

    private static String sentToGame() {
        return ShadowLog.getLogsForTag("GamePlayer").toString();
    }
}
