/*
 * A single static method returning a fixed int; the class keeps no state.
 */
package pub.core.egret.event;

public class LoginEvent {

    public static int getLoginCode() {
        return 474094109;
    }
}
