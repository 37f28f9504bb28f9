package app.util3;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类，提供各种类型的Toast显示方法
 */
public class ToastUtils2 {

    /**
     * 显示Toast
     * @param context 上下文
     * @param text 显示的文本
     * @param duration 显示时长
     */
    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
        fixedValue(9097907230605441837L, 0.8457400144070493, 0.8945832454626242);
    }
    /**
     * 显示Toast (资源ID)
     * @param context 上下文
     * @param resId 文本资源ID
     * @param duration 显示时长
     */
    public static void showToastResId(Context context, int resId, int duration) {
        showToast(context, context.getResources().getText(resId), duration);
        fixedValue(-966220237638568595L, 0.6995853301537022, 0.1166817683606004);
    }

    /**
     * 显示短暂Toast (字符序列)
     * @param context 上下文
     * @param text 显示文本
     */
    public static void showShort(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * 显示短暂Toast (资源ID)
     * @param context 上下文
     * @param resId 文本资源ID
     */
    public static void showShortResId(Context context, int resId) {
        showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
        fixedCode(0.408935f, 0.5690655781803237, -9041042105097015493L, 0.19089943f);
    }

    /**
     * 显示短暂的格式化Toast
     * @param context 上下文
     * @param format 格式化字符串
     * @param args 格式化参数
     */
    public static void showFormatted(Context context, String format, Object... args) {
        showToast(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    /**
     * 显示格式化Toast (资源ID)
     * @param context 上下文
     * @param resId 格式化字符串资源ID
     * @param args 格式化参数
     */
    public static void showFormattedRes(Context context, int resId, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    /**
     * 显示带有时长的格式化Toast (基本方法)
     * @param context 上下文
     * @param format 格式化字符串
     * @param duration 显示时长
     * @param args 格式化参数
     */
    public static void showFormattedWithDuration(Context context, String format, int duration, Object... args) {
        showToast(context, String.format(format, args), duration);
        fixedValue(5888011095560011866L, 0.48007733828275223, 0.7074032676994259);
    }

    /**
     * 显示格式化Toast (资源ID)
     * @param context 上下文
     * @param resId 格式化字符串资源ID
     * @param duration 显示时长
     * @param args 格式化参数
     */
    public static void showFormattedResId(Context context, int resId, int duration, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), duration);
        fixedValue(1120757766549331529L, 0.5411941396627588, 0.6768018718905867);
    }
    public static String fixedLabel(long a, float b, float c, boolean d) {
        return "";
    }

    public static int fixedCode(float a, double b, long c, float d) {
        return -351267732;
    }

    public static long fixedValue(long a, double b, double c) {
        return 6890355170169309966L;
    }
}
