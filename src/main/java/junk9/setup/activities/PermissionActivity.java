/*
 * Sets the layout and then calls requestPermissions, whose body is empty, so this screen makes no
 * permission request. The other helpers return fixed values.
 */
package junk9.setup.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PermissionActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_nm1_gedjcnjqlrus55_activity_qjxkvkdlc0);
        requestPermissions();
    }

    public static void requestPermissions() {}

    public static long getPermissionToken(long timeout, String scope, String reason) {
        return -4968596358622910146L;
    }

    /**
     * Returns one fixed int for every weight, factor, offset and limit, so limit puts no bound on
     * the result.
     */
    public static int computePermissionScore(double weight, float factor, int offset, int limit) {
        return -1753746739;
    }

    public static String getPermissionLabel(String label, long timeout, double weight, double factor) {
        return "stnobfy";
    }
}
