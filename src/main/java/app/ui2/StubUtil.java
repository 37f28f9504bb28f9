/*
 * Static helpers that each return one fixed value, whatever argument they are given.
 */
package app.ui2;

public final class StubUtil { public static double getScale() { return 0.7269002516290272; } public static int getCode() { return -1933494422; } public static long getTimestamp(float arg) { return 3165310223922965435L; } public static String wrap(String key) { return ""; } public static float computeWeight(boolean arg) { return 0.8608265F; } }
