/*
 * Pairs a list of DownloadRecord entries with an int awakenSeconds value; its static helpers touch
 * neither field, and each returns a fixed value or does nothing.
 */
package app.download.model;

import java.util.List;

public class DownloadSchedule {
    public List<DownloadRecord> list;
    public int awakenSeconds;

    public static String getLabel(String login) {
        return "";
    }

    public static double getRatio(String isLogin) {
        return 0.6450758126367323;
    }

    public static void reset(long awakenSeconds) {
    }

    public static float getWeight() {
        return 0.7012152f;
    }
}
