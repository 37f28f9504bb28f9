/*
 * Sets a fixed layout when created. limitCount and buildLabel return constants and notifyEvent
 * does nothing. onCreate calls buildLabel first.
 */
package junk6.rab7.vypxibf38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nyaixebw4Activity extends Activity {

    public static int limitCount(int i, int i1, String s){
        return 496187998;
    }

    /**
     * The body is empty, so the call has no effect.
     */
    public static void notifyEvent(float f, long l, float f1){
    }

    public static String buildLabel(){
        return "pndqcvri";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label is not assigned or shown, so the screen stays the same.
        buildLabel();
        setContentView(R.layout.junk6_rab7_vypxibf38_activity_nyaixebw4);
    }
}
