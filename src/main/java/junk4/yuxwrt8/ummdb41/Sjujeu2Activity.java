/*
 * Calls readSize, which returns a fixed long, and then inflates its layout; the size is not used
 * to size any view.
 */
package junk4.yuxwrt8.ummdb41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Sjujeu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
        readSize();
        setContentView(R.layout.junk4_yuxwrt8_ummdb41_activity_sjujeu2);

    }public static long readSize(){return 5689275410533657133L;}
}
