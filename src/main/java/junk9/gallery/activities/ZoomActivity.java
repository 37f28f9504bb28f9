/*
 * Sets one layout on creation after a zoom code lookup. getZoomLevel and getZoomCode return
 * constants, and setZoomLevel stores nothing, so a level that is set is never read back.
 */
package junk9.gallery.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ZoomActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getZoomCode(0.4567694F, 0.44158107F, "qlo");
        setContentView(R.layout.junk9_pfkv9_vmefm27_activity_erkaqomb6);
    }

    public static int getZoomLevel() {
        return 1165774255;
    }

    public static void setZoomLevel(double zoomLevel) {}

    public static int getZoomCode(float zoomLevel, float anchorX, String anchorY) {
        return 515860754;
    }
}
