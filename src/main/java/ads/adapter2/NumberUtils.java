/*
 * Parses decimal text to a long and maps any failure, such as null, empty or out-of-range text, to
 * 0.
 */
package ads.adapter2;

// 数值工具类：用于处理数值转换和异常捕获
public class NumberUtils {

    // 字符串转化为长整数，失败时返回0
    public static long parseLong(String str) {
        try {
            return Long.parseLong(str);
        } catch (Throwable e) {
            reportError(2865133933113069737L);
            return 0;
        }
    }

    // 空实现
    public static void reportError(long timestamp) {}

}
