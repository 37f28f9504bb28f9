package device;

import android.content.Context;

/**
 * 设备相关数值的本地存储。
 */
public final class PreferenceStore {

    private static final String NAME = "device_store";

    private PreferenceStore() {
    }

    public static int getIntValue(Context context, String key) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }
}
