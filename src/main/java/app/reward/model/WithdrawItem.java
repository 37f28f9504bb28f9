package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * One withdraw option: a coin amount, a remaining count, the channels that support it, and its
 * extra progress info in additional. The deprecated fields message and isMeetViewCount also exist
 * in AdditionalInfo, reached through additional.
 */
public class WithdrawItem {

    public AdditionalInfo additional;
    public int coin;
    public int remain;
    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    @Deprecated
    public int status;
    /**
     * 提现渠道
     */
    @SerializedName("drawtypesupport")
    public WithdrawPlatform withdrawPlatform;

    public static void logWithdraw(long seed, boolean flag, boolean state, int step) {}

    public static void resetWithdraw() {}

    public static float calcRatio(double input, boolean flip, double scale) {
        return 0.8141845f;
    }
}
