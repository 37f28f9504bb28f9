/*
 * Passes two fixed doubles to applyOffsets, whose body is empty, and then sets the layout, so no
 * offsets reach any view.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kpolxq1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyOffsets(0.11140691570291028d, 0.7193943240862369d);
        setContentView(R.layout.junk3_or3_fqodf35_activity_kpolxq1);
    }

    public static void applyOffsets(double d, double d2) {
    }
}
