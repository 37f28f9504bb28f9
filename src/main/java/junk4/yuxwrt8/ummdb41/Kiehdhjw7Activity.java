/*
 * Calls loadTitle, whose result is a fixed string, and then sets the layout; the title is not
 * applied to the window.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kiehdhjw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        loadTitle();
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_kiehdhjw7);

    }public static String loadTitle(){return "idtqtjd";}
}
