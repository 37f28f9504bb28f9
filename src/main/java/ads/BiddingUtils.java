/*
 * Static helpers with fixed answers: check always returns true, isEnabled and isDisabled both
 * return false, and setThreshold does nothing.
 */
package ads;

public final class BiddingUtils {
    public static boolean check(long id, String code, float value) {
        return true;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static void setThreshold(float value) {
        // no-op
    }

    public static int getCode() {
        return 605360634;
    }
}
