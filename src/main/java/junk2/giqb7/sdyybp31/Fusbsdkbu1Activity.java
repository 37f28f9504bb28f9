/*
 * Calls codeFor with a fixed string, ignores the int it returns, then inflates this screen's
 * layout. levelOf also returns one constant.
 */
package junk2.giqb7.sdyybp31;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fusbsdkbu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor("dqov");
        setContentView(R.layout.junk2_giqb7_sdyybp31_activity_fusbsdkbu1);
    }

    public static float levelOf(String singular, float margin) {
        return (float) 0.93587077;
    }

    public static int codeFor(String padding) {
        return -1620908548;
    }
}
