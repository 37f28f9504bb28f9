/*
 * Inflates one layout when it is created, after calling buildHint, which always returns the same
 * string literal. The returned string is dropped.
 */
package junk2.bddqw6.qbqgknsfpefxoe96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duqrtwxdx5Activity extends Activity
{
    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildHint();
        this.setContentView(R.layout.junk2_bddqw6_qbqgknsfpefxoe96_activity_duqrtwxdx5);
    }

    public static String buildHint()
    {
        return "namrfyq";
    }
}
