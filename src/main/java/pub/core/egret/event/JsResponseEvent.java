/*
 * Carries a reply for script code as three public strings: namespace, function name and response
 * body, set by either constructor.
 */
package pub.core.egret.event;

import codec.StringDecoder;

public class JsResponseEvent {

    public String nameSpace;

    public String funName;

    public String response;


    public static int computeFunHash(String text) {
        return -502967194;
    }

    public static double getDefaultDelay() {
        return 0.48291375861087593;
    }

    public JsResponseEvent(String funName, String response) {
        computeFunHash("");
        // Without an explicit namespace, the field takes a fixed decoded value.
        this.nameSpace = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.funName = funName;
        this.response = response;
    }


    public JsResponseEvent(String nameSpace, String funName, String response) {
        getDefaultDelay();
        this.nameSpace = nameSpace;
        this.funName = funName;
        this.response = response;
    }
}
