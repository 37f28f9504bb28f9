/*
 * Shows short toasts centered on screen through ToastUtils, and returns at once for null or empty
 * text. showDecodedToast first runs the text through Base64Utils.decodeStr and shows whatever that
 * returns, while showToast shows the text as given. Both set the gravity on ToastUtils' default
 * maker before showing. isQuiet, scaleOf and label return constants.
 */
package app.common;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import vch.qqf.common.utils.Base64Utils;

public class ToastHelper {
    public static void showDecodedToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        isQuiet();
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(Base64Utils.decodeStr(text.toString()));
    }

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static boolean isQuiet() {
        return false;
    }

    public static double scaleOf(int seed, int index) { return 0.6581716698804304; }

    public static String label() { return "gnrgsnfxxj"; }
}
