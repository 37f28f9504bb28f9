package app.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import ads.model.AdTemplate;
import app.ads.banner.BottomTabLayout;
import app.core.AppResources;
import app.splash.PrivacyActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.MainActivity;
import com.app.main.login.LoginManager;
import pub.core.egret.ui.egret.EgretFragment;
import pub.core.egret.ui.setting.UserSettingFragmentV1;
import pub.core.egret.ui.web.MyWebViewFragment;

/** S5: once signed in, the game screen builds the bottom tabs from the navigation config; a tap switches the page. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {

    @After
    public void forgetNavigation() {
        ModuleManager.getInstance().setSelectedNavigation(null);
    }

    @Test
    public void signInBuildsTheTabsAndATapShowsItsPage() {
        AdTemplate.BottomNavigationList navigation = new AdTemplate().new BottomNavigationList();
        navigation.setList(Arrays.asList(tab("QFQ_WEB", "Web", "http://127.0.0.1:8080/index.html"),
                tab("QFQ_EGRET", "Game", null), tab("QFQ_SETTING", "Me", null)));
        ModuleManager.getInstance().setSelectedNavigation(navigation);
        AppDriver driver = AppDriver.start(PrivacyActivity.class);
        MainActivity game = driver.find(MainActivity.class);

        LoginManager.getInstance().notifyCallbacks(true, null);
        driver.settle();

        BottomTabLayout tabs = game.findViewById(AppResources.id.bottom_tab_view);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Game", ((TextView) tabs.getChildAt(1).findViewById(AppResources.id.tv_name)).getText().toString());
        assertTrue(String.valueOf(shownPage(game)), shownPage(game) instanceof MyWebViewFragment);

        tabs.getChildAt(1).findViewById(AppResources.id.content).performClick();
        driver.settle();
        assertTrue(String.valueOf(shownPage(game)), shownPage(game) instanceof EgretFragment);

        tabs.getChildAt(2).findViewById(AppResources.id.content).performClick();
        driver.settle();
        assertTrue(String.valueOf(shownPage(game)), shownPage(game) instanceof UserSettingFragmentV1);
        assertEquals(2, tabs.getCurPageIndex());
    }

    static Map<String, Object> tab(String name, String title, String url) {
        Map<String, Object> tab = new HashMap<>();
        tab.put("name", name);
        tab.put("title", title);
        tab.put("url", url);
        return tab;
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
