/*
 * Shows a fixed layout on creation. Its four static helpers return constant values and ignore
 * their arguments, and no member of the class calls them.
 */
package junk6.rab7.vypxibf38;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcoanvtmc7Activity extends Activity {

    public static String tagText(String s){
        return "viwmsnorb";
    }

    public static double speedRatio(float f, long l, double d){
        return 0.6949776622620076;
    }

    public static boolean isEnabled(){
        return false;
    }

    public static long bucketIndex(long l, double d, float f){
        return 3225454158914568053L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call before the activity sets its content, or creation
        // fails.
        super.onCreate(savedInstanceState);
        // Creation ends here, and no static helper runs along this path.
        setContentView(R.layout.junk6_rab7_vypxibf38_activity_mcoanvtmc7);
    }
}
