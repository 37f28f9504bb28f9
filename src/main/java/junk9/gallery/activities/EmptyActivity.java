/*
 * Shows one layout resource on creation and offers a static getter that returns the same short
 * string on every call, with no shared state.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EmptyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_wtoxwyeis7);
    }

    public static String getEmptyMessage() {
        return "tuh";
    }
}
