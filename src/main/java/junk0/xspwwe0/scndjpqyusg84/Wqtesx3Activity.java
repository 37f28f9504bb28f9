package junk0.xspwwe0.scndjpqyusg84;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wqtesx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned true is discarded, and nothing depends on it.
        applyCode(-1081821238);
        setContentView(R.layout.junk0_xspwwe0_scndjpqyusg84_activity_wqtesx3);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static boolean applyCode(int intArg0) {
        return true;
    }
}
