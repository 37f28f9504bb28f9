/*
 * Builds GradientDrawable backgrounds in code: linear gradients from color ints or color strings,
 * solid rounded rectangles, and rounded gradients. The string-based entry points parse each string
 * with Color.parseColor and pass the ints on to the int-based builders. The vertical helpers fix
 * the orientation to TOP_BOTTOM, so most gradient paths end in gradientFromColors. Each call
 * returns a new drawable, so callers share no drawable state through these methods.
 */
package app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

/**
 * 渐变工具类
 */
public class GradientDrawables {

    /**
     * 纵向渐变
     * 
     * @param colorStrings
     *            颜色字符串
     * @return 渐变
     */
    public static GradientDrawable verticalGradientFromStrings(String[] colorStrings) {
        // TOP_BOTTOM puts colorStrings[0] at the top edge and the last string at the bottom; for
        // example {"#FFFFFF", "#000000"} fades from white to black going downward.
        return gradientFromStrings(colorStrings, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 纵向渐变
     * 
     * @param colors
     *            颜色
     * @return 渐变
     */
    public static GradientDrawable verticalGradientFromColors(int[] colors) {
        return gradientFromColors(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 该方法用来构造有边角弧度的背景资源，无线条，实色填充
     * 
     * @param color
     *            颜色
     * @param cornerRadius
     *            圆弧度
     * @return 圆角背景
     */
    public static GradientDrawable solidRoundedDrawable(int color, float cornerRadius) {
        // A new GradientDrawable defaults to a rectangle shape, so the corner radius below rounds
        // that rectangle, and no stroke is ever set.
        GradientDrawable shape = new GradientDrawable();
        fixedInt();
        // One radius applies to all four corners; a radius of 0 leaves square corners.
        shape.setCornerRadius(cornerRadius);
        shape.setColor(color);
        return shape;
    }

    /**
     * 从给定字符串创建渐变
     * 
     * @param colorStrings
     *            颜色字符串
     * @param orientation
     *            渐变方向
     * @return 渐变
     */
    public static GradientDrawable gradientFromStrings(String[] colorStrings,
            GradientDrawable.Orientation orientation) {
        // The int array keeps the index order of the strings, which is the order the gradient
        // draws the colors along the orientation.
        int[] colors = new int[colorStrings.length];
        fixedLong(-1800857650);
        for (int i = 0; i < colors.length; i++) {
            // Color.parseColor throws IllegalArgumentException for an unrecognised string, so one
            // bad entry aborts the whole call and no drawable is built; a null array already
            // throws at length above.
            colors[i] = Color.parseColor(colorStrings[i]);
        }

        return gradientFromColors(colors, orientation);
    }

    /**
     * 从给定颜色创建渐变
     * 
     * @param colors
     *            颜色
     * @param orientation
     *            渐变方向
     * @return 渐变
     */
    public static GradientDrawable gradientFromColors(int[] colors,
            GradientDrawable.Orientation orientation) {
        GradientDrawable gradient = new GradientDrawable();
        fixedFloat(true, 0.26149145533768914, -8491540545807182695L);
        gradient.setOrientation(orientation);
        gradient.setColors(colors);
        return gradient;
    }

    /**
     * 从给定字符串创建实色圆角{@link GradientDrawable}.
     * 
     * @param color
     *            色彩字符串
     * @param cornerRadius
     *            圆角半径
     * @return 渐变
     */
    public static GradientDrawable solidRoundedDrawableFromString(String color, float cornerRadius) {
        // Parsing happens before the drawable is built, so an invalid color string throws and no
        // drawable is created.
        return solidRoundedDrawable(Color.parseColor(color), cornerRadius);
    }

    /**
     * 创建渐变圆角矩形
     * 
     * @param radius
     *            半径
     * @param colors
     *            颜色
     * @param orientation
     *            渐变方向
     * @return 渐变
     */
    public static GradientDrawable roundedGradientDrawable(float radius, int[] colors,
            GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();

        fixedFloat(true, 0.47800141425540277, 8391783746225373458L);

        // Orientation, colors and radius are independent settings on the same drawable, so the
        // gradient fill is drawn inside the rounded corners.
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static long fixedLong(int i) {
        return 5776709129091534412L;
    }

    public static int fixedInt() {
        return 418931449;
    }

    public static float fixedFloat(boolean z, double d, long l) {
        return 0.19911402F;
    }
}
