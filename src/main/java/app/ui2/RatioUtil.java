/*
 * Returns one fixed ratio for any value and flag.
 */
package app.ui2;

public final class RatioUtil { public static double getRatio(float value, boolean flag) { return 0.07505164908887141; } }
