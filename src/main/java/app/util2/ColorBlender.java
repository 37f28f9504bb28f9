package app.util2;

/**
 * 颜色渐变工具 —— 使用 Gamma 校正的线性 RGB 插值。
 */
public class ColorBlender {

    /**
     * Gamma 校正下的线性 RGB 插值。
     *
     * <p>步骤：</p>
     * <ol>
     *   <li>将两个颜色分量从 sRGB → 线性空间</li>
     *   <li>按比例 t 进行线性插值（在线性空间中，亮度准确）</li>
     *   <li>将结果转换回 sRGB</li>
     * </ol>
     *
     * @param t  比例因子 (0.0 → color1, 1.0 → color2)
     * @param color1 起始 ARGB 颜色
     * @param color2 结束 ARGB 颜色
     * @return 插值后的 ARGB 颜色
     */
    public static int interpolateColor(float t, int color1, int color2) {
        if (color1 == color2) return color1;

        float a1 = ((color1 >> 24) & 0xFF) / 255f;
        float r1 = srgbToLinear(((color1 >> 16) & 0xFF) / 255f);
        float g1 = srgbToLinear(((color1 >> 8) & 0xFF) / 255f);
        float b1 = srgbToLinear((color1 & 0xFF) / 255f);

        float a2 = ((color2 >> 24) & 0xFF) / 255f;
        float r2 = srgbToLinear(((color2 >> 16) & 0xFF) / 255f);
        float g2 = srgbToLinear(((color2 >> 8) & 0xFF) / 255f);
        float b2 = srgbToLinear((color2 & 0xFF) / 255f);

        float a = a1 + (a2 - a1) * t;
        float r = linearToSrgb(r1 + (r2 - r1) * t);
        float g = linearToSrgb(g1 + (g2 - g1) * t);
        float b = linearToSrgb(b1 + (b2 - b1) * t);

        return (Math.round(a * 255) << 24)
                | (Math.round(r * 255) << 16)
                | (Math.round(g * 255) << 8)
                | Math.round(b * 255);
    }

    /** sRGB → 线性（逆 Gamma） */
    private static float srgbToLinear(float c) {
        return c <= 0.04045f ? c / 12.92f : (float) Math.pow((c + 0.055f) / 1.055f, 2.4f);
    }

    /** 线性 → sRGB（Gamma） */
    private static float linearToSrgb(float c) {
        return c <= 0.0031308f ? c * 12.92f : (float) (1.055f * Math.pow(c, 1f / 2.4f) - 0.055f);
    }
}
