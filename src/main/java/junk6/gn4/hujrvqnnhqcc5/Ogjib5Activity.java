/*
 * Inflates one layout in onCreate and calls neither helper; isFlagOff yields false and hashName a
 * fixed long for any text, null included.
 */
package junk6.gn4.hujrvqnnhqcc5;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ogjib5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gn4_hujrvqnnhqcc5_activity_ogjib5);
    }

    public static boolean isFlagOff() {
        return false;
    }

    public static long hashName(String text) {
        return 8696756183901956432L;
    }
}
