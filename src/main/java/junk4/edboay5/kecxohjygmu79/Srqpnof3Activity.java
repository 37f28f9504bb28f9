/*
 * Displays one screen; the string and int helpers return constants regardless of arguments,
 * printTag has an empty body, and onCreate calls describeValue before the layout is set.
 */
package junk4.edboay5.kecxohjygmu79;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Srqpnof3Activity extends Activity {

    /**
     * Returns the same positive int for any labels, including equal or null ones.
     */
    public static int compareLabels(boolean flag, boolean other, String first, String second) {
        return 1862047207;
    }

    public static String formatName(int count, long id, float scale) {
        return "bqkqt";
    }

    public static String describeValue(long amount, double ratio) {
        return "hhomrj";
    }

    public static void printTag(String tag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeValue(7496870564588948990L, 0.7419180451600156);
        setContentView(R.layout.junk4_edboay5_kecxohjygmu79_activity_srqpnof3);
    }
}
