/*
 * Shows a fixed layout after calling loadQuery; all four static helpers return constants and read
 * none of their arguments.
 */
package junk7.shop.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class QueryActivity extends Activity {
    /**
     * Returns the same distance for any from and to strings, so equal or null strings give the
     * same value.
     */
    public static double computeDistance(String from, String to) {
        return 0.7707003447708036;
    }

    public static double measureSpan() {
        return 0.7078987419417183;
    }

    public static String formatPrice(float price) {
        return "letmi";
    }

    public static String loadQuery() {
        return "xcrmhsv";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        loadQuery();
        setContentView(R.layout.junk7_qafp3_gfhiyusvnq60_activity_awufqm4);
    }
}
