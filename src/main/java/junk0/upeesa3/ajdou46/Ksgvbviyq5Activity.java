/*
 * Activity that sets its layout after calling shouldShowList, which returns true for any input.
 * isHidden returns false for any input, and rowHeight returns a fixed double.
 */
package junk0.upeesa3.ajdou46;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ksgvbviyq5Activity extends Activity {

    public static double rowHeight(int count, int offset) {
        return 0.4467489689467532;
    }

    public static boolean isHidden(boolean flag, boolean second) {
        return false;
    }

    public static boolean shouldShowList(boolean flag, double ratio, long seed, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is not used, so the layout is set regardless of these arguments.
        shouldShowList(true,0.1655176439843612,-4144732447041439968L,"daclthsi");
        setContentView(R.layout.junk0_upeesa3_ajdou46_activity_ksgvbviyq5);
    }
}
