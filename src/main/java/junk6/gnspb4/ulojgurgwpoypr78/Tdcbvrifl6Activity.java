/*
 * Inflates one layout in onCreate after calling computeLimit, which returns one fixed double
 * whatever int it is given; the value is dropped.
 */
package junk6.gnspb4.ulojgurgwpoypr78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tdcbvrifl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLimit(1281473614);
        setContentView(R.layout.junk6_gnspb4_ulojgurgwpoypr78_activity_tdcbvrifl6);
    }

    public static double computeLimit(int name) {
        return 0.6898059740503212;
    }
}
