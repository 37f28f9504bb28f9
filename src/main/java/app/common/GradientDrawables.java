/*
 * Builds GradientDrawable backgrounds: linear gradients from int colors or color strings, and
 * solid or gradient rounded rectangles. The string-based methods parse each entry with
 * Color.parseColor and then hand the ints to createGradient or createRoundedSolid. The vertical
 * and default variants fix the direction to TOP_BOTTOM. Each call builds a new drawable. The calls
 * to labelOf, touchValues and stampValue return constants or do nothing, and they leave the
 * drawables unchanged.
 */
package app.common;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawables {

    /**
     * 创建自定义梯度颜色的GradientDrawable
     * @param colors 颜色数组
     * @return GradientDrawable实例
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        // 设置渐变方向
        gradientDrawable.setOrientation(orientation);
        labelOf(0.05277413F, 0.3563865578116894, "wtp");

        // 设置颜色数组
        gradientDrawable.setColors(colors);

        return gradientDrawable;
    }

    /**
     * 创建自定义梯度颜色的GradientDrawable
     * @param colorStrings 颜色字符串数组（如 "#FF0000", "#00FF00", "#0000FF"）
     * @return GradientDrawable实例
     */
    public static GradientDrawable createGradientFromColorStrings(String[] colorStrings, GradientDrawable.Orientation orientation) {
        // Every string is parsed before any drawable exists. A single value that Color.parseColor
        // does not recognise throws IllegalArgumentException, and nothing is returned.
        int[] colors = new int[colorStrings.length];
        for (int i = 0; i < colorStrings.length; i++) {
            labelOf(0.72186863F, 0.18576222540985798, "ggpcni");
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * 创建垂直渐变（从上到下）
     * @param colorStrings 颜色字符串数组
     * @return GradientDrawable实例
     */
    public static GradientDrawable createVerticalGradient(String[] colorStrings) {
        return createGradientFromColorStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建默认方向（从上到下）的渐变
     * @param colors 颜色数组
     * @return GradientDrawable实例
     */
    public static GradientDrawable createGradientDefault(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建纯色圆角 Drawable
     *
     * @param color        填充颜色
     * @param cornerRadius 圆角半径（px）
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable bg = new GradientDrawable();
        touchValues(0.6432176795682492, -1046753699, 0.6429191266185997);
        // setCornerRadius gives all four corners the same radius, in pixels.
        bg.setCornerRadius(cornerRadius);
        bg.setColor(color);
        return bg;
    }

    /**
     * 创建带梯度的圆角 Drawable
     *
     * @param cornerRadius 圆角半径
     * @param colors       颜色数组
     * @param orientation  渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedGradient(float cornerRadius,
                                                         int[] colors,
                                                         GradientDrawable.Orientation orientation) {
        GradientDrawable bg = new GradientDrawable();
        stampValue();
        bg.setOrientation(orientation);
        bg.setColors(colors);
        bg.setCornerRadius(cornerRadius);
        return bg;
    }

    /**
     * 从十六进制颜色字符串创建纯色圆角矩形
     *
     * @param colorHex     十六进制颜色（"#RRGGBB" 或 "#AARRGGBB"）
     * @param cornerRadius 圆角半径
     * @return GradientDrawable
     */
    public static GradientDrawable createRoundedSolidFromString(String colorHex, float cornerRadius) {
        // Besides "#RRGGBB" and "#AARRGGBB", parseColor accepts its named colors such as "red".
        // Anything else throws IllegalArgumentException.
        int color = Color.parseColor(colorHex);
        return createRoundedSolid(color, cornerRadius);
    }

    /**
     * Returns a fixed string whatever its arguments. seedOf and stampValue return fixed longs, and
     * touchValues does nothing.
     */
    public static String labelOf(float value, double ratio, String tag) {
        return "djpivymco";
    }

    public static long seedOf(boolean flag) {
        return -9070605051751894485L;
    }

    public static void touchValues(double ratio, int seed, double score) {}

    public static long stampValue() {
        return -824134670068155202L;
    }
}
