/*
 * Displays one fixed layout. onCreate calls captionFor once, and captionFor returns the same
 * string for any three arguments without reading them.
 */
package junk4.hbq8.bgfvyglkphee83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjskuqajl4Activity extends Activity {

    public static String captionFor(float factorA, long factorB, float factorC) {
        return "efe";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                captionFor (0.3199107F,8024255067831034064L,0.44124228F);
        setContentView (R.layout.junk4_hbq8_bgfvyglkphee83_activity_sjskuqajl4);
    }

}
