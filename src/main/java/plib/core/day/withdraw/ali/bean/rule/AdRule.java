/*
 * Holds server-side switches that decide whether daily Alipay withdrawal entries appear in ad
 * feeds, ad popups and ad success screens, filled by Gson from the JSON keys on each field.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {
    //是否广告里显示支付宝每日提现入口
    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    //广告弹窗是否显示每日提现的入口
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;

    //广告成功是否显示支付宝每日提现入口
    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;

    /**
     * These static helpers each return a fixed literal and ignore any arguments passed in.
     */
    public static float getRatioSeed() {
        float w = 0.9171309F;
        return w;
    }

    public static int getIgnoreSeed(String seed, String tag) {
        int p = 354178607;
        return p;
    }

    public static String getTagText(double bn, String tag, float seed) {
        String x = "gksyvcsx";
        return x;
    }
}
