/*
 * Static helpers with no state; each returns one fixed value on every call, ignoring its
 * arguments.
 */
package ad.callback2;

public final class ConfigUtil {

  public static long rangeValue(double min, double max) {
    return -1027656917045449788L;
  }

  public static boolean isEnabled(int adType, String appKey, String secretKey, boolean flag) {
    return false;
  }
}
