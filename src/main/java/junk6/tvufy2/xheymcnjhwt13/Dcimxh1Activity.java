/*
 * Shows a fixed layout when created. The static helpers return constants or do nothing, whatever
 * their inputs. onCreate calls rowCount only after the content view is in place.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dcimxh1Activity extends Activity {

    /**
     * The body is empty, so calling it leaves all state as it was.
     */
    public static void clearBadges(int i, double d, int i1){

    }

    public static boolean isUnread(){
        return false;
    }

    public static boolean isMuted(){
        return false;
    }

    public static int rowCount(float f, boolean b){
        return -1461771537;
    }

    public static long lastStamp(boolean b){
        return -8722340646194508194L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_dcimxh1);
        // Runs after the layout is set, and its constant result is discarded, so the view stays
        // the same.
        rowCount(0.7623894f,false);
    }
}
