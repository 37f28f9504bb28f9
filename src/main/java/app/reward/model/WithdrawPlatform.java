package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * Flags for which withdraw channels an option supports, read from the JSON keys "zhifubao" and
 * "weixin" into alipay and wechat. When a key is absent, Gson leaves the matching flag at its
 * default of false.
 */
public class WithdrawPlatform {

    /**
     * 支付宝提现
     */
    @SerializedName("zhifubao")
    public boolean alipay;
    /**
     * 微信提现
     */
    @SerializedName("weixin")
    public boolean wechat;

    public static boolean checkSupport(String tag, float seed, float grace) {
        return true;
    }

    public static long computeLimit(int key, int value, long checksum) {
        return 8223962241822016970L;
    }

    public static double getRatio() {
        return 0.6266910151018913;
    }
}
