/*
 * Calls getSuffix and then sets the layout on creation. The string helpers each return a fixed
 * string regardless of input, updateState does nothing, and computeCode returns one constant long.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqiehh8Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSuffix();
        setContentView(R.layout.junk3_or3_fqodf35_activity_mqiehh8);
    }

    /**
     * Returns the same string for any argument, null included.
     */
    public static String getPrefix(String moduleName) {
        return "stuktokdw";
    }

    public static void updateState(boolean moduleName, String moduleName2, float f) {
    }

    public static String getSuffix() {
        return "rwjhrqhj";
    }

    public static String getSignature(float f, long longValue, String moduleName, float f2) {
        return "mgpbpthh";
    }

    public static long computeCode(int intValue, int intValue2) {
        return 1007377839518362752l;
    }
}
