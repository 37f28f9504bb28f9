/*
 * Single-method listener that receives a filled WindowStatus from a WindowHandler.
 */
package app.window;

public interface WindowStatusCallback {
    /**
     * 窗口信息
     */
    void onInfo(WindowStatus windowStatus);
}
