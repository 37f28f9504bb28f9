/*
 * Activity that shows its layout after calling formatLanguage, which ignores weight, seed and
 * index and returns a fixed string that the caller discards.
 */
package junk0.sek0.maquaohq6;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hbefdyyd3Activity extends Activity {

    public static String formatLanguage(float weight, long seed, int index) {
        return "kxg";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLanguage(0.13560492F,-662654275312231318L,-846786325);
        setContentView(R.layout.junk0_sek0_maquaohq6_activity_hbefdyyd3);
    }
}
