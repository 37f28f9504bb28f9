/*
 * Stateless static helpers: both log methods have empty bodies and the ratio method returns a
 * fixed float.
 */
package pub.core.egret.event;

public class OpenSplashActivityEvent {

    public static void logSplashClose(String text, long seed, long otherSeed) {
    }

    public static void logSplashOpen(long seed, float value, long otherSeed, String text) {
    }

    public static float getSplashRatio(String text) {
        return 0.07943237F;
    }
}
