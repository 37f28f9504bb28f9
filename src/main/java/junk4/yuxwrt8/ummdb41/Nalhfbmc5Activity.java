/*
 * Only inflates its layout; computeOffset, computeRatio and countRows are not called from onCreate
 * and each returns a constant.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nalhfbmc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // Unlike most screens here, no helper runs before setContentView, so creation does only
        // the base setup and inflation.
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_nalhfbmc5);

    }public static long computeOffset(int count,boolean enabled,double base,String text){return -8066772673384585522L;}public static double computeRatio(String text,double base,int count,long seed){return 0.9881777738728172;}public static int countRows(boolean enabled,long start,long end,String text){return 532775723;}
}
