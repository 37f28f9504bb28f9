package app.util3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Arrays;

import ads.model.AdUnitInfo;
import app.launch.FileUtils;

/**
 * 系统工具: text checks, device and network facts, status bar style, ad channel names.
 */
public class SystemUtils {

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The channel of a mediated ad: the custom network's name when it is one, else the SDK's.
     */
    public static String resolveChannel(String sdkName, String customSdkName) {
        return isNullOrEmpty(customSdkName) ? sdkName : customSdkName;
    }

    /**
     * The channel of an AnyThink ad, named by its network firm id.
     */
    public static String selectAlternateString(int networkFirmId) {
        return String.valueOf(networkFirmId);
    }

    /**
     * The label of an ad type in reports.
     */
    public static String selectLabelByIndex(int type) {
        return String.valueOf(type);
    }

    /**
     * Immersive: the page draws under a transparent status bar; else the bar takes the colour
     * (when given). The bar's icons are dark when {@code darkText}.
     */
    public static void setStatusBarStyle(Activity activity, boolean immersive, String colorHex, boolean darkText) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (immersive) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else if (!isNullOrEmpty(colorHex)) {
            try {
                window.setStatusBarColor(Color.parseColor(colorHex));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        flags = darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Ads may be requested: the last risk report did not find the device at risk.
     */
    public static boolean checkDeviceStatus() {
        return !DeviceStatus.isAtRisk();
    }

    /**
     * The ad unit carries an ad id to request.
     */
    public static boolean hasValidAdId(AdUnitInfo adUnit) {
        return adUnit != null && !isNullOrEmpty(adUnit.getAdId());
    }

    /**
     * The Android id.
     */
    public static String getSystemSetting(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName(Context context) {
        return PackageInfoHelper.getVersionName(context);
    }

    /**
     * The IMEI field of the reports: apps cannot read it (Android 10+), so it is empty.
     */
    public static String getDefaultEmptyString(Context context) {
        return "";
    }

    /**
     * Whether the text names a file at the root of the app's assets.
     */
    public static boolean isInAssetList(Context context, String extInfo) {
        if (context == null || isNullOrEmpty(extInfo)) {
            return false;
        }
        try {
            String[] assets = context.getAssets().list("");
            return assets != null && Arrays.asList(assets).contains(extInfo);
        } catch (IOException e) {
            return false;
        }
    }

    public static void fillSystemInfo(Context context, JSONObject json) {
        try {
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("sdk_int", Build.VERSION.SDK_INT);
            json.put("brand", Build.BRAND);
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("network", getNetworkName(context));
            json.put("carrier", getCarrierName(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static boolean isHuaweiDevice() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Opens the APK with the system installer; {@code onFailure} (may be null) runs when it can't.
     */
    public static void installApk(Context context, String path, Runnable onFailure) {
        if (!FileUtils.openFile(context, path) && onFailure != null) {
            onFailure.run();
        }
    }

    public static String getNetworkName(Context context) {
        return NetworkUtils2.getConnectionLabel(context);
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }
}
