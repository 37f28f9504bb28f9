/*
 * Turns ad layout settings into values used for rendering. parseStyle reads a bracketed,
 * comma-separated four-element string into a k model. getScale derives a template scale factor by
 * clamping a configured width against the stored display width and the minimum width from
 * getSizeLimits. getClickArea pulls the clickArea string out of a slot's JSON, and toPixels scales
 * through the host's EventBus when one exists. All methods are static and keep no state;
 * parseStyle, getScale and getClickArea fall back to null, 1 and an empty string respectively on
 * missing or malformed input.
 */
package ad.style;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.ad.model.k;

import org.json.JSONObject;

import device.PreferenceStore;
import device.ScreenInfo;

import event.EventBus;
import event.EventHost;

import model.AdSlot2;

import util.ConvertUtil;
import util.JsonUtil;

import json.JsonHelper;

import template.StyleConfig;

import log.Logger;

public final class DynamicStyleUtil {

    private static final String TAG = "DynamicStyleUtil";

    /**
     * 解析动态样式字符串，格式: "[a,b,c,d]"
     */
    public static k parseStyle(EventHost host, String style) {
        // A null style yields null, like every other rejected input, so callers must null-check
        // the result.
        if (style == null) {
            return null;
        }
        // Trimming first tolerates whitespace around the brackets, so " [1,2,3,4] " passes this
        // check.
        String styleStr = style.trim();
        if (!styleStr.startsWith("[") || !styleStr.endsWith("]")) {
            Logger.logWarn(TAG, "no match []");
            return null;
        }
        String content = styleStr.substring(1, styleStr.length() - 1);
        // String.split drops trailing empty pieces, so "[1,2,3,]" gives three pieces and is
        // rejected below, just like "[1,2,3]".
        String[] substrings = content.split(",");
        if (substrings.length != 4) {
            Logger.logWarn(TAG, "length invalidate:" + substrings.length);
            return null;
        }

        float[] value = new float[substrings.length];
        // i lives outside the loop so that after an exception its value shows how far parsing got.
        int i = 0;

        try {
            for (; i < substrings.length; i++) {
                if (substrings[i].endsWith("")) {
                    int numLen = 2 - 1;
                    value[i] = Float.parseFloat(substrings[i].substring(0, substrings[i].length() - numLen));
                } else if (substrings[i].endsWith("")) {
                    int numLen = 2 - 1;
                    double temp = Float.parseFloat(substrings[i].substring(0, substrings[i].length() - numLen));
                    value[i] = toPixels(host, temp);
                } else {
                    value[i] = ConvertUtil.toDp(Float.parseFloat(substrings[i]));
                }
            }
        } catch (Exception e) {
            // ignore
        }

        // A partially filled array is discarded, so a non-numeric element makes the whole style
        // return null.
        if (i != substrings.length) {
            return null;
        }

        k adAreaModel = new k();
        adAreaModel.c(value[0]);
        adAreaModel.d(value[1]);
        adAreaModel.e(value[2]);
        adAreaModel.a(value[3]);
        return adAreaModel;
    }

    /**
     * 计算模板缩放比例
     */
    public static float getScale(StyleConfig config, Context context, int adStyle) {
        // Missing inputs mean no scaling, so 1 is returned.
        if (config == null || context == null) {
            return 1f;
        }
        String displayKey = ScreenInfo.getDisplayKey(context);
        int displayWidth = PreferenceStore.getIntValue(context, displayKey);
        // A stored width of 0 returns 1, which also keeps the division below from dividing by
        // zero.
        if (displayWidth == 0) {
            return 1f;
        }

        // 获取样式对应的最小宽度限制
        int[] minSize = getSizeLimits(adStyle);

        // A max width of -1 means none is configured, and 360 is used instead.
        int targetWidth = config != null && config.getMaxWidth() != -1 ? config.getMaxWidth() : 360;
        // The display width caps the target first, and because of the else-if the minimum is not
        // applied once capped: display 1080 with the default 360 gives 360/1080 ≈ 0.333, while
        // display 200 gives 200 and a scale of 1.
        if (targetWidth > displayWidth) {
            targetWidth = displayWidth;
        } else if (targetWidth < minSize[0]) {
            targetWidth = minSize[0];
        }

        // The quotient can exceed 1 when the minimum is wider than the display, e.g. display 200,
        // max width 100, style 1 gives 240/200 = 1.2.
        return (float) targetWidth / displayWidth;
    }

    /**
     * 根据广告样式获取尺寸限制
     */
    public static int[] getSizeLimits(int adStyle) {
        // Styles outside 1 to 7 keep this default, the same pair as styles 5 and 6; a new array is
        // created on every call, so callers may modify it.
        int[] minSize = { 240, 210 }; // default

        switch (adStyle) {
            case 1:
                minSize = new int[] { 240, 173 };
                break;
            case 2:
                minSize = new int[] { 240, 125 };
                break;
            case 3:
            case 4:
                minSize = new int[] { 240, 100 };
                break;
            case 5:
            case 6:
                minSize = new int[] { 240, 210 };
                break;
            case 7:
                minSize = new int[] { 131, 292 };
                break;
        }
        return minSize;
    }

    /**
     * 解析点击区域
     */
    public static String getClickArea(AdSlot2 slot) {
        // A null slot, empty or JSON-null text and malformed JSON all end in an empty string
        // rather than an exception.
        if (slot == null) {
            return "";
        }

        String clickAreaStr = slot.getClickAreaJson();
        if (TextUtils.isEmpty(clickAreaStr) || JsonUtil.isJsonNull(clickAreaStr)) {
            return "";
        }

        // A JSONException from bad text is swallowed and falls through to the empty-string return.
        try {
            JSONObject json = new JSONObject(clickAreaStr);
            return JsonHelper.getString("clickArea", json);
        } catch (Exception e) {
            // ignore
        }
        return "";
    }

    /**
     * Without a host or an event bus the value is only truncated toward zero, e.g. 12.7 becomes
     * 12; otherwise the bus's scale does the conversion.
     */
    public static int toPixels(EventHost host, double value) {
        if (host == null) {
            return (int) value;
        }
        EventBus bus = host.getEventBus();
        if (bus != null) {
            return bus.scale(value);
        }
        return (int) value;
    }
}
