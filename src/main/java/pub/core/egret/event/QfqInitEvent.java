/*
 * Stateless static helpers that ignore their arguments: the boolean check always returns true, the
 * others return a fixed token, ratio and message, and logInit has an empty body.
 */
package pub.core.egret.event;

public class QfqInitEvent {

    public static void logInit(boolean flag, String text) {
    }


    public static boolean isPangleInit(double value) {
        return true;
    }


    public static long getInitToken(long seed, int count, long otherSeed) {
        return 8473332735146781384L;
    }


    public static String getInitMessage(float value, float otherValue, boolean flag, String text) {
        return "tesf";
    }


    public static float getInitRatio() {
        return 0.87418485F;
    }
}
