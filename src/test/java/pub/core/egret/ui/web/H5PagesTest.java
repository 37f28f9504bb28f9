package pub.core.egret.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.common.ScreenUtils;
import app.jsbridge.JsWebBridge;
import app.splash.PrivacyActivity;
import app.webfragment.QfqWebModule;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;
import com.app.main.login.LoginManager;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The H5 page of a web-tab module (QFQ_WEB) takes its status-bar style from the module's
 * UiConfig, lays the ads the page asks for over itself, runs its bridge's answers to the page's
 * calls in the page (their script is hidden: ""), keeps the page's back handshake, and stops
 * listening for its downloads and shares once its view goes.
 * (Reporting the ad's size to the page stops at its hidden URL format; MyWebViewActivity stops in
 * BaseWebActivity.onCreate, where SoftKeyboardHelper looks up a hidden dimension name.)
 */
@RunWith(RobolectricTestRunner.class)
public class H5PagesTest {

    @Test
    public void theWebTabPageIsStyledCarriesAdsAnswersItsBridgeAndHandsBackOnTheHandshake() throws Exception {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        MainActivity host = driver.find(MainActivity.class);
        QfqModuleConfig config = QfqStringUtil.fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"https://example.com/h5\","
                + "\"ext\":{\"statusbar\":{\"statusbarColor\":\"#FF0000\"}}}", QfqModuleConfig.class);
        QfqWebModule module = new QfqWebModule();
        module.init(host, config);

        MyWebViewFragment page = (MyWebViewFragment) module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        driver.settle();
        assertEquals(0xFFFF0000, ((ColorDrawable) page.rootView.getBackground()).getColor());
        assertEquals(ScreenUtils.getStatusBarHeightFromContext(host), page.rootView.getPaddingTop());

        AdvertViewModel ad = new AdvertViewModel();
        ad.adType = "";
        ad.adCode = "h5_feed";
        page.showAdvert(ad);
        assertSame(page.rootView, page.feedAdvert.getParent());
        ad.closeAdvert = true;
        page.showAdvert(ad);
        assertNull(page.feedAdvert);

        try (LocalBackend backend = new LocalBackend("{}")) {
            JsWebBridge bridge = (JsWebBridge) shadowOf(page.getWebView()).getJavascriptInterface("");
            assertNull(shadowOf(page.getWebView()).getLastEvaluatedJavascript());
            bridge.fetchAbTest("1");
            driver.waitFor(Duration.ofSeconds(10), () -> shadowOf(page.getWebView()).getLastEvaluatedJavascript() != null);
            assertEquals("", shadowOf(page.getWebView()).getLastEvaluatedJavascript());
        }

        LoginManager.getLoginState().setValue(false); // signed out, the game screen leaves back to the system
        page.markExitPending();
        assertTrue(page.isExitPending());
        page.performBackPress();
        assertFalse(page.isExitPending());
        assertTrue(host.isFinishing());

        // the page's download and share receivers listen under their hidden action ("") until its view goes
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(host);
        assertTrue(broadcasts.sendBroadcast(new Intent("")));
        host.getSupportFragmentManager().beginTransaction().remove(page).commitNow();
        assertFalse(broadcasts.sendBroadcast(new Intent("")));
    }
}
