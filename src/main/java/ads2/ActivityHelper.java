package ads2;

import android.app.Activity;

/**
 * 跳转辅助接口。
 */
public interface ActivityHelper {

    /**
     * 跳转到设置页。
     *
     * @param activity 当前 Activity
     * @param settingsUrl 设置页 URL
     * @param fromConfig 是否从配置读取 URL
     */
    void openSettings(Activity activity, String settingsUrl, boolean fromConfig);

    /**
     * 跳转到目标应用。
     *
     * @param activity 当前 Activity
     * @param url 跳转 URL
     */
    void openApp(Activity activity, String url);
}
