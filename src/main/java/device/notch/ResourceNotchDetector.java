/*
 * Detects a notch by reading an integer system property and comparing its decimal text with a
 * decoded string. The height comes from a dimension resource looked up by name, with a second name
 * tried when the first is absent.
 */
package device.notch;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemProperties;

import codec.StringDecoder;

public class ResourceNotchDetector implements NotchDetector {

    @Override
    public int getNotchHeight(Context context) {
        int notchHeight = 0;

        Resources resources = context.getResources();

        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholder(0.6077136F, -8927249878832949278L, 0.7189864739064052, 0.6872981F);
        // getIdentifier returns 0 when no resource matches, so only a positive id is read.
        if (resourceId > 0) {
            notchHeight = resources.getDimensionPixelSize(resourceId);
        } else {
            // Fallback lookup under a second name and type, used only when the first gave no id.
            resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder(0.25164044F, -8822318406654548790L, 0.9655576615064325, 0.620895F);
            if (resourceId > 0) {
                notchHeight = resources.getDimensionPixelSize(resourceId);
            }
        }

        // Stays 0 when neither resource exists.
        return notchHeight;
    }

    @Override
    public boolean detect(Context context) {
        // An unset property reads as 0, and String.valueOf turns the value into text such as "0"
        // for the string comparison.
        int notchProperty = SystemProperties.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(String.valueOf(notchProperty));
    }

    public static String placeholder(float first, long seed, double factor, float last) {
        return "";
    }
}
