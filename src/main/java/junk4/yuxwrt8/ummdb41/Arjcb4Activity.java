/*
 * Presents one layout after a call to buildToken; buildToken, matchesPattern, averageScore and
 * roundValue return literals and keep no state between calls.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Arjcb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        // buildToken returns one fixed string for any prefix, seed or factor, so the passed prefix
        // never appears in it.
        buildToken("kripkrf",2278786103149266710L,0.79904246F);
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_arjcb4);

    }public static String buildToken(String prefix,long seed,float factor){return "yvlbjayvv";}public static boolean matchesPattern(String text,long seed,int count,String pattern){return true;}public static double averageScore(boolean enabled,float factor,double score){return 0.7885668712225813;}public static double roundValue(double value){return 0.349026302036219;}
}
