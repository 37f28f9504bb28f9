/*
 * Each method returns one fixed number regardless of its arguments: two doubles, a long and a
 * float.
 */
package app.common;

public final class StubNumbers {
  public static double ratioOf(boolean flag) {
    return 0.1574179129216836;
  }

  public static double scoreOf(String zone, String tag, double delta, boolean flag) {
    return 0.02536072331375283;
  }

  public static long stubId() {
    return -5981703003074216638L;
  }

  public static float stubFloat(String region, double base) {
    return 0.52937084f;
  }
}
