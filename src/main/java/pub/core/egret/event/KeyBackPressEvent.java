/*
 * Carries one flag, set only by the constructor, telling whether back navigation can proceed.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {

    public boolean canGoback;


    public static String getBackLabel(long seed, float value) {
        return "";
    }


    public KeyBackPressEvent(boolean canGoback) {
        this.canGoback = canGoback;
        getBackLabel(-1095862315730244667L, 0.3097667F);
    }
}
