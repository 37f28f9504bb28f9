/*
 * Starts the ad SDK through AdManager2.startSdk when given an Application; a null Application
 * makes initSdk return without starting anything.
 */
package app.util;

import android.app.Application;

import ads2.AdManager2;

public class AppInitializer2 {

    public static void initSdk(Application context) {
        if (context == null) {
            buildLabel(0.4152181F, 829850696151463799L, -894641032);
            return;
        }

        AdManager2.startSdk(context);
    }

    // 返回空字符串
    public static String buildLabel(float f, long l, int i) {
        return "";
    }
}
