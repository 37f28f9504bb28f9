package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.AppResources;
import app.core.service.UpdateService;
import app.splash.PrivacyActivity;
import app.update.UpdateInfo;
import cn.talrolor.promotion.AppDriver;

/** S10: the update dialog's button starts the update service, which downloads the new apk. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void updateButtonDownloadsTheApk() {
        AppDriver driver = AppDriver.start(PrivacyActivity.class);
        UpdateInfo info = new UpdateInfo();
        info.setApk("http://127.0.0.1:8080/promotion-2.apk");
        info.setContent("New levels");
        UpdateDialog dialog = new UpdateDialog(driver.top(), info);
        dialog.show();

        dialog.findViewById(AppResources.id.positiveButton).performClick();
        Intent start = shadowOf(driver.app).getNextStartedService();
        Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1);

        DownloadManager downloads = (DownloadManager) driver.app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals("http://127.0.0.1:8080/promotion-2.apk", String.valueOf(shadowOf(request).getUri()));
    }
}
