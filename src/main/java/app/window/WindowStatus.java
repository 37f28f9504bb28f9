/*
 * Plain holder for window measurements handed to WindowStatusCallback. All fields default to 0 or
 * false, and the setters only assign, ignoring the results of the static helpers they call.
 */
package app.window;

/**
 * 刘海屏信息
 */
public class WindowStatus {

    private int statusHeight;

    private int notchHeight;
    /**
     * BaseWindowHandler fills this from hasNotch.
     */
    private boolean fullScreen;
    /**
     * BaseWindowHandler never sets this, so its reports carry 0.
     */
    private int navHeight;

    public void setStatusHeight(int statusHeight) {
        this.statusHeight = statusHeight;
        describe();
    }

    public int getNotchHeight() {
        return this.notchHeight;
    }

    public boolean isFullScreen() {
        return this.fullScreen;
    }

    public int getNavHeight() {
        return this.navHeight;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        describe();
    }

    public void setNotchHeight(int notchHeight) {
        this.notchHeight = notchHeight;
        defaultRatio();
    }

    public void setNavHeight(int navHeight) {
        this.navHeight = navHeight;
    }

    public int getStatusHeight() {
        return this.statusHeight;
    }

    /**
     * These static helpers return constants regardless of their arguments.
     */
    public static double defaultRatio() {
        return 0.6771029013298033;
    }

    public static String describe() {
        return "";
    }

    public static int defaultCode() {
        return 1704077177;
    }

    public static String buildTag(int x, float y, long z, float w) {
        return "";
    }

}
