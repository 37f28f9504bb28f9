package app.login.wx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.app.main.login.LoginManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdTestSupport;
import app.splash.SplashCoverActivity;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.R;

/**
 * The app's sign-in is WeChat's; with the WeChat app id from the backend's navigation config
 * and no saved session, the splash offers the WeChat button. WeChat is not installed here, so the tap ends the login as failed and the splash
 * offers the button again. WeChat's answer starts the login request to the backend; a reply
 * without a user fails the login the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    private static final String WECHAT = AdTestSupport.model("\"template\":{\"weChatAppID\":\"wx-app-id\"}");

    private static View loginButton(AppDriver driver) {
        return driver.find(SplashCoverActivity.class).findViewById(R.id.btn_wx_login);
    }

    /** The app's start on the backend: no saved session, so WeChat's login is offered. */
    private static AppDriver splashAskingForWeChat() {
        AppDriver driver = AdTestSupport.start();

        // what the login manager does once the SDK has started; it doesn't go on by itself, as the
        // privacy page, which would have stored the agreement, stops at its hidden colour
        LoginManager.getInstance().loadSavedSession(driver.app);
        driver.settle();
        assertEquals(View.VISIBLE, loginButton(driver).getVisibility());
        return driver;
    }

    @Test
    public void tapWithoutWeChatInstalledOffersTheButtonAgain() throws Exception {
        try (LocalBackend backend = AdTestSupport.backend(WECHAT)) {
            AppDriver driver = splashAskingForWeChat();

            loginButton(driver).performClick();
            driver.settle();

            assertEquals(3, LoginManager.getInstance().getState());
            assertEquals(View.VISIBLE, loginButton(driver).getVisibility());
            assertEquals(View.VISIBLE, driver.find(SplashCoverActivity.class).findViewById(R.id.ll_progress_container).getVisibility());
        }
    }

    @Test
    public void weChatsAnswerGoesToTheBackendAndAFailedLoginReturnsToTheSplash() throws Exception {
        try (LocalBackend backend = AdTestSupport.backend(WECHAT)) {
            AppDriver driver = splashAskingForWeChat();
            // WeChat answers at <package>.wxapi.WXEntryActivity; the SDK hands the answer to onResp
            // (only with WeChat installed, which it is not here, so it is handed on directly)
            Intent toEntry = new Intent().setClassName(driver.app, driver.app.getPackageName() + ".wxapi.WXEntryActivity");
            assertEquals(WxLoginActivity.class.getName(),
                    driver.app.getPackageManager().resolveActivity(toEntry, 0).activityInfo.targetActivity);
            WxLoginActivity answer = Robolectric.buildActivity(WxLoginActivity.class, toEntry).create().get();
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = "wechat-code";
            int before = backend.requests.size();

            answer.onResp(resp);
            driver.waitFor(Duration.ofSeconds(5), () -> LoginManager.getInstance().getState() == 3);

            List<String> seen = List.copyOf(backend.requests);
            assertTrue(seen.toString(), seen.subList(before, seen.size())
                    .stream().anyMatch(r -> r.startsWith("GET /")));
            assertEquals(3, LoginManager.getInstance().getState());
            assertEquals(View.VISIBLE, loginButton(driver).getVisibility());
        }
    }
}
