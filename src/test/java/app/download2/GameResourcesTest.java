package app.download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.GameScreen;
import pub.core.egret.R;

/**
 * Once signed in, the game screen has DownloadManager2 fetch resource.json and sync the game's
 * files (MD5-checked) into the game folder, shows the progress, and attaches the game view; a
 * failed fetch shows the error and a tap on the progress retries.
 */
@RunWith(RobolectricTestRunner.class)
public class GameResourcesTest {

    @Test
    public void theGameFilesSyncAndTheGameViewIsAttachedAfterARetry() throws Exception {
        try (GameScreen game = new GameScreen()) {
            game.resourceStatus = 404;
            game.open();
            View progress = game.activity.findViewById(R.id.progress_container);
            game.waitFor(progress::hasOnClickListeners);
            assertTrue(progress.hasOnClickListeners());

            game.resourceStatus = 200;
            progress.performClick();
            ViewGroup container = game.activity.findViewById(R.id.game_container);
            game.waitFor(() -> container.getChildCount() > 0);

            assertEquals(2, game.requests.stream().filter(r -> r.contains("/resource.json?")).count());
            File script = new File(DownloadManager2.getInstance().getCacheFolder(), "main.js");
            assertArrayEquals(GameScreen.SCRIPT, Files.readAllBytes(script.toPath()));
            assertEquals(1, container.getChildCount());
            assertEquals("Loading 99%", ((TextView) game.activity.findViewById(R.id.tv_update_status)).getText().toString());
        }
    }
}
