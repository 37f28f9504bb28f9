/*
 * SDK helpers: registering a listener has no effect, check is always true, and the name is fixed.
 */
package ad.feed;

public final class SdkHelper {
    public static void registerListener(AdResponseListener nListener) {

    }

    public static boolean check(int rotation, boolean width, int height) {
        return true;
    }

    public static String getSdkName(boolean state, float length, double force) {
        return "qugno";
    }
}
