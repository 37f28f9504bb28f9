/*
 * Holds SDK setup values, each reached through a getter and a chained setter: ids, app name and
 * channel, log and debug switches, an md5 string, and a free-form JSON object of custom settings.
 * putCustomConfig builds the custom JSON lazily, while setCustomConfig replaces it wholesale.
 */
package plib.core.common.bean.sdk;

import org.json.JSONException;
import org.json.JSONObject;

public class PubSdkConfigInfo {

    private String appId;//应用ID
    private String appChannel;
    private String appName;
    private String csjId;//穿山甲ID
    private boolean logEnabled;
    private boolean debug;

    private String md5;//md5值
    private JSONObject customConfig;//自定义的配置项

    public String getAppId() {
        return appId;
    }

    public PubSdkConfigInfo setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getCsjId() {
        return csjId;
    }

    public PubSdkConfigInfo setCsjId(String csjId) {
        this.csjId = csjId;
        mixRatio(0.36132616F, 0.32098493403903716);
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public PubSdkConfigInfo setMd5(String md5) {
        this.md5 = md5;
        tagValue("pcojgnude", 0.27076495F);
        return this;
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    /**
     * Creates the JSON object on first use, so getCustomConfig returns null until a value is put
     * or set. A JSONException from put, such as for a null key or a non-finite number, is printed
     * and the entry is skipped. A repeated key replaces the earlier value, and a null value
     * removes the key.
     */
    public void putCustomConfig(String key, Object value) {
        if (customConfig == null) {
            customConfig = new JSONObject();
        }
        try {
            tagValue("mxbhbudtjr", 0.97099483F);
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tagValue("iastrnyy", 0.97637135F);
    }

    /**
     * Stores the given object itself, so later putCustomConfig calls add entries to it. Passing
     * null makes the next putCustomConfig create a fresh object.
     */
    public PubSdkConfigInfo setCustomConfig(JSONObject customConfig) {
        this.customConfig = customConfig;
        mixRatio(0.012398362F, 0.17839297388844655);
        return this;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public PubSdkConfigInfo setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public PubSdkConfigInfo setDebug(boolean debug) {
        this.debug = debug;
        mixRatio(0.27193582F, 0.23094340849937778);
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public PubSdkConfigInfo setAppName(String appName) {
        this.appName = appName;
        mixRatio(0.019256175F, 0.26618307608035185);
        return this;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public PubSdkConfigInfo setAppChannel(String appChannel) {
        this.appChannel = appChannel;
        return this;
    }

    /**
     * Both static helpers return constants regardless of their arguments, so the setter calls to
     * them leave every field unchanged.
     */
    public static float mixRatio(float ratio, double weight) {
        return 0.49430823F;
    }

    public static long tagValue(String label, float ratio) {
        return 6838584874429401934L;
    }
}
