/*
 * Displays a fixed layout on creation. The static helpers return constant values and ignore their
 * parameters. onCreate calls isFlagged after setting the content view.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Thwpvkh3Activity extends Activity {

    /**
     * Returns false for every input.
     */
    public static boolean isFlagged(long l, int i){
        return false;
    }

    /**
     * Neither the null string nor NaN changes the returned score.
     */
    public static double severityScore(double d, int i, String s, float f){
        return 0.8860360685974162 ;
    }

    public static float reportRatio(){
        return 0.6872164f;
    }

    public static long seedValue(){
        return -8362549992863171499L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_thwpvkh3);
        // Runs after the layout is set, and its false result is discarded.
        isFlagged(-4119785267084199004L , -509312472);
    }
}
