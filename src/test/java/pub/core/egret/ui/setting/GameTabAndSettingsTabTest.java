package pub.core.egret.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ads.AdTestSupport;
import app.ads.banner.BottomTabLayout;
import app.core.AppResources;
import app.ui.debug.DebugInfoActivity;
import app.webbrowser.WebBrowserActivity;
import cn.talrolor.promotion.GameScreen;
import pub.core.egret.R;

/**
 * With a game tab and a settings tab in the backend's navigation config, leaving the game tab is told to the game; the settings
 * tab shows the user's name and its seven rows, the version row the manifest's version; seven quick taps on the logo open the debug info
 * page, seven on the version row the SDK info page. (The rows' ids are hidden, so every row acts
 * as the version row; the second row is the version row.)
 */
@RunWith(RobolectricTestRunner.class)
public class GameTabAndSettingsTabTest {

    @Test
    public void theSettingsTabShowsTheUserAndItsTapCountersOpenTheDebugPages() throws Exception {
        try (GameScreen game = new GameScreen()) {
            String navigation = AdTestSupport.navigation("{\"name\":\"QFQ_EGRET\",\"title\":\"Game\"}",
                    "{\"name\":\"QFQ_SETTING\",\"title\":\"Me\"}");
            game.backend = request -> request.startsWith("GET ") ? navigation : "{}";
            game.open(DebugInfoActivity.class, WebBrowserActivity.class);
            ViewGroup container = game.activity.findViewById(R.id.game_container);
            game.waitFor(() -> container.getChildCount() > 0);
            int sentToGame = ShadowLog.getLogsForTag("GamePlayer").size();

            BottomTabLayout tabs = game.activity.findViewById(AppResources.id.bottom_tab_view);
            tabs.getChildAt(1).findViewById(AppResources.id.content).performClick();
            game.driver.settle();
            assertEquals(sentToGame + 1, ShadowLog.getLogsForTag("GamePlayer").size());
            assertEquals("Promotion", ((TextView) game.activity.findViewById(R.id.tv_nickname)).getText().toString());
            RecyclerView rows = game.activity.findViewById(R.id.recyclerView);
            assertEquals(7, rows.getAdapter().getItemCount());
            assertEquals("1.0", ((TextView) rows.getChildAt(1).findViewById(R.id.moreTv)).getText().toString());

            View logo = game.activity.findViewById(R.id.iv_logo);
            for (int i = 0; i < 6; i++) {
                logo.performClick();
            }
            game.driver.settle();
            assertNull(game.driver.heldOf(DebugInfoActivity.class));
            logo.performClick();
            game.driver.settle();
            assertNotNull(game.driver.heldOf(DebugInfoActivity.class));

            for (int i = 0; i < 7; i++) {
                rows.getChildAt(1).performClick();
            }
            game.driver.settle();
            assertNotNull(game.driver.heldOf(WebBrowserActivity.class));
        }
    }
}
