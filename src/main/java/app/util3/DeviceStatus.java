package app.util3;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.accessibility.AccessibilityManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ads.model.DeviceSecurityInfo;

/**
 * 设备状态: the checks of the risk report (wifi, USB debugging, emulator, root, hook, charging,
 * accessibility services) and whether the last report found the device at risk.
 */
public class DeviceStatus {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su"};

    private static volatile boolean atRisk;

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isUsbDebugEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }

    public static boolean isSimulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu");
    }

    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Xposed loaded into this process.
     */
    public static boolean isHookDetected() {
        try {
            Class.forName("de.robv.android.xposed.XposedBridge", false, ClassLoader.getSystemClassLoader());
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean isCharging(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
    }

    public static List<DeviceSecurityInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        List<DeviceSecurityInfo.AccessibilityInfo> result = new ArrayList<>();
        AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (am == null) {
            return result;
        }
        PackageManager pm = context.getPackageManager();
        for (AccessibilityServiceInfo service : am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            ServiceInfo serviceInfo = service.getResolveInfo() == null ? null : service.getResolveInfo().serviceInfo;
            if (serviceInfo == null) {
                continue;
            }
            DeviceSecurityInfo.AccessibilityInfo info = new DeviceSecurityInfo.AccessibilityInfo();
            info.setPackageName(serviceInfo.packageName);
            info.setServiceName(serviceInfo.name);
            info.setAppName(String.valueOf(serviceInfo.applicationInfo.loadLabel(pm)));
            info.setDesc(service.loadDescription(pm));
            info.setEnabled(true);
            result.add(info);
        }
        return result;
    }

    /**
     * Records whether the report finds the device at risk (hooked, rooted or an emulator); ads
     * are not requested on such a device (SystemUtils.checkDeviceStatus).
     */
    public static void applyFlags(DeviceSecurityInfo info) {
        atRisk = info.isHook() || info.isRoot() || info.isSimulator();
    }

    static boolean isAtRisk() {
        return atRisk;
    }

    public static void fillDeviceInfo(Context context, JSONObject json) {
        try {
            json.put("wifi", isWifiConnected(context));
            json.put("usb_debug", isUsbDebugEnabled(context));
            json.put("simulator", isSimulator(context));
            json.put("root", isRooted());
            json.put("hook", isHookDetected());
            json.put("charging", isCharging(context));
            json.put("accessibility", isAccessibilityEnabled(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void addDeviceStatus(Context context, JSONObject json) {
        fillDeviceInfo(context, json);
    }
}
