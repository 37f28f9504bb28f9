/*
 * Two stateless static helpers that ignore their arguments and return fixed float and double
 * constants.
 */
package pub.core.egret.event;

public class InitGameFinishEvent {

    public static float getFinishProgress() {
        return 0.5669874F;
    }

    public static double getFinishRatio(int count, long seed, boolean flag) {
        return 0.43650755764001037;
    }
}
