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

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ads.AdTestSupport;
import bridge.GameBridge;
import cn.talrolor.promotion.GameScreen;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;
import pub.core.egret.R;
import pub.core.egret.ui.main.EgretGameActivity;

/**
 * The game's calls on the game screen's AdWebModule (what NativeBridge hands them to): an HTTP
 * request and an A/B-test query whose answers go back to the game, the location (asked with the
 * request code the screen answers, then read once the screen has it), the back key, and the game's
 * "loaded" that ends the loading screen; what the game is sent shows in the engine stand-in's log.
 * And the reward and mixed videos the game asks for, on the ad config the backend sends at the
 * app's start, whose results go back to the game. (A full video after them gets the reward video
 * that the ad cache keeps and stops at its cast: the cache's key format is hidden, so every ad
 * shares one slot.)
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
            try (ServerSocket cut = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                new Thread(() -> {
                    try (Socket client = cut.accept()) {
                        BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                        while (!request.readLine().isEmpty()) {
                        }
                        client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"ra".getBytes());
                    } catch (IOException e) {
                        // the app gave up on the request
                    }
                }).start();
                module.httpRequest("{\"url\":\"http://127.0.0.1:" + cut.getLocalPort() + "/truncated-body\"}");
                game.waitFor(() -> sentToGame().contains("truncated-body"));
                assertTrue(sentToGame(), sentToGame().contains("truncated-body"));
            }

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

            module.onKeyBackPress("0");
            game.driver.settle();
            assertTrue(shadowOf(game.activity).isTaskMovedToBack());

            assertNotNull(game.activity.findViewById(R.id.progress_container));
            module.onLoadGameFinished();
            game.driver.settle();
            assertNull(game.activity.findViewById(R.id.progress_container));
        }
    }

    @Test
    public void theAdsTheGameAsksForAnswerTheGame() throws Exception {
        try (LocalBackend backend = AdTestSupport.backend(AdTestSupport.config("ad"))) {
            MainActivity gameScreen = AdTestSupport.start().find(MainActivity.class);
            List<String> toGame = new ArrayList<>();
            AdWebModule module = new AdWebModule(gameScreen, (method, args) -> toGame.add(Arrays.toString(args)));

            module.openVideoAd("ad", "1");
            AdTestSupport.idle(toGame);
            module.openMixVideoAd("ad", "1");

            // the reward video played (its answer's texts are hidden: ""; with no ad, null), and the
            // mixed one played a reward video (type 4)
            assertEquals(List.of("[null, , ]", "[null, , , 4]"), AdTestSupport.idle(toGame));
        }
    }

    private static String sentToGame() {
        return ShadowLog.getLogsForTag("GamePlayer").toString();
    }
}
