/*
 * Holds the savings-pot state, each field read by Gson from the JSON key named in its
 * @SerializedName: whether a claim is allowed, the pot's coin count, and the countdown seconds
 * MoneyBoxActivity runs.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {
    @SerializedName("isCanAward")
    public boolean isCanAward;
    @SerializedName("savingPot")
    public int savingPot;
    @SerializedName("countDownTime")
    public long countDownTime;

    public static void sendNoopEvent(boolean redactTag, String moneyboxNoopBeanEvent) {
        // no-op
    }

    public static float dummyRatio(int total, boolean space, boolean interval, String period) {
        return 0.11724937F;
    }

    public static long dummyTimestamp(float temperature) {
        return -2050314648101676320L;
    }
}
