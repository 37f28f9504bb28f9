package app.ui2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.AppResources;
import app.core.service.UpdateService;
import app.splash.PrivacyActivity;
import app.update.UpdateInfo;
import cn.talrolor.promotion.AppDriver;
import cn.talrolor.promotion.LocalBackend;
import config.CoinConfigProvider;

/** The update dialog's button starts the update service, which downloads the new apk. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void updateButtonDownloadsTheApk() throws Exception {
        AppDriver driver = AppDriver.launch(PrivacyActivity.class);
        try (LocalBackend server = new LocalBackend("APK-2")) {
            UpdateInfo info = new UpdateInfo();
            info.setApk(CoinConfigProvider.getInstance().getBaseUrl() + "promotion-2.apk");
            info.setContent("New levels");
            UpdateDialog dialog = new UpdateDialog(driver.top(), info);
            dialog.show();

            dialog.findViewById(AppResources.id.positiveButton).performClick();
            Intent start = shadowOf(driver.app).getNextStartedService();
            Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);
            String download = "GET /promotion-2.apk "; // request line and its empty body
            driver.waitFor(Duration.ofSeconds(10), () -> server.requests.contains(download));
            assertTrue(server.requests.toString(), server.requests.contains(download));
        }
    }
}
