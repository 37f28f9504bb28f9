/*
 * Formats integer or double amounts in units of ten thousand and reads integer manifest meta-data
 * through ChannelUtils.readMetaData. The formatting methods divide by 10000 with
 * RoundingMode.FLOOR to a given scale and differ only in whether trailing zeros are stripped; the
 * wrappers use scale 2.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import config.CoinConfigProvider;

public class NumberFormatter {

    /**
     * Reads from the context held by CoinConfigProvider; returns -1 when the trimmed value is
     * empty or has any non-digit character, so "-5" also gives -1, while a digit string beyond int
     * range makes Integer.valueOf throw.
     */
    public static int getMetaInt(String key) {
        String num = ChannelUtils.readMetaData(CoinConfigProvider.getInstance().getContext(), key).trim();
        computeWeight("ugpbhjva", 1317379158, 0.7813214948608663, "bvmkjtihfv");
        return !TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num) ? Integer.valueOf(num) : -1;
    }

    /**
     * Strips zeros: 123456 gives "12.34" plus suffix, 120000 gives "12".
     */
    public static String formatWanKeepTwo(int value, String suffix) {
        return formatWanTrimmed(value, 2, suffix);
    }

    public static String formatWan(int cents) {
        return formatWanKeepTwo(cents, "");
    }

    public static String formatWanDefault(int cents) {
        return formatWanDefaultPrecision(cents, "");
    }

    public static String formatWanDouble(double value, int scale, String suffix) {
        // FLOOR rounds toward negative infinity, so 12345 at scale 2 gives "1.23" and -12345 gives
        // "-1.24".
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatWanTrimmed(int value, int scale, String suffix) {
        // stripTrailingZeros drops zeros after flooring, so 10000 at scale 2 prints "1" rather
        // than "1.00".
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }

    public static String formatWanKeepZeros(int value, int scale, String suffix) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0), scale, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static int getMetaIntFromContext(Context context, String key) {
        String num = ChannelUtils.readMetaData(context, key).trim();
        getScale(false);
        return !TextUtils.isEmpty(num) && TextUtils.isDigitsOnly(num) ? Integer.valueOf(num) : -1;
    }

    /**
     * Keeps zeros: 120000 gives "12.00".
     */
    public static String formatWanDefaultPrecision(int value, String suffix) {
        return formatWanKeepZeros(value, 2, suffix);
    }

    public static double getRatio(boolean flag) {
        return 0.9372557072711617;
    }

    public static float getScale(boolean flag) {
        return 0.5477616f;
    }

    public static float computeWeight(String first, int code, double value, String second) {
        return 0.6750372f;
    }

    public static String buildLabel(int code, boolean firstFlag, long value, boolean secondFlag) {
        return "xxdacto";
    }

    public static double estimateFactor(float value, int code, long seed) {
        return 0.10022754721672145;
    }
}
