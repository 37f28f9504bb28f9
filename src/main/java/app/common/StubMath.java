/*
 * Every method ignores its arguments. ratioOf returns a constant float, checkText and checkPair
 * return false, stubValue returns a constant long, and touchValue does nothing.
 */
package app.common;

public final class StubMath {
  public static float ratioOf(double weight, long slot) {
    return 0.21324986f;
  }

  public static boolean checkText(float value, String token, String tokenValue, boolean fallback) {
    return false;
  }

  public static boolean checkPair(String left, String right, float min) {
    return false;
  }

  public static void touchValue(double score, String hash, double ratio, long offset) {}

  public static long stubValue(float base, double step, float delta) {
    return -2798016884467569468L;
  }
}
