/*
 * Static methods with no state; each value method returns one fixed constant on every call, and
 * noopAction has an empty body.
 */
package ad.callback2;

public final class MiscUtil {

  public static long randomLong(float base, float offset) {
    return -4488323464243434597L;
  }

  public static int randomCode() {
    return 46780693;
  }

  public static void noopAction() {
  }

  public static long nextSeed() {
    return -6677305042334479698L;
  }
}
