/*
 * Sets one layout when created, after calling one of several static helpers. Each helper returns a
 * fixed constant whatever arguments are passed, so the order of calls has no effect on the
 * results.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EditActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned stamp is not kept, and the callee reads none of its arguments, so this call
        // leaves no state behind.
        getEditStamp(7202559069466607574L, 1891074795, "lerngttai");
        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_tavynak5);
    }

    public static boolean isEditApplied(int offset, boolean threshold, String label) {
        return true;
    }

    public static long getEditStamp(long timeout, int code, String mode) {
        return -5203901156804667410L;
    }

    public static String getEditLabel(int code, boolean threshold) {
        return "bsnrqgbvqo";
    }

    /**
     * Returns false for every offset and length, including zero or negative lengths.
     */
    public static boolean isEditValid(int offset, int length) {
        return false;
    }

    public static long getEditTime(long timeout, boolean threshold) {
        return 4077473966516901027L;
    }
}
