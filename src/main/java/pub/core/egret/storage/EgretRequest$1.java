/*
 * Holds one static helper that ignores its argument and always returns the same constant double.
 */
package pub.core.egret.storage;

public class EgretRequest$1 {
    //无实际作用，只返回固定值
    public static double fillerDouble(String s) {
        return 0.15448860001209996;
    }
}
