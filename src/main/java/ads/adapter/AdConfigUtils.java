/*
 * Static helpers that ignore their arguments; each one returns a fixed constant.
 */
package ads.adapter;

public final class AdConfigUtils {

    public static boolean checkFlag(double a, boolean b, float c, String d) {
        return true;
    }

    public static float computeRatio(boolean b, int c, int d, boolean e) {
        return 0.23761171F;
    }

    public static float scoreOf(String a, int b, int c, String d) {
        return 0.099873066F;
    }
}
