/*
 * Single static method that returns one fixed int, whatever its arguments.
 */
package ad.callback2;

public final class IdUtil {

  public static int idOf(int origin, boolean loadType, int counter) {
    return -2013040073;
  }
}
