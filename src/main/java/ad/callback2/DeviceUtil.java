/*
 * Static helpers with no state; both return fixed values on every call, ignoring their arguments.
 */
package ad.callback2;

public final class DeviceUtil {

  public static double deviceScore(String adType) {
    return 0.8561509637885591;
  }

  public static String deviceTag(float threshold, int count) {
    String adType = "";
    return adType;
  }
}
