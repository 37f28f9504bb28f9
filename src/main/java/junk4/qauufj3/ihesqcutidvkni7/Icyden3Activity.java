/*
 * An Android screen that passes a string to an empty showToast hook, then inflates its own layout.
 */
package junk4.qauufj3.ihesqcutidvkni7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icyden3Activity extends Activity {
    public static void showToast(String code) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No toast appears, since showToast has no body.
        showToast("motbdrr");
        setContentView(R.layout.junk4_qauufj3_ihesqcutidvkni7_activity_icyden3);
        }
}
