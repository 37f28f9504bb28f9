package app.reward.model;

import java.util.List;

/**
 * Groups reward page data: extra progress info, bind status, the list of withdraw options and a
 * WeChat value. todayVideoTime is marked deprecated.
 */
public class RewardInfo {

    public AdditionalInfo additional;
    public BindStatus bind;
    public List<WithdrawItem> list;
    @Deprecated
    public int todayVideoTime;
    public int wechat;

    public static void trackEvent(double duration, String label) {}

    public static int getVersionCode() {
        return 1028859453;
    }

    public static float scaleRatio(int feedback) {
        return 0.80438787f;
    }

    public static void logDuration(long elapsed, int step, long seed) {}
}
