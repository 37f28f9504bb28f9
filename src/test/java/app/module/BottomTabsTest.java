package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdTestSupport;
import app.ads.banner.BottomTabLayout;
import app.core.AppResources;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;
import com.app.main.login.LoginManager;
import pub.core.egret.ui.egret.EgretFragment;
import pub.core.egret.ui.setting.UserSettingFragmentV1;
import pub.core.egret.ui.web.MyWebViewFragment;

/**
 * Once signed in, the game screen builds the bottom tabs from the navigation config that the
 * backend sends at the app's start, preloads the pages that ask for it and shows only the default
 * one (here the second); a tap switches the page.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {

    @Test
    public void signInBuildsTheTabsOnTheDefaultPageAndATapShowsItsPage() throws Exception {
        try (LocalBackend backend = AdTestSupport.backend(AdTestSupport.model("\"template\":{\"bottomNavigationList\":{\"defaultIndex\":1,\"list\":["
                + "{\"name\":\"QFQ_WEB\",\"title\":\"Web\",\"url\":\"http://127.0.0.1:8080/index.html\",\"supportPreloading\":1},"
                + "{\"name\":\"QFQ_EGRET\",\"title\":\"Game\",\"supportPreloading\":1},{\"name\":\"QFQ_SETTING\",\"title\":\"Me\"}]}}"))) {
            AppDriver driver = AdTestSupport.start();
            MainActivity game = driver.find(MainActivity.class);

            LoginManager.getInstance().notifyCallbacks(true, null);
            driver.settle();

            BottomTabLayout tabs = game.findViewById(AppResources.id.bottom_tab_view);
            assertEquals(3, tabs.getChildCount());
            assertEquals("Game", ((TextView) tabs.getChildAt(1).findViewById(AppResources.id.tv_name)).getText().toString());
            assertTrue(String.valueOf(shownPage(game)), shownPage(game) instanceof EgretFragment);

            tabs.getChildAt(0).findViewById(AppResources.id.content).performClick();
            driver.settle();
            assertTrue(String.valueOf(shownPage(game)), shownPage(game) instanceof MyWebViewFragment);

            tabs.getChildAt(2).findViewById(AppResources.id.content).performClick();
            driver.settle();
            assertTrue(String.valueOf(shownPage(game)), shownPage(game) instanceof UserSettingFragmentV1);
            assertEquals(2, tabs.getCurPageIndex());
        }
    }

    /** The one page shown in the tabs' container. */
    private static Fragment shownPage(FragmentActivity activity) {
        Fragment shown = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getId() == AppResources.id.fragment_container && !page.isHidden()) {
                assertEquals(null, shown);
                shown = page;
            }
        }
        return shown;
    }
}
