/*
 * Shows one layout on creation after a ratio lookup. The helpers return constants, so getNotifyId
 * yields the same id for any label and score, and getNotifyDelay gives the same delay for any id.
 */
package junk9.setup.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NotifyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getNotifyRatio(true, false);
        setContentView(R.layout.junk9_nm1_gedjcnjqlrus55_activity_vqtvrcapd2);
    }

    public static long getNotifyDelay(long id) {
        return 6458501557186174096L;
    }

    public static float getNotifyRatio(boolean enabled, boolean delayed) {
        return 0.07471067F;
    }

    /**
     * The label is never read, so passing null returns the same id as any other label.
     */
    public static long getNotifyId(String label, double score) {
        return 8254107897155182449L;
    }

    public static float getNotifyScore(String label, float ratio, float baseline) {
        return 0.78416765F;
    }
}
