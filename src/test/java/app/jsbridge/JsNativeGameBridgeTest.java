package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ads.AdTestSupport;
import bridge.GameBridge;
import cn.talrolor.promotion.GameScreen;
import pub.core.egret.R;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * G3: the game's calls on the game screen's AdWebModule (what NativeBridge hands them to): an HTTP
 * request and an A/B-test query whose answers go back to the game, the location (asked with the
 * request code the screen answers, then read once the screen has it), the four kinds of ads whose results go back to the game, the
 * back key, and the game's "loaded" that ends the loading screen. What the game is sent shows in
 * the engine stand-in's log. The ads need the backend's ad config (AdTestSupport), each with a fresh
 * ad cache: the cache key is built from a hidden format, so all ad kinds share one entry.
 */
@RunWith(RobolectricTestRunner.class)
public class JsNativeGameBridgeTest {

    @Test
    public void theGamesCallsAreAnsweredToTheGameAndReachTheGameScreen() throws Exception {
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

            assertEquals("", module.getLocationAddress());
            assertEquals(EgretGameActivity.REQUEST_LOCATION_PERMISSION, shadowOf(game.activity).getLastRequestedPermission().requestCode);
            shadowOf(game.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(30.5);
            here.setLongitude(114.25);
            shadowOf((LocationManager) game.activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            game.activity.onRequestPermissionsResult(EgretGameActivity.REQUEST_LOCATION_PERMISSION,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals("30.5,114.25", module.getLocationAddress());

            List<Runnable> ads = List.of(() -> module.openVideoAd("ad", "1"), () -> module.openFullVideoAd("ad", "1"),
                    () -> module.openMixVideoAd("ad", "1"), () -> module.openInteractionAd("{}"));
            try {
                for (Runnable ad : ads) {
                    AdTestSupport.serve("ad");
                    int sent = ShadowLog.getLogsForTag("GamePlayer").size();
                    ad.run();
                    game.waitFor(() -> ShadowLog.getLogsForTag("GamePlayer").size() > sent);
                    assertEquals(sent + 1, ShadowLog.getLogsForTag("GamePlayer").size());
                }
            } finally {
                AdTestSupport.withdraw();
            }

            module.onKeyBackPress("0");
            game.driver.settle();
            assertTrue(shadowOf(game.activity).isTaskMovedToBack());

            assertNotNull(game.activity.findViewById(R.id.progress_container));
            module.onLoadGameFinished();
            game.driver.settle();
            assertNull(game.activity.findViewById(R.id.progress_container));
        }
    }

    private static String sentToGame() {
        return ShadowLog.getLogsForTag("GamePlayer").toString();
    }
}
