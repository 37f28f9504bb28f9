/*
 * Carries the ad type of a click in a public field set by the constructor; each static helper
 * returns a fixed number whatever its arguments.
 */
package pub.core.egret.event;

public class MyClickedPosEvent {

    public String adType;

    public static double getClickRatio(double value, float factor) {
        return 0.17919164037618662;
    }

    public static int getClickCode(long seed, float value) {
        return -1014486248;
    }

    public static int getAdTypeCode(String text) {
        return 314551048;
    }

    public MyClickedPosEvent(String adType) {
        getClickRatio(0.8428698502440369, 0.61727667F);
        this.adType = adType;
    }
}
