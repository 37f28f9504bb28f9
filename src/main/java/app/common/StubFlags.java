/*
 * Both methods return fixed booleans regardless of their arguments: checkFlag false, checkRatio
 * true.
 */
package app.common;

public final class StubFlags {
  public static boolean checkFlag(String tag, float code, boolean id) {
    return false;
  }

  public static boolean checkRatio(float value, double score) {
    return true;
  }
}
