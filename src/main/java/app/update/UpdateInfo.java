/*
 * Serializable holder for one update description that UpdateResponse fills from JSON. It has two
 * int fields, ignore and must, and three strings, content, version and apk, each with a getter and
 * setter; it also has a few static methods that return fixed values.
 */
package app.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    private int ignore;
    private int must;
    private String content;
    private String version;
    private String apk;

    /**
     * After UpdateResponse.jsonObjToJavaBean, a model it keeps always has a non-null, non-empty
     * apk, because an empty one makes the response drop the whole object.
     */
    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    /**
     * Filled by JSONObject.optInt, so it is 0 when the key is absent. The same holds for getMust.
     */
    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        emptyString("", true, -489350133);
    }

    public void setContent(String content) {
        this.content = content;
        emptyString("", false, -1684848052);
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        noOp("", 7260560983245212388L, 0.06667334F);
    }

    public void setMust(int must) {
        this.must = must;
        noOp("", 8079184110977786573L, 0.20913553F);
    }

    public void setVersion(String version) {
        this.version = version;
        boolConstant(0.25052172F, -4070097310913787828L, "");

    }


    /**
     * Returns false for any arguments.
     */
    public static boolean boolConstant(float value, long number, String eventId) {
        return false;
    }

    public static void noOp(String event, long currentId, float doubleLike) {

    }


    /**
     * Returns the same fixed int for any arguments; longConstant does likewise with its own
     * constant.
     */
    public static int intConstant(float value, double fraction, long number, long other) {
        return -908052818;
    }

    public static int longConstant(long number, double value) {
        return 1869384886;
    }

    /**
     * Always returns an empty string, whatever is passed.
     */
    public static String emptyString(String str, boolean flag, int index) {
        return "";
    }
}
