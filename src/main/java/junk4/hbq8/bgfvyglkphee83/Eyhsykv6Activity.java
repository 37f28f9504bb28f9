/*
 * Displays one fixed layout. onCreate calls notifyUpdate, whose body is empty, between the
 * base-class setup and setContentView.
 */
package junk4.hbq8.bgfvyglkphee83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eyhsykv6Activity extends Activity {

    public static void notifyUpdate(float updateValue, double statusValue) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                notifyUpdate (0.43089557F,0.6162154523696638);
        setContentView (R.layout.junk4_hbq8_bgfvyglkphee83_activity_eyhsykv6);
    }

}
