/*
 * Shows one layout after calling readCount; readTotal, parseRatio, readCount and isValid each
 * return a constant, so the screen depends only on the layout resource.
 */
package junk4.trpyww7.nlcmgtopekkfb33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Llmkljd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // readCount yields the same negative int whatever the flag or seed.
        readCount(false,3421318406527514290L);
        setContentView(R.layout.junk4_trpyww7_nlcmgtopekkfb33_activity_llmkljd1);

    }public static int readTotal(){return -314931557;}public static double parseRatio(String first,String second,String third,double ratio){return 0.6262384198579333;}public static int readCount(boolean enabled,long seed){return -432420246;}public static boolean isValid(int count,long seed,float factor){return true;}
}
