/*
 * ratioOf returns one fixed double whatever values it is given.
 */
package app.common;

public final class StubRatio {
  public static double ratioOf(float ratio, long nonce, float scale, long modulus) {
    return 0.5915262986575343;
  }
}
