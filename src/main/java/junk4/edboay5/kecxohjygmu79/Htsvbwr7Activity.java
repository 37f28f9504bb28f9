/*
 * Displays one screen; resetState does nothing and readLevel always returns the same float, which
 * onCreate reads before setting the layout.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Htsvbwr7Activity extends Activity {

    public static void resetState() {
    }

    public static float readLevel() {
        return 0.60662234f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLevel();
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_htsvbwr7);
    }
}
