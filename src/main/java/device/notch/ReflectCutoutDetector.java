/*
 * Calls two static no-argument methods of a class loaded by name through the context's class
 * loader, using reflection. detect takes the boolean one returns, and getNotchHeight takes the
 * second element of the int array the other returns.
 */
package device.notch;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

import codec.StringDecoder;

public class ReflectCutoutDetector implements NotchDetector {

    @Override
    public int getNotchHeight(Context context) {
        // Starts as an empty array so that a failed lookup fails the length check and yields 0.
        int[] notchSize = new int[0];
        try {
            seedValue();
            Class utilClass = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = utilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // invoke gets the Class object as receiver, which reflection ignores for a static
            // method.
            notchSize = (int[]) method.invoke(utilClass);
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only a two-element array counts: {100, 80} gives 80, and any other length gives 0.
            return notchSize != null && notchSize.length == 2 ? notchSize[1] : 0;
        }
        seedValue();
        return notchSize != null && notchSize.length == 2 ? notchSize[1] : 0;
    }

    @Override
    public boolean detect(Context context) {
        boolean ret = false;
        try {
            seedValue();
            Class utilClass = context.getClassLoader().loadClass(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = utilClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A null result throws on unboxing; that is caught below, logged, and ret stays false.
            ret = (Boolean) method.invoke(utilClass);
        } catch (Exception e) {
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return ret;
        }
        consume(-974744757);
        return ret;
    }

    public static int seedValue() {
        return -773805204;
    }

    public static void consume(int value) {
    }
}
