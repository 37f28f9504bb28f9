/*
 * Contract for notch detection, status-bar measurement and full-screen or immersive transitions on
 * an activity's window. Methods that take a WindowStatusCallback report a filled WindowStatus
 * through it, and clearFlags takes only the activity. Implementations decide how notches are
 * detected and measured.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

public interface WindowHandler {
    /**
     * 是否刘海屏
     */
    boolean hasNotch(Window window);

    /**
     * 获取刘海屏高度
     */
    int getNotchHeight(Window window);

    /**
     * 查询刘海屏信息
     */
    void queryCutout(Activity activity, WindowStatusCallback listener);

    /**
     * 获取状态条高度
     */
    int getStatusBarHeight(Window window);

    /**
     * 进入全屏
     */
    void enterFullScreen(Activity activity, WindowStatusCallback listener);

    /**
     * 绑定监听
     */
    void bindListener(Activity activity, WindowStatusCallback listener);

    /**
     * 恢复状态
     */
    void restoreStatus(Activity activity, WindowStatusCallback listener);

    /**
     * 恢复可沉浸
     */
    void restoreImmersive(Activity activity, WindowStatusCallback listener);

    /**
     * 清除所有的flag
     */
    void clearFlags(Activity activity);

}
