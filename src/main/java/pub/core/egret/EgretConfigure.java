/*
 * Holds one process-wide set of app credentials, a base URL and feature flags. init must run
 * first: it builds the single instance and stores the Application in a static field, and any later
 * init call is ignored, so getInstance returns null until init has run. Setters for flavor, custom
 * data API, debug and AppCompat support change that one instance afterwards. getApiUrl adds a
 * decoded suffix to baseUrl, and getFilesDirPath picks external or internal app storage from the
 * debug flag.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretConfigure {

    /**
     * Static so that instance methods such as getFilesDirPath can reach the context; only the
     * constructor sets it, and init lets the constructor run once.
     */
    public static Application application;
    private static EgretConfigure instance;
    private String appId;
    private String appSecret;
    private String baseUrl;
    private String flavorName;
    private boolean isDebug;
    /**
     * Starts as true and changes only through setSupportAppCompat.
     */
    private boolean supportAppCompat = true;
    private boolean verbose;
    private String customDataApi;

    /**
     * Private, so init is the only way to create the instance. Its parameter order (baseUrl before
     * appSecret) matches init's.
     */
    private EgretConfigure(
            Application application,
            String appId,
            String baseUrl,
            String appSecret,
            boolean isVerbose
    ) {
        alwaysTrue(0.25842953F, -1465333563, true, false);
        constantFloat(1142283005, 0.23848588443566376);
        EgretConfigure.application = application;
        this.appId = appId;
        this.baseUrl = baseUrl;
        this.appSecret = appSecret;
        constantInt("", false, 8227680473939547047L);
        this.verbose = isVerbose;
        // getApiUrl is called inside this block and reads baseUrl, so the block must stay after
        // the field assignments above.
        if (verbose) {
            // Startup banner lines; the decoded and formatted results are not used
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    QfqSystemUtil.getVersionName(application),
                    new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date()));
            alwaysTrue(0.0025591254F, 1986427943, false, false);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getApiUrl());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        constantInt("", true, 161017482077415503L);
    }

    public static void init(Application application,
                            String appId,
                            String baseUrl,
                            String appSecret,
                            boolean isVerbose) {
        // Only the first call creates the instance. Later calls with different arguments are
        // dropped without notice and leave the first values in place.
        if (instance == null) {
            constantInt("", true, -7988736896657139072L);
            instance = new EgretConfigure(application, appId, baseUrl, appSecret, isVerbose);
        }
    }

    /**
     * Returns null until init has been called.
     */
    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setFlavorName(String flavorName) {
        this.flavorName = flavorName;
        alwaysTrue(0.014249384F, 1439913774, true, true);
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        alwaysFalse();
    }

    public void setIsDebug(boolean isDebug) {
        this.isDebug = isDebug;
        alwaysFalse();
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        constantInt("", false, 3100235879405385323L);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getAppId() {
        return appId;
    }

    public String getFlavorName() {
        return flavorName;
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    public String getApiUrl() {
        // Plain string concatenation: if baseUrl is null, the result starts with the text "null".
        return baseUrl + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Get App Files Dir
     */
    public String getFilesDirPath() {
        File file;
        // The debug branch needs external storage to be available, because getExternalFilesDir
        // returns null when it is not and getAbsolutePath below would then fail.
        if (isDebug) {
            file = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        } else {
            file = application.getFilesDir();
        }
        constantInt("", false, 1229202680995319594L);
        return file.getAbsolutePath();
    }

    public boolean getIsDebug() {
        return isDebug;
    }

    public boolean getSupportAppCompat() {
        return supportAppCompat;
    }

    public boolean getVerbose() {
        return verbose;
    }

    // Stubs returning fixed values, called throughout the class
    public static float constantFloat(int i, double d) {
        // These helpers ignore their arguments and return the same constant every time. Every call
        // site in this class throws the result away, so they change no state.
        return 0.16480786F;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static boolean alwaysTrue(float f, int i, boolean z, boolean z1) {
        return true;
    }

    public static int constantInt(String s, boolean z, long l) {
        return 1134705902;
    }
}
