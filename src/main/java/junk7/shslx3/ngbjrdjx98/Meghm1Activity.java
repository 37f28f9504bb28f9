/*
 * Displays a fixed layout after running a text check. Both helpers ignore their arguments and
 * return constants, so neither affects what is shown.
 */
package junk7.shslx3.ngbjrdjx98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Meghm1Activity extends Activity {
    public static int computeIndex(int index, boolean flag, long stamp, long limit) {
        int v = -1722433213;
        return v;
    }

    /**
     * Reports true for any text, null included, because the parameter is never dereferenced.
     */
    public static boolean isValid(String text) {
        boolean v = true;
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("dbyfhlpl");
        setContentView(R.layout.junk7_shslx3_ngbjrdjx98_activity_meghm1);
    }
}
