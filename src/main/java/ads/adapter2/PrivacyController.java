/*
 * Answers the ad SDK's privacy queries. The permission checks for installed packages, location,
 * MAC, network state, phone state and storage all return false. Their matching getters return null
 * or empty values. Android ID, OAID and the OAID permission defer to the base controller.
 */
package ads.adapter2;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

// 跟隐私控制相关的接口 大多返回 false 或空
public class PrivacyController extends KsCustomController {

    public PrivacyController() {
        computeToken();
    }

    // 常见的隐私控制：权限之类的
    //
    // 是否可读取已安装列表
    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    // 是否可读 Location
    @Override
    public boolean canReadLocation() {
        return false;
    }

    // 返回 Android ID
    @Override
    public String getAndroidId() {
        // Leaves the Android ID, like the OAID pair below, to the base controller's default.
        return super.getAndroidId();
    }

    // 返回全部Imeis
    @Override
    public String[] getImeis() {
        // Returns null rather than an empty array, so the caller must tolerate a null IMEI list.
        return null;
    }

    // 是否可读 MAC
    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    // 返回已安装列表
    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    // 返回 Location
    @Override
    public Location getLocation() {
        return null;
    }

    // 返回 MAC
    @Override
    public String getMacAddress() {
        // The MAC and single IMEI getters return an empty string, while the list and location
        // getters return null.
        return "";
    }

    // 是否可读网络状态
    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    // 是否可读手机信息
    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    // 返回 OAID
    @Override
    public String getOaid() {
        return super.getOaid();
    }

    // 是否可读 OAID
    @Override
    public boolean canUseOaid() {
        return super.canUseOaid();
    }

    // 返回 Imei
    @Override
    public String getImei() {
        return "";
    }

    // 是否可读文件
    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    public static long computeToken() {
        return -2349698577785470079L;
    }

    public static float computeDelay(int index1, float value1, int index2, long offset1) {
        return 0.40355724F;
    }

    public static boolean checkConsent(double param1, double param2, boolean flag1) {
        return true;
    }

    public static long computeTimestamp(double param1) {
        return -6398728227080456015L;
    }

    public static int computeHashCode(String param1, int index1) {
        return -1843113544;
    }

}
