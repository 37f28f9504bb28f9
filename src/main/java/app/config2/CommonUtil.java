/*
 * Static helpers that each return one fixed value or do nothing, whatever arguments they receive.
 */
package app.config2;

public final class CommonUtil { public static boolean isEnabled() { return true; } public static double computeScore(float arg) { return 0.8273483876846502; } public static int getCode(boolean arg, int indicator) { return -1564411992; } public static void logEvent(double rate, String actionName) {} public static String formatKey(String id, int label, double ticket, float weight) { return ""; } }
