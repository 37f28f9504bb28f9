/*
 * Shows one layout on creation. The only static helper returns the same string for any limit,
 * strings or flag, including null strings, because it never reads them.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SearchActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSearchQuery(-4659652878430946558L, "fkqn", "fstmu", true);
        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_summyeh1);
    }

    public static String getSearchQuery(long limit, String factor, String criteria, boolean defaults) {
        return "shqhjuh";
    }
}
