/*
 * A screen that calls the empty idleTick during onCreate and then sets its layout, so creation
 * does nothing beyond the standard Activity setup.
 */
package junk6.msy9.jnhvpubwlpns89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qdjdgvkj3Activity extends Activity {
    public static void idleTick() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        idleTick();
        setContentView(R.layout.junk6_msy9_jnhvpubwlpns89_activity_qdjdgvkj3);
    }
}
