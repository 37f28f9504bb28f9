/*
 * Inflates a fixed layout, then calls a static method that returns the same long for any user id
 * and order id; the result is discarded.
 */
package junk8.muvc4.auicwxuv23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibiqsqot0Activity extends Activity {

    public static long hashEntry(String userId, long orderId) {
        return -3743536581178415182L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_muvc4_auicwxuv23_activity_ibiqsqot0);

        hashEntry("hgjuiq", 9178463990561884197L);
    }
}
