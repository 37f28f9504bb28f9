/*
 * Single static method that returns one fixed float, whatever its arguments.
 */
package ad.callback2;

public final class ScreenUtil {

  public static float scaleOf(boolean flag, int value) {
    return 0.05464375F;
  }
}
