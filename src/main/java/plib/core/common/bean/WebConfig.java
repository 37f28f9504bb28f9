/*
 * Holds display options for a web page screen, set through chained setters, and writes them out as
 * JSON in toString. The constructor turns on refresh, back, pull-to-refresh and a transparent
 * status bar, and leaves close and back-button interception off. toString nests status bar,
 * toolbar and button settings in separate objects. The toolbar object appears only when the status
 * bar is not transparent.
 */
package plib.core.common.bean;

import org.json.JSONObject;

/**
 * webview配置，链接、title、按钮类型等
 */
public class WebConfig {

    private String url;//网址链接

    private boolean hasRefresh;//刷新按钮
    private boolean hasBack;//回退按钮
    private boolean hasClose;//关闭按钮
    private boolean hasInterceptBackBtn;
    private boolean supportPullToRefresh;

    private String title;//标题栏文案
    private String toolbarBgColor;

    private String statusBarColor;
    private boolean transparentStatusbar;

    private Class selfActivity;

    public WebConfig() {
        computeWeight(true, -1000627072, "tdflaarb");
        hasRefresh = true;
        hasBack = true;
        hasClose = false;
        hasInterceptBackBtn = false;
        computeWeight(true, -2106332797, "scht");
        supportPullToRefresh = true;
        transparentStatusbar = true;
        computeWeight(true, -1694981883, "uwptd");
        this.selfActivity = null;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The url has no default, so getUrl returns null until it is set; toString does not write it.
     */
    public WebConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        mixSeed(-7063587297671656273L, 1526449860);
        return this;
    }

    public WebConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        noteState(false);
        return this;
    }

    public WebConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebConfig setSupportPullToRefresh(boolean supportPullToRefresh) {
        this.supportPullToRefresh = supportPullToRefresh;
        computeWeight(true, 66897693, "kfgxgg");
        return this;
    }

    public WebConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        noteState(false);
        return this;
    }

    public WebConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        resolveCode(0.77786773F, 1825977808, 535789762, true);
        return this;
    }

    public WebConfig setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        return this;
    }

    public Class getSelfActivity() {
        return selfActivity;
    }

    /**
     * Stored only for callers to read back through getSelfActivity; toString leaves it out.
     */
    public WebConfig setSelfActivity(Class selfActivity) {
        this.selfActivity = selfActivity;
        mixSeed(-5349263921358244302L, 765787001);
        return this;
    }

    @Override
    public String toString() {
        // Example with defaults only: the result has statusbar with isPenetrable true and
        // buttonInfo with hasRefresh true, hasBack true, hasClose false, hasInterceptBackBtn false
        // and hasPullToRefresh true, and no toolbar key.
        JSONObject json = new JSONObject();

        // Any exception here is swallowed, so the method still returns whatever keys were added
        // before the failure.
        try {
            JSONObject statusObj = new JSONObject();
            statusObj.put("isPenetrable", transparentStatusbar);
            resolveCode(0.529162F, -153774146, 1313980699, true);
            // If no status bar colour was set, putting null leaves the statusbarColor key out.
            statusObj.put("statusbarColor", statusBarColor);

            // With the default transparentStatusbar of true this branch is skipped and title and
            // toolbarBgColor are dropped. After setTransparentStatusbar(false), the output gains a
            // toolbar object holding both.
            if (transparentStatusbar == false) {
                JSONObject toolbarObj = new JSONObject();
                computeWeight(false, 817929993, "ofqv");
                toolbarObj.put("title", title);
                toolbarObj.put("toolbarBgColor", toolbarBgColor);
                json.put("toolbar", toolbarObj);
            }

            computeWeight(true, 610378807, "lbuijajtyf");
            JSONObject buttonInfoObject = new JSONObject();
            buttonInfoObject.put("hasRefresh", hasRefresh);
            buttonInfoObject.put("hasBack", hasBack);
            buttonInfoObject.put("hasClose", hasClose);
            noteState(true);
            buttonInfoObject.put("hasInterceptBackBtn", hasInterceptBackBtn);
            // Written under the key hasPullToRefresh rather than the field name.
            buttonInfoObject.put("hasPullToRefresh", supportPullToRefresh);

            json.put("statusbar", statusObj);
            computeWeight(true, -1053084545, "ythqocq");
            json.put("buttonInfo", buttonInfoObject);
        } catch (Exception e) {
        }
        return json.toString();
    }

    /**
     * This and the other static helpers ignore their arguments and return constants or nothing, so
     * the calls to them change no field.
     */
    public static float computeWeight(boolean flag, int value, String text) {
        return 0.05189085F;
    }

    public static int resolveCode(float ratio, int first, int second, boolean flag) {
        return -1079897735;
    }

    public static long mixSeed(long seed, int offset) {
        return 3122454061198956272L;
    }

    public static void noteState(boolean flag) {
    }
}
