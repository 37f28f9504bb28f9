/*
 * A screen that calls hashTag with a fixed weight and tag during onCreate, then sets its layout;
 * the label helpers return fixed strings.
 */
package junk6.msy9.jnhvpubwlpns89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frajlkhd2Activity extends Activity {
    public static String makeLabel(int x, String y, double z) {
        return "evh";
    }
    public static String defaultName() {
        return "jfuk";
    }
    /**
     * Same int for any w and v, so equal and unequal tags hash alike.
     */
    public static int hashTag(double w, String v) {
        return 252352765;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashTag(0.5135275369174912, "otxjr");
        setContentView(R.layout.junk6_msy9_jnhvpubwlpns89_activity_frajlkhd2);
    }
}
