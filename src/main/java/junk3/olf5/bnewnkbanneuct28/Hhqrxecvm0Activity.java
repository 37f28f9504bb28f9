/*
 * Before showing its layout, calls computeHash, which ignores its four arguments and returns the
 * same int, so no hash is derived from them.
 */
package junk3.olf5.bnewnkbanneuct28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hhqrxecvm0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeHash(0.8917051110335871d, "gilb", -3742158967211992761l, 0.6376329f);
        setContentView(R.layout.junk3_olf5_bnewnkbanneuct28_activity_hhqrxecvm0);
    }

    public static int computeHash(double d, String moduleName, long longValue, float f) {
        return 915470911;
    }
}
