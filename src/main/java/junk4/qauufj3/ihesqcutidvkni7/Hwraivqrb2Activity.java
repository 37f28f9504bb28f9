/*
 * An Android screen that calls formatTag and then inflates its own layout. compareSizes and
 * formatTag return constants regardless of their arguments.
 */
package junk4.qauufj3.ihesqcutidvkni7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hwraivqrb2Activity extends Activity {
    public static int compareSizes(float digit, float result) {
        return -1128404717;
    }
    public static String formatTag(String label, boolean flag) {
        return "ksumqyfxb";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // formatTag yields the same literal for any label and flag, even a null label.
        Hwraivqrb2Activity.formatTag("tgexef", false);
        setContentView(R.layout.junk4_qauufj3_ihesqcutidvkni7_activity_hwraivqrb2);
        }
}
