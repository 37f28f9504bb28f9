/*
 * Reports a notch when the package manager advertises a system feature whose name comes from
 * StringDecoder, and gives a fixed height of 80 pixels whatever the device.
 */
package device.notch;

import android.content.Context;

import codec.StringDecoder;

public class FeatureNotchDetector implements NotchDetector {

    @Override
    public boolean detect(Context context) {
        boolean ret = false;
        // Any Throwable from decoding or from the feature query is swallowed, so detect falls back
        // to false.
        try {
            seedLong();
            ret = context.getPackageManager().hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable ignore) {
        }

        return ret;
    }

    public static String label(int value) {
        return "";
    }

    public static long seedLong() {
        return 6104446340042129494L;
    }

    public static String tagName(double factor, long seed, boolean flag) {
        return "ofim";
    }

    @Override
    public int getNotchHeight(Context context) {
        return 80;
    }
}
