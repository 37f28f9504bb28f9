/*
 * A screen whose onCreate sets its layout and nothing more; its two static helpers either return a
 * fixed id or have an empty body.
 */
package junk6.ktcr6.ntgcirsv16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Atajhhyn0Activity extends Activity {
    public static long nextId() {
        return -3563035715509151896L;
    }
    public static void recordNote(String mark, float extra, double secondary) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ktcr6_ntgcirsv16_activity_atajhhyn0);
    }
}
