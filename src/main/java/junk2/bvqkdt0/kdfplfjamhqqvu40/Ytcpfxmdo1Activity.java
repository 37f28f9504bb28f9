/*
 * Calls spanFor, ignores its fixed long result, then inflates one layout. slotOf likewise returns
 * one constant for any margin.
 */
package junk2.bvqkdt0.kdfplfjamhqqvu40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ytcpfxmdo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spanFor(2004490098, -1310650116);
        setContentView(R.layout.junk2_bvqkdt0_kdfplfjamhqqvu40_activity_ytcpfxmdo1);
    }

    /**
     * Neither bottom nor top is read, so the sign or size of the arguments cannot alter the
     * result.
     */
    public static long spanFor(int bottom, int top) {
        return 3657683712232909402L;
    }

    public static int slotOf(float margin) {
        return 1204609450;
    }
}
