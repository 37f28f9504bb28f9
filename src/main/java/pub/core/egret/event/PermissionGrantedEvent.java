/*
 * Holds a device identifier string in a private field, given at construction and read or replaced
 * through the getter and setter; the static helpers return fixed values.
 */
package pub.core.egret.event;

public class PermissionGrantedEvent {

    private String imei;


    public static double logPermission(float value, long seed, String text, boolean flag) {
        return 0.0234954141134327;
    }

    public static String formatImei(String text, boolean flag, float value) {
        return "";
    }

    public PermissionGrantedEvent(String imei) {
        // The returned value is discarded, so this call leaves the stored identifier untouched.
        logPermission(0.8526717F, -1809602022263180855L, "", false);
        this.imei = imei;
    }


    public String getImei() {
        return this.imei;
    }


    public void setImei(String imei) {
        this.imei = imei;
        logPermission(0.29267293F, 7453978932588738380L, "", true);
    }

    public static double getGrantRatio(boolean flag, boolean otherFlag) {
        return 0.23656954751498205;
    }
}
