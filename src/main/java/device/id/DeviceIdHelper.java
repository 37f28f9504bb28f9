/*
 * Gets device identifiers through DeviceInfo: getDeviceId returns the IMEI, or a constant string
 * if that lookup throws, and getDeviceIdRaw returns DeviceInfo.getUniqueId.
 */
package device.id;

import android.content.Context;

import sysinfo.DeviceInfo;

/**
 * DeviceId 获取工具类
 */
public class DeviceIdHelper {

    public static String getDeviceId(Context context) {
        try {
            return DeviceInfo.getImei(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "123456789012345";
    }

    /**
     * 获取设备唯一ID
     */
    public static String getDeviceIdRaw(Context context) {
        return DeviceInfo.getUniqueId();
    }
}
