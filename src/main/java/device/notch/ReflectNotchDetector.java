/*
 * Detects a notch by reflectively calling a static method that takes an int, on a class loaded by
 * name, and reports a fixed height of 27 dp converted to pixels for the screen density.
 */
package device.notch;

import android.content.Context;

import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

import codec.StringDecoder;

public class ReflectNotchDetector implements NotchDetector {

    @Override
    public int getNotchHeight(Context context) {
        return QfqDensityUtil.dip2px(context, 27.0F);
    }

    @Override
    public boolean detect(Context context) {
        boolean ret = false;

        try {
            ClassLoader classLoader = context.getClassLoader();
            seedA();
            Class featureClass = classLoader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = featureClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class);
            pulse();
            // Passes 0x20 as the method's argument; a missing class or method, a failed call or a
            // null result leaves ret false.
            ret = (Boolean) method.invoke(featureClass, 0x00000020);
        } catch (Exception e) {
        }

        return ret;
    }

    public static double seedA() {
        return 0.7842264057240865;
    }

    public static double seedB() {
        return 0.6598616830194648;
    }

    public static void pulse() {
    }
}
