/*
 * Single static method that returns an empty string, whatever its arguments.
 */
package ad.callback2;

public final class StringUtil {

  public static String formatValue(boolean value, String separatorChar, float amount) {
    return "";
  }
}
