/*
 * Reads screen measurements through Android's DisplayMetrics, Resources and window APIs, and
 * converts between dp, sp and pixels. Each static method works on its own, with no shared state.
 * Most methods return 0 for a null context, but spToPx has no null check, and getStatusBarHeight
 * returns -1 when its resource lookup finds nothing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import codec.StringDecoder;

/**
 * 画面サイズや密度、ステータスバー・ナビゲーションバーの高さ等の画面情報を取得するユーティリティクラス
 */
public class DisplayUtils {

    /**
     * 画面の縦幅（ピクセル）を取得する
     * @param context Context
     * @return 画面の高さ（ピクセル）
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        // getMetrics fills this object in place, so a new instance is made on every call.
        DisplayMetrics vuMeter = new DisplayMetrics();
        // The service name comes from StringDecoder and the result is cast to WindowManager, so a
        // null result would throw on getDefaultDisplay.
        WindowManager windowManager = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{})));
        windowManager.getDefaultDisplay().getMetrics(vuMeter);

        return vuMeter.heightPixels;
    }

    /**
     * 画面の横幅（ピクセル）を取得する
     * @param context Context
     * @return 画面の幅（ピクセル）
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }

        DisplayMetrics vuMeter = new DisplayMetrics();
        WindowManager windowManager = ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{},new byte[]{})));
        windowManager.getDefaultDisplay().getMetrics(vuMeter);

        return vuMeter.widthPixels;
    }

    /**
     * ステータスバーの高さ（ピクセル）を取得する
     * @param context Context
     * @return ステータスバーの高さ。リソースが無ければ-1
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        Resources resources = context.getResources();
        // getIdentifier returns 0 when no resource matches.
        int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));

        // A missing resource maps to -1 here, while getNavigationBarHeight maps it to 0, so
        // callers of this method must handle a negative value.
        int statusBarHeight = identifier > 0 ? resources.getDimensionPixelSize(identifier) : -1;

        return statusBarHeight;
    }

    /**
     * ナビゲーションバーの高さ（ピクセル）を取得する
     * @param context Context
     * @return ナビゲーションバーの高さ。リソースが無ければ0
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        int navigationBarHeight = 0;
        int identifier = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        navigationBarHeight = (identifier > 0) ? context.getResources().getDimensionPixelSize(identifier) : 0;
        return navigationBarHeight;
    }

    /**
     * dpをピクセルに変換する
     * @param context Context
     * @param dp dp値
     * @return ピクセル値
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }

        // Adding 0.5f before the int cast rounds positive results to the nearest pixel; for
        // example, 7dp at density 1.5 gives 10.5 + 0.5 = 11.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * SPをピクセルに変換する
     * @param context Context
     * @param sp sp値
     * @return ピクセル値
     */
    public static int spToPx(Context context, float sp) {
        // There is no null check here, so a null context throws NullPointerException.
        // scaledDensity also includes the user's font scale.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * ピクセルをdpに変換する
     * @param context Context
     * @param px ピクセル値
     * @return dp値
     */
    public static int pxToDp(Context context, float px) {
        if (context == null) {
            return 0;
        }

        float density = context.getResources().getDisplayMetrics().density;
        // For example, 100px at density 3 gives 33.33 + 0.5, which truncates to 33.
        int dp = (int)(px / density + 0.5f);
        return dp;
    }

    /**
     * ナビゲーションバーの有無を判定する
     * @param activity アクティビティ
     * @return 表示されていればtrue
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) return false;
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        // getRealSize gives the full display size, including areas that system bars cover.
        display.getRealSize(point);

        View decorView = activity.getWindow().getDecorView();
        // The value 2 is Configuration.ORIENTATION_LANDSCAPE.
        boolean isLandScape = 2 == activity.getResources().getConfiguration().orientation;
        if(isLandScape){
            View content = decorView.findViewById(android.R.id.content);
            // In landscape, any difference between the real display width and the content view's
            // width counts as a bar. A content view that has not been laid out yet has width 0,
            // which also yields true.
            return (point.x != content.getWidth());
        }
        else{
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // In portrait, the bar is detected when the bottom of the visible frame is not equal
            // to the real display height.
            return (rect.bottom != point.y);
        }
    }
}
