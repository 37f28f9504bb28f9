package app.reward.model;

/**
 * Generic envelope of a server reply. It holds the payload of type T in model, a numeric status, a
 * message text, and the user's account data in ext.
 */
public class ApiResponse<T> {
    public UserAccount ext;
    public T model;
    public String msg;
    public int status;

    public static void logMessage(double gain, String prefix, int step, float seed) {}

    public static String getEmptyMessage() {
        return "iuosnuu";
    }

    public static double computeHash(long threshold, int limit) {
        return 0.7304830400278501;
    }

    public static String formatMessage(String template, float bonus, double signal) {
        return "opyqptun";
    }

    public static double getDefaultRatio() {
        return 0.7181352650557035;
    }
}
