/*
 * isBlocked always returns false, whatever score, region or group is given.
 */
package app.download2;

public final class UpdateGate {

    public static boolean isBlocked(double score, String region, String adGroup) {
        return false;
    }
}
