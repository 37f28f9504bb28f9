/*
 * Inflates a fixed layout and then calls saveDraft, whose body is empty, so the title, body and
 * tag passed are not stored anywhere.
 */
package junk7.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DraftActivity extends Activity {
    public static String fetchLabel() {
        return "doktblddk";
    }

    /**
     * Returns the same priority for any flag and pair of ints.
     */
    public static int pickPriority(boolean enabled, int first, int second) {
        return 455242137;
    }

    public static double averageScore(int count, long stamp) {
        return 0.25440658131475047;
    }

    public static void saveDraft(double value, String title, String body, String tag) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_qafp3_gfhiyusvnq60_activity_akhmm1);
        saveDraft(0.3362860984384495d, "vnaevqg", "vrftbuqswc", "xgbqki");
    }
}
