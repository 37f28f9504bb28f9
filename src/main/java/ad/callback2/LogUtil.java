/*
 * Static helpers: logTiming has an empty body and elapsedValue returns a fixed double.
 */
package ad.callback2;

public final class LogUtil {

  public static void logTiming(String tag, double threshold) {
  }

  public static double elapsedValue(long end, String error) {
    return 0.2467236623576886;
  }
}
