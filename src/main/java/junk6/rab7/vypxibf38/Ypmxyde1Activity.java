/*
 * Inflates a fixed layout on creation and then calls versionCode, which returns one constant int.
 */
package junk6.rab7.vypxibf38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ypmxyde1Activity extends Activity {

    public static int versionCode(){
        return 2021774114;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_rab7_vypxibf38_activity_ypmxyde1);
        // Runs after the content view is set, and its result is ignored.
        versionCode();
    }
}
