package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import ad.reward.model.DownloadInfo;
import app.receiver.InstallReceiver;
import app.webbrowser.WebBrowserActivity;
import jsapi.EventBus;

/**
 * W3: an APK link in a page goes to the system's download manager; the download's progress reaches the
 * page's callback, the install receiver opens the installer, and WeChat's share result reaches the page.
 * Nothing in the program sends the progress or install broadcasts, so the receivers are handed them here;
 * the progress and share receivers listen to the same hidden action (""), so each is handed its own.
 */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloadAndInstallTest {

    private static final String APK = "http://127.0.0.1:8080/files/game.apk";

    @Test
    public void pageDownloadGoesToTheDownloadManagerItsProgressToThePageAndTheReceiverInstallsIt() throws IOException {
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, new Intent().putExtra("", "{}")).setup().get();
        WebView web = page.getWebView();

        shadowOf(web).getDownloadListener().onDownloadStart(APK, "", "", "application/vnd.android.package-archive", 1024);
        DownloadManager downloads = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());

        EventBus pageObject = (EventBus) shadowOf(web).getJavascriptInterface("");
        WebViewUrlLoader loader = new WebViewUrlLoader(web, pageObject);
        DownloadInfo info = new DownloadInfo();
        info.pgCallback = "onProgress";
        info.progress = 42;
        info.pkName = "game";
        loader.new DownloadReceiver().onReceive(page, new Intent().putExtra("", info));
        assertEquals("onProgress42", shadowOf(web).getLastLoadedUrl());

        // The APK's place: the external storage, a hidden folder, the package name and a hidden extension.
        try (FileOutputStream apk = new FileOutputStream(Environment.getExternalStorageDirectory() + info.pkName)) {
            apk.write(1);
        }
        new InstallReceiver().onReceive(page, new Intent().putExtra("", info));
        Intent installer = shadowOf(page.getApplication()).getNextStartedActivity();
        assertEquals("content", installer.getData().getScheme());
        assertEquals(page.getPackageName(), installer.getData().getAuthority());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        pageObject.url = "http://127.0.0.1:8080/share";
        loader.new WxShareResultReceiver().onReceive(page, new Intent().putExtra("", 1));
        assertEquals("http://127.0.0.1:8080/share1", shadowOf(web).getLastLoadedUrl());
    }
}
