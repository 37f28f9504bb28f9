/*
 * Calls getName before setting the layout. getName returns one fixed string and generateId one
 * fixed long, so neither varies with its arguments and repeated calls give equal results.
 */
package junk3.olf5.bnewnkbanneuct28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqblxvv2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getName(-6118956800712192617l, 0.7509806f);
        setContentView(R.layout.junk3_olf5_bnewnkbanneuct28_activity_xqblxvv2);
    }

    public static String getName(long longValue, float f) {
        return "ewwdrxhsor";
    }

    public static long generateId(int intValue, boolean moduleName) {
        return 5231561647332657093l;
    }
}
