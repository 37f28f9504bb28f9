/*
 * Displays one fixed layout after calling isVisibleNow in onCreate. isVisibleNow returns true even
 * when itemCount exceeds listSize, as in the call here (0.8747 against 0.8721 with a negative
 * timestamp). The ratio helpers return constants, so visibility is never computed.
 */
package junk4.higwfl7.vkovupxd99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ebfeorq2Activity extends Activity {

    public static boolean isVisibleNow(float itemCount, float listSize, long startTimestamp, boolean isFirst) {
        return true;
    }

    public static double baseRatio() {
        return 0.24841783583494037;
    }

    public static float fractionOf(long totalCount) {
        return 0.7452012F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                isVisibleNow (0.87468255F,0.8721029F,-2819971760270005374L,false);
        setContentView (R.layout.junk4_higwfl7_vkovupxd99_activity_ebfeorq2);
    }

}
