/*
 * Collects this app's install data from the package manager and copies it into a JSON object, and
 * also reads version names and codes. fillInstallInfo fills a static cache on its first run that
 * stores anything. It then copies the cached entries into every JSON object passed to it, so the
 * package manager is queried again only while the cache is still empty. The version methods query
 * the package manager on every call and return a default when the package is not found.
 */
package app.util3;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class PackageInfoHelper {

    /**
     * This cache is shared by all calls and never cleared. Once it holds any entry, later calls
     * skip the lookups and reuse these values. Its keys come from StringDecoder.decode.
     */
    private static final Map<String, Object> infoCache = new HashMap<>();

    /**
     * 填充安装信息
     */
    public static void fillInstallInfo(Context context, JSONObject json) {
        // A null context or a null JSON object makes the call do nothing.
        if (context != null && json != null) {
            PackageManager pm = context.getPackageManager();
            // pm 为 null
            if (pm == null) {
                return;
            }

            // If every lookup below fails, the cache stays empty and the next call tries again.
            if (infoCache.isEmpty()) {
                String packageName = context.getPackageName();

                // 获取应用在这台设备上的第一次安装时间 和上次更新到这台手机上的时间
                try {
                    // Flag 0 requests no extra sections. Only the first install and last update
                    // timestamps, in milliseconds since the epoch, are read here.
                    PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                    infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.firstInstallTime);
                    infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.lastUpdateTime);
                } catch (Throwable e){
                    e.printStackTrace();
                }

                // api >= 30
                if (Build.VERSION.SDK_INT >= 30) {
                    try {
                        InstallSourceInfo sourceInfo = pm.getInstallSourceInfo(packageName);
                        // 安装应用来源 api >= 33
                        if (Build.VERSION.SDK_INT >= 33) {
                            infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceInfo.getPackageSource());
                        }

                        // 来源包名
                        infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceInfo.getOriginatingPackageName());

                        // 安装器包名
                        infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceInfo.getInstallingPackageName());

                        // 发起安装的包名
                        infoCache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceInfo.getInitiatingPackageName());
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            // 填充值到 json
            for (Map.Entry<String, Object> entry : infoCache.entrySet()) {
                try {
                    json.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * 获取应用 versionName
     */
    public static String getVersionName(Context context) {
        String version;
        try {
            PackageInfo packageInfo;
            // Uses the application context's package manager and this app's own package name. A
            // missing package yields "", while a null versionName is returned as null.
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            packageInfo =
                    packageManager.getPackageInfo(
                            context.getPackageName(),
                            0
                    );
            version =
                    packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取应用 versionCode
     */
    public static long getVersionCode(Context context) {
        long version = 0L;
        try {
            PackageInfo packageInfo;
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            packageInfo =
                    packageManager.getPackageInfo(
                            context.getPackageName(),
                            0
                    );
            // From API 28, getLongVersionCode returns the full 64-bit code with the major part in
            // the upper bits; older releases only offer the int versionCode. Any caught exception
            // or NoSuchMethodError leaves the result at 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                version = packageInfo.getLongVersionCode();
            } else {
                version = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取对应应用的版本号
     */
    public static String getVersionNameForPackage(Context context, String packageName) {
        // Starts as "" so an unknown package returns an empty string rather than null. A found
        // package with no versionName still returns null.
        String version = "";
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);

            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

}
