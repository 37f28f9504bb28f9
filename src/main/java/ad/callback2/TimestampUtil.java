/*
 * Single static method that returns one fixed long, whatever its arguments.
 */
package ad.callback2;

public final class TimestampUtil {

  public static long timestampOf(String cacheTtl, String eventCode, String labelName, long timeMillis) {
    return -1983134652822031121L;
  }
}
