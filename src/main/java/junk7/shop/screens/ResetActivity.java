/*
 * Calls resetState, whose body is empty, then inflates a fixed layout; lastUpdateStamp returns one
 * constant on every call.
 */
package junk7.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ResetActivity extends Activity {
    public static long lastUpdateStamp() {
        return 8253147333275328636L;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        resetState();
        setContentView(R.layout.junk7_qafp3_gfhiyusvnq60_activity_rfctftjwb0);
    }
}
