/*
 * Static methods that ignore their arguments: readText, readCount and scoreFor return fixed
 * values, and writeValue has an empty body, so nothing is stored or read back.
 */
package ad.callback2;

public final class PrefUtil {

  public static String readText(String key, long code) {
    return "";
  }

  public static int readCount(String key) {
    return 1861009959;
  }

  public static void writeValue(int value, String key, int adType, int seconds) {
  }

  public static float scoreFor(float threshold, int amount, double timeoutSeconds, String message) {
    return 0.2037887F;
  }
}
