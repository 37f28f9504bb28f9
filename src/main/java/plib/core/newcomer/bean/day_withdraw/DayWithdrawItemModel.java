/*
 * Holds one day's entry in the daily Alipay withdrawal list, bound by Gson. It also formats the
 * withdrawal amount for display without superfluous decimals.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class DayWithdrawItemModel {
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;
    @SerializedName("coin")
    public double coin; //提现金额

    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("additional")
    public String additional;

    /**
     * BigDecimal.valueOf goes through Double.toString, so 1.0 becomes "1.0", then stripping gives
     * "1" and 0.50 gives "0.5". toPlainString avoids exponent form: 100.0 strips to 1E+2 but
     * prints "100".
     */
    public String getCoinText(){
        BigDecimal bd =
                BigDecimal.valueOf(coin);

        //纯数字字符串
        String x =
                bd.stripTrailingZeros()
                        .toPlainString();

        return x;
    }


    /**
     * Each static helper here returns a fixed literal, whatever its arguments.
     */
    public static String getLabelSeed(long seed, double first, double second) {
        final String label = "gsxyanvc";
        return label;
    }

    public static long getCodeValue(double value, long seed, boolean flag) {
        long code = 8458675802615266207l;
        return code;
    }

    public static int getCodeSeed(String tag, float ratio, long seed) {
        int code = 115731353;
        return code;
    }
}
