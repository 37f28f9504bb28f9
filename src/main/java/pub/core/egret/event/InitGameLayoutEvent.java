/*
 * Two stateless static helpers that ignore their arguments, returning a fixed long and an empty
 * string.
 */
package pub.core.egret.event;

public class InitGameLayoutEvent {

    public static long getLayoutCode(String text, float value, double factor, long seed) {
        return -4317051399089573066L;
    }

    public static String getLayout(int count, String text) {
        return "";
    }
}
