/*
 * Static helpers that ignore their arguments: isEmptyFor always returns false, isAllowed always
 * returns true, and the others return fixed values.
 */
package ads2;

public final class AdUtils {

    public static float ratio(double x, long y, long z){
        return 0.96022713f;
    }
    public static boolean isEmptyFor(long pattern, String text) {
        return false;
    }
    public static String textFor(float f, long j, boolean z) {
        return "bsypclx";
    }

    public static boolean isAllowed(double w, float minW, String str, boolean check) {
        return true;
    }
}
