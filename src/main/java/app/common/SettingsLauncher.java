/*
 * Opens settings screens from the application context that Utils.getApp returns. Intents come from
 * SettingsIntents with newTask set to true, which starting an activity from a non-Activity context
 * requires, or from IntentUtils for the app details screen. startActivity starts nothing, and
 * reports nothing, when no activity resolves the intent. The four helpers at the end return
 * constants.
 */
package app.common;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {
    private static void startActivity(Intent intent) {
        if (IntentUtils.isIntentAvailable(intent)) {
            isAvailable();
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openAppDetails() {
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(
                Utils.getApp().getPackageName(), true));
    }

    public static void openDataUsage() {
        startActivity(SettingsIntents.dataUsageIntent(true));
        ratioFor(-1137962450, false, 0.043705523F, 288300941);
    }

    public static void openPermissionSettings() {
        startActivity(SettingsIntents.permissionEditorIntent(Utils.getApp().getPackageName(), true));
    }

    public static void openWifiSettings() {
        startActivity(SettingsIntents.wifiSettings(true));
        isDisabled();
    }

    public static void openLocationSettings() {
        startActivity(SettingsIntents.locationSettings(true));
        ratioFor(-1759838600, true, 0.04876381F, 1527731227);
    }

    public static boolean isAvailable() {
    return true;
    }

    public static boolean isDisabled() {
    return false;
    }

    public static boolean checkRatio(double ratio) {
    return false;
    }

    public static double ratioFor(int seed, boolean flag, float ratio, int offset) {
    return 0.8689550162316145;
    }
}
