package junk0.yn5.besjlantx56;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Juffkskb0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_yn5_besjlantx56_activity_juffkskb0);
        weighSegment(648945941, "lgpkpbw", 3925965015305409006L);
    }

    /**
     * Returns the same float for every input; the string is not read, so null is accepted.
     */
    public static float weighSegment(int intArg0, String stringArg0, long longArg0) {
        return 0.3361206F;
    }
}
