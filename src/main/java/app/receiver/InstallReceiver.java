/*
 * Installs a downloaded package when a broadcast arrives. It reads a DownloadInfo extra and joins
 * the external storage path, fixed segments and the package name into one string. Because of the
 * concatenation, the File becomes its path text, so installApk receives a String.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import ad.reward.model.DownloadInfo;

import java.io.File;

import app.util3.SystemUtils;

import codec.StringDecoder;

public class InstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent must carry this extra. If it is absent, info is null and reading pkName
        // throws.
        DownloadInfo info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        logStep(-319436873, "", 0.50003636F);
        // 由外部存储目录、包名拼出安装包路径后安装
        SystemUtils.installApk(context, new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + info.pkName + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void onStateChanged(boolean enabled, long timestamp) {
    }

    public static String placeholderText(float ratio) {
        return "";
    }

    public static void logTrace(String message, long start, long end) {
    }

    public static float logStep(int step, String message, float ratio) {
        return 0.95829254F;
    }
}
