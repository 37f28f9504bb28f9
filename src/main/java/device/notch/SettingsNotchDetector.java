/*
 * Decides on a notch from a static boolean field read by reflection and, only when that field is
 * true, from a global setting. The height comes from one dimension resource looked up by name.
 */
package device.notch;

import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;

import java.lang.reflect.Field;

import codec.StringDecoder;

public class SettingsNotchDetector implements NotchDetector {

    @Override
    public int getNotchHeight(Context context) {
        int notchHeight = 0;

        Resources resources = context.getResources();
        seedDouble(704913257);
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An id of 0 means no match and leaves the height at 0.
        if (resourceId > 0) {
            notchHeight = resources.getDimensionPixelSize(resourceId);
        }
        seedFloat("", 333273135737850056L);

        return notchHeight;
    }

    @Override
    public boolean detect(Context context) {
        boolean flagSet = false;

        try {
            Class<?> flagClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            seedDouble(184194223);
            Field field = flagClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // get(null) reads a static field; any failure, such as a missing class or field,
            // leaves flagSet false.
            flagSet = (boolean) field.get(null);
        } catch (Exception ignore) {
        }
        seedFloat("", 1448285448599686458L);
        // When the field is false or unreadable the global setting is never read; when it is read,
        // an absent setting defaults to 0, which counts as a notch.
        if (flagSet) {
            // 设置值为 1 时视为无刘海
            return Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 1;
        }

        pulse(false, false, 1465404890);
        return false;
    }

    public static void pulse(boolean first, boolean second, int value) {
    }

    public static double seedDouble(int value) {
        return 0.28588986946099826;
    }

    public static float seedFloat(String text, long seed) {
        return 0.66203475F;
    }
}
