/*
 * Sets a fixed layout on creation after calling codeValue, which returns one int for any string.
 */
package junk6.tvufy2.xheymcnjhwt13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bykrp4Activity extends Activity {

    public static int codeValue(String s){
        return 545906111;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is discarded before the view is set.
        codeValue("bmfcbfmltd");
        setContentView(R.layout.junk6_tvufy2_xheymcnjhwt13_activity_bykrp4);
    }
}
