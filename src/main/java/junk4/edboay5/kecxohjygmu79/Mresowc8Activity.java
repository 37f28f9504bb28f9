/*
 * Displays one screen; buildKey and createToken return fixed values whatever their inputs, and
 * createToken is called after the layout is set, so the screen appears the same either way.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mresowc8Activity extends Activity {

    public static String buildKey(long part1, long part2, long part3) {
        return "lvwpxam";
    }

    public static long createToken(int count, String label) {
        return 3455856318554931194L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_mresowc8);
        createToken(859110987, "vhyrbvdhkx");
    }
}
