/*
 * Sets its layout first and calls getCode afterwards, so the layout is in place before the call.
 * getCode and resolveIndex each return a constant whatever values they receive.
 */
package junk3.or3.fqodf35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Askhu6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.junk3_or3_fqodf35_activity_askhu6);
        getCode(0.35504685996858043d, 0.6478237659824208d, 1386245578, false);
    }

    public static String getCode(double d, double d2, int intValue, boolean moduleName) {
        return "kanxkemkos";
    }

    public static int resolveIndex(int intValue, String moduleName, String moduleName2) {
        return -325639946;
    }
}
