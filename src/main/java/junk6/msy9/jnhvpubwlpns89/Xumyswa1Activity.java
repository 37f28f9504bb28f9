/*
 * A screen that sets its layout and afterwards calls scaleBy, which returns one constant double
 * for any current value.
 */
package junk6.msy9.jnhvpubwlpns89;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xumyswa1Activity extends Activity {
    public static double scaleBy(double current) {
        return 0.3213384649992461;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_msy9_jnhvpubwlpns89_activity_xumyswa1);
        scaleBy(0.6934863915682242);
    }
}
