package app.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.webkit.URLUtil;

import util.DownloadHelper;

/**
 * 应用升级：UpdateDialog 启动本服务并在 extra 中带上新版 apk 的地址，服务交给 DownloadHelper 下载。
 */
public class UpdateService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String apkUrl = findApkUrl(intent);
        if (apkUrl != null) {
            DownloadHelper.startDownload(this, apkUrl);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** UpdateDialog 只放了一个 extra：apk 地址。 */
    private static String findApkUrl(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null) {
            return null;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (value instanceof String && URLUtil.isNetworkUrl((String) value)) {
                return (String) value;
            }
        }
        return null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
