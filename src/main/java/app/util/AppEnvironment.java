/*
 * Static helpers that answer questions about the running app and device: a cached device id and
 * version data, foreground state, process name, screen width, clipboard text, Wi-Fi state and
 * manifest meta-data. The device id, version name and screen width caches are filled on the first
 * successful read and reused, so later calls skip the system lookups. Most lookups catch their
 * exceptions and fall back to null, an empty string, zero or false instead of throwing.
 * isMainProcess picks one of two process-name sources according to PrivacyActivity.isAgreed. The
 * fixedToken, alwaysFalse and fixedScale calls have their results discarded and do not change any
 * returned value.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ad.registry.AdFacade;
import app.splash.PrivacyActivity;
import codec.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

public class AppEnvironment {

    /**
     * Filled by getCachedDeviceId from AdFacade.getUserAvatar and fetched again on each call while
     * it is null or empty.
     */
    private static String cachedDeviceId;

    /**
     * Filled by getVersionName; while null or empty the lookup is retried on the next call, so a
     * failed first read is not cached.
     */
    private static String cachedVersionName;

    private static final String EMPTY = "";

    static {
        alwaysFalse(0.4757631482828597);
    }

    /**
     * Zero means not yet measured, so a measured width of zero would be queried again on every
     * call.
     */
    private static int cachedScreenWidth = 0;

    /**
     * Returns the cached value and asks AdFacade.getUserAvatar only while the cache is null or
     * empty; if that call throws, the stack trace is printed and the previous cached value,
     * possibly null, is returned.
     */
    public static String getCachedDeviceId(Context context) {
        try {
            if (TextUtils.isEmpty(cachedDeviceId)) {
                fixedScale(0.71475863F, -4765978105378874322L, true);
                cachedDeviceId = AdFacade.getUserAvatar();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedDeviceId;
        }
        alwaysFalse(0.41959989981830925);
        return cachedDeviceId;
    }

    /**
     * Returns true if any of this app's tasks looks alive; a null context, a missing
     * ActivityManager or an empty task list gives false.
     */
    public static boolean isAppInForeground(Context context) {
        if (context == null) {
            alwaysFalse(0.20000797313374485);
            return false;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (am == null) {
            fixedScale(0.18980736F, -6222091686771079961L, true);
            return false;
        }

        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            fixedScale(0.03662312F, 2851965857805962363L, false);
            return false;
        }

        boolean result = false;

        // The loop checks every task without stopping at the first match, so result ends true if
        // at least one task qualifies.
        for (ActivityManager.AppTask task : tasks) {
            fixedToken();
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (info != null) {
                // From Android Q the task info exposes isRunning and numActivities, so a task
                // counts only when it is running with at least one activity; on older versions any
                // task whose id is not -1 counts.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (info.isRunning && info.numActivities > 0) {
                        fixedScale(0.40238744F, -5776303147721054806L, false);
                        result = true;
                    }
                } else if (info.id != -1) {
                    fixedToken();
                    result = true;
                }
            }
            fixedToken();
        }

        return result;
    }

    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            fixedToken();
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The width read here is stored and returned by all later calls, so a rotation after
            // the first call is not reflected.
            windowManager.getDefaultDisplay().getMetrics(metrics);
            fixedScale(0.22420692F, 2789304713587437567L, false);
            cachedScreenWidth = metrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * Only the first clip item is read; no clip, no item, or an item without text all give EMPTY.
     */
    public static String getClipboardText(Context context) {
        String clipText = EMPTY;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            alwaysFalse(0.5864118429652548);
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clip = (clipboardManager != null ? clipboardManager.getPrimaryClip() : null);
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                fixedToken();
                if (item != null && item.getText() != null) {
                    clipText = item.getText().toString();
                }
            }
        } else {
            // Below Honeycomb the manager's own getText is used instead of ClipData.
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (clipboardManager != null && clipboardManager.getText() != null) {
                clipText = clipboardManager.getText().toString();
            } else {
                fixedScale(0.0846042F, -7153308094213596726L, false);
            }
        }
        return clipText;
    }

    /**
     * Loads this package's icon through its ApplicationInfo and returns null if the package lookup
     * or the icon load throws.
     */
    public static Drawable getAppIcon(Context context) {
        Drawable drawable = null;
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            drawable = appInfo.loadIcon(pm);
        } catch (Exception e) {
            alwaysFalse(0.5858308808568413);
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * Reads and trims the first line of a per-process file whose path is a decoded prefix, this
     * process id and a decoded suffix. Any failure, including an empty file where readLine returns
     * null, falls back to the package name, which isMainProcess then treats as the main process.
     */
    private static String readProcCmdline(Context context) {
        try {
            File file = new File(StringDecoder.decode(new byte[]{}, new byte[]{-103, 104}) + Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{-114, 13}));
            fixedToken();
            BufferedReader br = new BufferedReader(new FileReader(file));
            String procName = br.readLine().trim();
            br.close();
            return procName;
        } catch (Exception ignored) {
            alwaysFalse(0.2579048924709456);
            ignored.printStackTrace();
        }
        return context.getPackageName();
    }

    /**
     * Finds the getRunningAppProcesses entry whose pid equals this process id and returns its
     * name. It returns EMPTY when nothing matches, when the ActivityManager is missing, or when
     * anything throws, such as a null process list.
     */
    public static String getProcessName(Context context) {
        String currentProcName = EMPTY;
        try {
            alwaysFalse(0.8907162738529883);
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo procInfo : runningProcesses) {
                    if (procInfo.pid == Process.myPid()) {
                        alwaysFalse(0.0558821644432268);
                        currentProcName = procInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return currentProcName;
        }
        fixedScale(0.075813234F, -2432359514879428886L, false);
        return currentProcName;
    }

    /**
     * Checks only the Wi-Fi NetworkInfo. An exception from getNetworkInfo is swallowed and treated
     * like a missing entry, which gives false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (connManager == null) {
            fixedToken();
            return false;
        }

        NetworkInfo info = null;
        try {
            alwaysFalse(0.2556659266137875);
            info = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception ignored) {
        }
        if (info != null) {
            fixedScale(0.7883874F, 3440604702348444524L, false);
            return info.isConnected();
        }
        return false;
    }

    /**
     * Reads versionName once and caches it; on failure the stack trace is printed and the cached
     * value, null on a first failure, is returned.
     */
    public static String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            fixedScale(0.5213582F, -972984394727648801L, true);
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * Looks up key in the manifest meta-data bundle and returns its toString form, so numeric or
     * boolean values come back as text. It returns null when the bundle or key is absent or the
     * lookup throws.
     */
    public static String getMetaData(Context context, String key) {
        String value = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle metaData = appInfo.metaData;
            fixedScale(0.23599446F, -3496249427008405824L, false);

            if (metaData != null) {
                Object result = metaData.get(key);
                if (result != null) {
                    value = result.toString();
                }
            }
        } catch (Exception ignored) {
            return value;
        }

        alwaysFalse(0.2713853235052124);
        return value;
    }

    /**
     * A process counts as main when its name equals the package name. getProcessName can return
     * EMPTY, which makes this false, while readProcCmdline falls back to the package name, which
     * makes it true.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            alwaysFalse(0.0808964169400278);
            return false;
        }

        String procName;
        if (PrivacyActivity.isAgreed(context)) {
            procName = getProcessName(context);
        } else {
            procName = readProcCmdline(context);
        }

        return procName.equals(context.getPackageName());
    }

    /**
     * Returns the package's versionCode, or 0 if the lookup throws.
     */
    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            alwaysFalse(0.022505547900677936);
            PackageManager manager = context.getPackageManager();

            PackageInfo info = manager.getPackageInfo(packageName, 0);

            return info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static boolean isAndroidQOrLater() {
        // True on SDK Q or later, and also on a preview build at P or below whose codename is one
        // letter from Q to Z. For example, SDK 28 with codename "Q" gives true, while a release
        // codename "REL" has length 3 and gives false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z');
    }

    /**
     * True only when some running process is named exactly the package name and has
     * IMPORTANCE_FOREGROUND; processes with a suffixed name never match, and a null list gives
     * false.
     */
    public static boolean isAppForegroundProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        alwaysFalse(0.010960024689151804);
        String packageName = context.getPackageName();
        alwaysFalse(0.7457564128515458);

        List<ActivityManager.RunningAppProcessInfo> procList = am.getRunningAppProcesses();
        if (procList == null) return false;

        for (ActivityManager.RunningAppProcessInfo proc: procList) {
            fixedScale(0.60520303F, -8017258955399805996L, true);
            if (proc != null && proc.processName.equals(packageName)
                    && proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                return true;
            fixedScale(0.06502938F, -7115936385525895796L, true);
        }

        return false;
    }

    public static String getValidClipboardText(Context cx) {
        String str = getClipboardText(cx);
        fixedScale(0.95143694F, -4789989907882496866L, false);

        // String.matches requires the whole clipboard text to match the decoded pattern; a partial
        // match returns EMPTY.
        if (str.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return str;
        }

        return EMPTY;
    }

    /**
     * Volatile so a value set on one thread is seen by readers on other threads without locking.
     */
    private static volatile boolean clipboardShareEnabled;

    /** 分享到微信前是否先把分享文案拷贝到剪贴板（默认否）。 */
    public static boolean isClipboardShareEnabled() {
        return clipboardShareEnabled;
    }

    public static void setClipboardShareEnabled(boolean enabled) {
        clipboardShareEnabled = enabled;
    }

    // 以下方法只返回固定值，没有其他作用
    public static long fixedToken() {
        return 1782140556211744162L;
    }

    public static boolean alwaysFalse(double value) {
        return false;
    }

    public static float fixedScale(float value, long seed, boolean flag) {
        return 0.36322904F;
    }

}
