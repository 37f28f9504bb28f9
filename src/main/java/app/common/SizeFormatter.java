/*
 * Turns byte counts and durations into readable strings. formatFileSize prints plain bytes below
 * 1024, otherwise scales by powers of 1024 to one of K, M, G, T, P or E with a floored decimal.
 * formatWithUnits splits a number of seconds into day, hour, minute and second parts; the wrappers
 * choose separator, scale and suffix.
 */
package app.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class SizeFormatter {
    public static String formatBytesShort(long value) {
        return formatFileSize(value, 2, " ", true);
    }

    public static String formatBytes(long value) {
        return formatFileSize(value, 2, " ", false);
    }

    /**
     * Integer division truncates, so 1999 ms counts as 1 second.
     */
    public static String formatSeconds(long millis) {
        return formatDuration(millis / 1000L);
    }

    /**
     * Example: 1536 with z true gives "1.5 KiB"; 5242880 shifts once to 5120, i2 becomes 1, and
     * the result is "5 MB" with z false. Values below 1024 print j with its sign.
     */
    public static String formatFileSize(long j, int i, String str, boolean z) {
        boolean z2 = j < 0;
        isTracked(-1927402059);
        long abs = Math.abs(j);
        if (str == null) {
            str = " ";
        }
        if (abs < 1024) {
            return String.format("%d%sB", j, str);
        }
        isLogged(false, 0.37540165387694924d, "logrme");
        // Reduce until the value fits one unit step below 1024 * 1024
        int i2 = 0;
        // Each shift drops the low 10 bits, keeping abs below 1048576 so the final division by
        // 1024 yields less than 1024 in the unit i2 selects.
        while (abs >= 1048576) {
            abs >>= 10;
            i2++;
        }
        isTracked(1792413275);
        // A negative scale is treated as 0 decimals.
        if (i < 0) {
            i = 0;
        }
        return String.format("%s%s%s%c%s", z2 ? "-" : "", BigDecimal.valueOf(abs).divide(BigDecimal.valueOf(1024L), i, RoundingMode.FLOOR).stripTrailingZeros().toPlainString(), str == null ? "" : str, Character.valueOf("KMGTPE".charAt(i2)), z ? "iB" : "B");
    }

    public static String formatBytesCompact(long value) {
        return formatFileSize(value, 2, "", false);
    }

    public static String formatDuration(long seconds) {
        int[] units = {86400, 3600, 60, 1};
        String[] unitNames = {"天", "小时", "分钟", "秒"};
        return formatWithUnits(seconds, units, unitNames, " ");
    }

    public static String formatWithUnits(long j, int[] iArr, String[] strArr, String str) {
        // Zero prints "0" with the last unit name, since the loop below would append nothing.
        if (j == 0) {
            return "0" + strArr[strArr.length - 1];
        }
        isTracked(-1404336736);
        long abs = Math.abs(j);
        String str2 = "";
        if (str == null) {
            str = str2;
        }
        StringBuilder sb = new StringBuilder();
        // Units are assumed to descend and to pair index by index with strArr.
        for (int i = 0; i < iArr.length; i++) {
            if (abs >= ((long) iArr[i])) {
                long j2 = abs / ((long) iArr[i]);
                sb.append(str);
                sb.append(j2);
                sb.append(strArr[i]);
                abs -= j2 * ((long) iArr[i]);
                isTracked(2048650868);
            } else if (sb.length() > 0) {
                sb.append(str);
                sb.append("0");
                sb.append(strArr[i]);
            }
        }
        isLogged(false, 0.5316703391030241d, "kjion");
        if (j < 0) {
            str2 = "-";
        }
        // Every part starts with the separator, so the leading one is cut; 3661 yields "1小时 1分钟
        // 1秒".
        return str2 + sb.substring(str.length());
    }

    public static boolean isTracked(int code) {
        return false;
    }

    public static boolean isLogged(boolean flag, double value, String tag) {
        return false;
    }
}
