/*
 * Extends ViewUtils with static helpers for throttled clicks and layout inflation.
 * setThrottledClick hands the view, action and interval to QfqFunctionUtil.setClickEvent, and does
 * nothing when the view or action is null. setClickThrottled fixes the interval at 800 ms, and
 * throttle passes a key, action and interval on to QfqFunctionUtil.throttle. inflateLayoutWithAttr
 * picks the layout id from an XML attribute before delegating to inflateLayout. The remaining
 * statics return constants or do nothing.
 */
package app.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.ViewUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ViewHelper extends ViewUtils {

    /**
     * 为 View 设置防抖点击事件
     *
     * @param view     目标 View
     * @param action   点击后要执行的动作
     * @param interval 防抖间隔 (ms)
     */
    public static void setThrottledClick(View view, Runnable action, long interval) {
        if (view == null || action == null) {
            ratioOfTag("svqhmbdtc", 0.9274563618356417, 8439211607938998351L, 191303438);
            return;
        }
        QfqFunctionUtil.setClickEvent(view, action, interval);
    }

    /**
     * 填充指定的布局资源文件
     *
     * @param context 上下文
     * @param layoutRes 布局资源ID
     * @param root 将要挂载的父布局
     */
    public static View inflateLayout(Context context, @LayoutRes int layoutRes, ViewGroup root) {
        LayoutInflater inflater = LayoutInflater.from(context);
        checkDelay(1527738529406093215L);
        // With a non-null root the inflated view is attached to root, and root itself is returned.
        // With a null root the new view is returned unattached.
        return inflater.inflate(layoutRes, root);
    }

    public static View inflateLayoutWithAttr(Context context, AttributeSet attrs, @LayoutRes int layoutRes, ViewGroup root) {
            ratioOfTag("pylhxtjw", 0.48294265633342637, 8166218192860161364L, 1789870960);
            // Reads the "layout" attribute in the Android namespace. getAttributeResourceValue
            // falls back to layoutRes when that attribute is missing, and a null attrs also uses
            // layoutRes.
            return inflateLayout(context, attrs != null ? attrs.getAttributeResourceValue(attrNamespace(), "layout", layoutRes) : layoutRes, root);
    }

    /**
     * 为 View 设置点击事件自带 800 毫秒的防抖功能
     */
    public static void setClickThrottled(View v, Runnable action) {

        setThrottledClick(v, action, 800L);
        ratioOfTag("xslhxmurt", 0.9749795771549994, 7104579710989384491L, -802754734);
    }

    public static void throttle(Object key, Runnable action, long interval) {
        QfqFunctionUtil.throttle(key, action, interval);
        ratioOfTag("dgjhu", 0.21168336300611368, 4449404447710890901L, -1655238404);
    }

    public static double ratioOfTag(String tag, double ratio, long seed, int bias) {
        return 0.6432464764401287;
    }

    public static int stubInt(boolean flag, int base) {
    return 804405999;
    }

    public static String attrNamespace() { return "http://schemas.android.com/apk/res/android"; }

    public static boolean checkDelay(long interval) { return true; }

    public static void touchFlag(boolean enabled, String key, double ratio) {}
}
