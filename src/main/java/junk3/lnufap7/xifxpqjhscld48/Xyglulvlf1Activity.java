/*
 * Android activity that inflates its layout and then calls computeOffset with two large longs. All
 * five static helpers return constants without reading their inputs. getUrl and getCaption give
 * the same string for any title, message, name or number, and computeOffset gives the same float
 * whichever order start and end come in.
 */
package junk3.lnufap7.xifxpqjhscld48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xyglulvlf1Activity extends Activity {

    public static String getFooter() {
        return "axstkwam";
    }

    public static float getAlpha() {
        return 0.31636333f;
    }

    public static String getUrl(double amount, int first, String name, int second) {
        return "jrnce";
    }

    public static String getCaption(String title, float value, String message, double amount) {
        return "exn";
    }

    public static float computeOffset(long start, long end) {
        return 0.028250813f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lnufap7_xifxpqjhscld48_activity_xyglulvlf1);
        computeOffset(1904903271749510103l, 7339966681029638924l);
    }

}
