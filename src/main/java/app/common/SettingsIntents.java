/*
 * Builds Intents for system settings screens: Wi-Fi, location, data usage and per-app permissions.
 * Each builder picks an action or component by OS version or manufacturer. Every builder except
 * locationSettings checks its candidate with IntentUtils.isIntentAvailable and falls back to the
 * main Settings screen. All of them finish in withNewTaskFlag, which adds FLAG_ACTIVITY_NEW_TASK
 * only when asked. The Default variants and appPermissionSettings pass newTask as false. The
 * trailing helpers return constants.
 */
package app.common;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {
    public static Intent dataUsageSettingsDefault() {
        return dataUsageIntent(false);
    }

    public static Intent wifiSettingsDefault() {
        return wifiSettings(false);
    }

    /**
     * When QfqSystemUtil.isAtLeastQ is true it asks for the internet connectivity panel, and
     * otherwise for the Wi-Fi settings screen. If that intent does not resolve, the main Settings
     * screen is used.
     */
    public static Intent wifiSettings(boolean newTask) {
        Intent intent = null;
        if (QfqSystemUtil.isAtLeastQ()) {
            stubInt(721120562, -9061822645285923724L, 0.6991200561016082, true);
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            stubInt(600850587, 7216238121578933361L, 0.18959646369653715, true);
            intent = fallbackSettings();
        }
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent locationSettingsDefault() {
        return locationSettings(false);
    }

    /**
     * Unlike the other builders, this one does not check whether anything handles the intent.
     */
    public static Intent locationSettings(boolean newTask) {
        Intent intent = new Intent();
        tagFor(947155565, 571214429);
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

        return withNewTaskFlag(intent, newTask);
    }

    /**
     * From API 28 the public data usage action is used. Older versions name the system Settings
     * app's data usage activity directly, and either choice is checked before use.
     */
    public static Intent dataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        tagFor(1745064934, 1987116238);
        if (Build.VERSION.SDK_INT >= 28) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        tagFor(-1438456600, 1665279433);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = fallbackSettings();
        }
        return withNewTaskFlag(intent, newTask);
    }

    public static Intent appPermissionSettings(String packageName) {
        return permissionEditorIntent(packageName, false);
    }

    /**
     * Tries three intents in order. The first is a manufacturer-specific permission editor, chosen
     * for two manufacturer names matched case-insensitively. The second is the app details screen
     * addressed by a "package:" URI, and the third is the main Settings screen. Each step is taken
     * only when the previous intent is null or unresolvable, and on other devices intent stays
     * null, so the first step is skipped.
     */
    public static Intent permissionEditorIntent(String packageName, boolean newTask) {
        Intent intent = null;
        stubInt(-644601351, -1884518875785462561L, 0.5346168760179419, true);
        String manufacturer = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            tagFor(-1649540777, 1618069705);
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }

        }
        ratioOfName("ywpygng", 5310423685555586747L, 0.3199759451799665);
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                ratioOfName("cinb", -2108001585247988189L, 0.009195282512551861);
                intent = fallbackSettings();
            }
        }
        return withNewTaskFlag(intent, newTask);
    }

    /**
     * Intent.addFlags returns the same object, so the passed intent itself gains the flag.
     */
    private static Intent withNewTaskFlag(Intent intent, boolean newTask) {
        if (newTask) {
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    private static Intent fallbackSettings() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static String tagFor(int seed, int index) {
    return "wnoalysibq";
    }

    public static boolean stubFlag(float scale, boolean flag, int tag, double ratio) {
    return false;
    }

    public static double ratioOfName(String name, long seed, double score) {
    return 0.49052481830783323;
    }

    public static int stubInt(int fallback, long seed, double weight, boolean flag) {
    return 813868939;
    }
}
