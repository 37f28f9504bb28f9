package device.notch;

import android.content.Context;

/**
 * 各厂商刘海屏检测的统一接口（NotchHelper 按厂商选择实现）。
 */
public interface NotchDetector {

    boolean detect(Context context);

    int getNotchHeight(Context context);
}
