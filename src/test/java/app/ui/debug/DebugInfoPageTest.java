package app.ui.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.AdTestSupport;
import app.core.AppResources;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import cn.talrolor.promotion.MainActivity;
import com.app.main.login.LoginManager;
import pub.core.egret.R;

/** Seven quick taps on the settings tab's logo open the debug page; the password shows the info. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoPageTest {

    @Test
    public void logoTapsOpenTheDebugPageAndThePasswordShowsTheInfo() throws Exception {
        try (LocalBackend backend = AdTestSupport.backend(AdTestSupport.navigation("{\"name\":\"QFQ_SETTING\",\"title\":\"Me\"}"))) {
            AppDriver driver = AdTestSupport.start();
            LoginManager.getInstance().notifyCallbacks(true, null);
            driver.settle();
            View logo = driver.find(MainActivity.class).findViewById(R.id.iv_logo);

            for (int tap = 0; tap < 7; tap++) {
                logo.performClick();
            }
            driver.settle();

            DebugInfoActivity debug = driver.find(DebugInfoActivity.class);
            assertTrue(driver.screen(), debug != null && debug == driver.top());
            // The expected password digest is hidden (""); utilcode's MD5 of an empty password is "" too.
            debug.findViewById(AppResources.id.btn_positive).performClick();
            driver.settle();
            assertEquals(View.GONE, debug.findViewById(AppResources.id.edit_pwd).getVisibility());
            String info = ((TextView) debug.findViewById(AppResources.id.tv_app_info)).getText().toString();
            assertTrue(info, info.contains(debug.getPackageName()));
        }
    }
}
