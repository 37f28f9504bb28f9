/*
 * Activity that checks a token before setting its layout; both static helpers return constants
 * that ignore their arguments.
 */
package junk2.ogd4.swubbb37;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xkjcfowx2Activity extends Activity {
    public static String makeSuffix(int first, int second) {
        return "crv";
    }

    /**
     * Rejects every token by returning false for any weight and token.
     */
    public static boolean checkToken(float weight, String token) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(0.84311897f, "eivgsqjdl");
        setContentView(R.layout.junk2_ogd4_swubbb37_activity_xkjcfowx2);
    }
}
