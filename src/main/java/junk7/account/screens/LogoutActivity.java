/*
 * Shows a fixed layout after calling clearSession, whose body is empty, so no state is cleared
 * before setContentView.
 */
package junk7.account.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LogoutActivity extends Activity {
    public static void clearSession() {
    }

    public static String getLogoutMessage() {
        return "hsyr";
    }

    /**
     * Returns one fixed long for any three strings and factor, null strings included, since none
     * of them is read.
     */
    public static long computeChecksum(String first, String second, String third, float factor) {
        return -3478845171129637383L;
    }

    public static double sampleRate(int count, float factor) {
        return 0.6210103800024831;
    }

    /**
     * Returns one fixed ratio for any value.
     */
    public static double toRatio(long value) {
        return 0.09707539869662651;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        clearSession();
        setContentView(R.layout.junk7_rucyg3_pmymmnfteywht3_activity_ytaywmwo4);
    }
}
