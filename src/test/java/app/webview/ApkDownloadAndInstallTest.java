package app.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import ad.reward.model.DownloadInfo;
import app.webbrowser.WebBrowserActivity;
import cn.talrolor.promotion.LocalBackend;
import config.CoinConfigProvider;

/**
 * An APK link in a page is downloaded to the place the install receiver installs from; the
 * download's progress is broadcast to the page's progress receiver, and its end to the install
 * receiver, which opens the installer for the saved file. A link that answers 404 is none of these. The progress and the WeChat share receivers
 * listen to the same hidden action (""), so the page's last script is the share receiver's: the
 * progress is read here from the broadcast the page's receivers get.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadAndInstallTest {

    @Test
    public void pageDownloadIsSavedItsProgressGoesToThePageAndTheInstallerOpensTheFile() throws Exception {
        try (LocalBackend server = new LocalBackend(null, "APK-1")) {
            WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, new Intent().putExtra("", "{}")).setup().get();
            List<DownloadInfo> toPage = new ArrayList<>();
            LocalBroadcastManager.getInstance(page).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    toPage.add(intent.getParcelableExtra(""));
                }
            }, new IntentFilter(""));

            // A dead link first: it is not saved, not told to the page and not installed.
            shadowOf(page.getWebView()).getDownloadListener().onDownloadStart(CoinConfigProvider.getInstance().getBaseUrl()
                    + "files/gone.apk", "", "", "application/vnd.android.package-archive", 5);
            while (server.requests.isEmpty()) {
                Thread.sleep(20);
            }
            shadowOf(page.getWebView()).getDownloadListener().onDownloadStart(CoinConfigProvider.getInstance().getBaseUrl()
                    + "files/game.apk", "", "", "application/vnd.android.package-archive", 5);
            Intent installer = null;
            for (int i = 0; i < 500 && installer == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                installer = shadowOf(page.getApplication()).getNextStartedActivity();
            }

            assertEquals("GET /files/game.apk", server.requests.get(1).trim());
            for (DownloadInfo info : toPage) {
                assertEquals("game", info.pkName);
            }
            assertEquals(100, toPage.get(toPage.size() - 1).progress);
            assertFalse(new File(Environment.getExternalStorageDirectory() + "gone").exists());
            // The APK's place: the external storage, a hidden folder, the package name and a hidden extension.
            File apk = new File(Environment.getExternalStorageDirectory() + "game");
            assertArrayEquals("APK-1".getBytes(StandardCharsets.UTF_8), Files.readAllBytes(apk.toPath()));
            assertEquals("content", installer.getData().getScheme());
            assertEquals(page.getPackageName(), installer.getData().getAuthority());
            assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull("one installer, the dead link's none", shadowOf(page.getApplication()).getNextStartedActivity());
        }
    }
}
