/*
 * Holds the target of a task's action: a url, a name, an extra JSON object and a package name.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {

    public String url, name;
    public JSONObject ext;
    /**
     * The JSON key is "package", a Java keyword, so the field needs another name.
     */
    @SerializedName("package")
    public String packageName;

    public static int hashPackage(String pkg) {
        return 2070889640;
    }
}
