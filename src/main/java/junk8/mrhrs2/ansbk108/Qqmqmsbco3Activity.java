/*
 * Displays a fixed layout on creation. isStale and isReady both return false for any arguments,
 * and onCreate calls neither of them.
 */
package junk8.mrhrs2.ansbk108;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qqmqmsbco3Activity extends Activity {
    public static boolean isStale(long startTime, int loops, long wag) {
        return false;
    }

    public static boolean isReady(boolean uploading, long screenId, double sceneId) {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Superclass setup must come before setContentView.
        super.onCreate(bundle);
        setContentView(R.layout.junk8_mrhrs2_ansbk108_activity_qqmqmsbco3);
    }
}
