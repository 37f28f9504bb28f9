/*
 * Shows one layout after calling a static setter whose body is empty. The other helpers either do
 * nothing or return a fixed number.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeleteActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDeleteEnabled(true);
        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_udllh2);
    }

    public static void confirmDelete() {}

    public static void setDeleteEnabled(boolean threshold) {}

    /**
     * Returns the same constant for every threshold, including zero or negative values.
     */
    public static long getDeleteDelay(long threshold) {
        return 3901100175396566733L;
    }
}
