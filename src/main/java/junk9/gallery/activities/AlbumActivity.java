/*
 * Shows one layout resource when the activity is created. Each static helper returns a fixed value
 * and ignores its arguments, so every call gives the same result.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AlbumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not kept. The call always yields false and changes no state before the
        // layout is set.
        isAlbumLocked();
        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_nyfwgdio4);
    }

    public static boolean isAlbumLocked() {
        return false;
    }

    public static boolean isAlbumVisible() {
        return true;
    }

    public static int getAlbumCode(double threshold) {
        return -1782410982;
    }

    public static boolean isAlbumSorted() {
        return true;
    }

    public static long getAlbumStamp(long limit, boolean flag) {
        return -2784473671831268798L;
    }
}
