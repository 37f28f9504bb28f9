/*
 * Calls computeRate and then shows one layout; computeDiscount, estimateCost, buildMessage and
 * computeRate all return literals, so buildMessage never includes its text argument.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tfxknicm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // computeRate returns one fixed double for any seed, count and base, so no rate is derived
        // here.
        computeRate(5941463281062650814L,1884843897,0.3583443321691562D);
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_tfxknicm3);

    }public static double computeDiscount(double base,String first,String second){return 0.5927187013579631;}public static double estimateCost(int count,String text,long seed){return 0.2147719248850375;}public static String buildMessage(boolean enabled,String text,double value){return "qlofc";}public static double computeRate(long seed,int count,double base){return 0.19216243498939467;}
}
