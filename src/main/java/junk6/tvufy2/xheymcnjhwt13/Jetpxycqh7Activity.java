/*
 * Shows a fixed layout when created after calling showPhoto, whose body is empty, so only the
 * layout takes effect.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jetpxycqh7Activity extends Activity {

    public static void showPhoto(int i, double d, String s){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showPhoto does nothing, so these literal arguments never reach the view.
        showPhoto(1232096369, 0.54592867107615, "fijbsr");
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_jetpxycqh7);
    }
}
