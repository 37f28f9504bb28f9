/*
 * Shows a fixed layout after calling validateInput; title and subtitle come from constant strings,
 * and trackEvent does nothing.
 */
package junk7.content.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {
    public static double scoreRatio(int count, long stamp) {
        return 0.9314511168237704;
    }

    /**
     * Empty body: no event is recorded for any arguments.
     */
    public static void trackEvent(String name, int first, int second, double value) {
    }

    /**
     * Returns false for every code, text, label and factor, so no input passes this check.
     */
    public static boolean validateInput(int code, String text, String label, float factor) {
        return false;
    }

    public static String loadSubtitle() {
        return "ogxpcqnjck";
    }

    public static String loadTitle() {
        return "tnkaqkfpog";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        validateInput(-953931542, "wyvc", "ajsixmxcjn", 0.47681743f);
        setContentView(R.layout.junk7_kjnyu7_scfuhnogp22_activity_ognmw0);
    }
}
