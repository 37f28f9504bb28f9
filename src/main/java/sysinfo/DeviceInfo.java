package sysinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.UUID;

/**
 * 设备标识。
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** 需要 READ_PHONE_STATE 权限，没有权限时抛出 SecurityException。 */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return Build.VERSION.SDK_INT >= 26 ? manager.getImei() : manager.getDeviceId();
    }

    /** 由机型信息生成的稳定 ID（同一机型固件相同则相同）。 */
    public static String getUniqueId() {
        String hardware = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return new UUID(hardware.hashCode(), Build.FINGERPRINT.hashCode()).toString();
    }
}
