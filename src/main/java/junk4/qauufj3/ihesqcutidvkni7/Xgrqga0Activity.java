/*
 * An Android screen that runs an empty prepareViews hook and then inflates its own layout. Its
 * other static helpers ignore their arguments: isSupported returns false, and findPosition,
 * formatBadge and computeOffset each return one fixed value.
 */
package junk4.qauufj3.ihesqcutidvkni7;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgrqga0Activity extends Activity {
    public static boolean isSupported(float score, boolean hash, long seed, boolean height) {
        return false;
    }
    public static int findPosition(String factor, int delay) {
        return -872177229;
    }
    public static void prepareViews() {
    }
    public static String formatBadge(String status, int weight, int attempts, double threshold) {
        return "vxs";
    }
    public static int computeOffset(boolean hash, boolean code) {
        return 1968886116;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareViews runs before setContentView, but with an empty body it has no views to
        // prepare.
        prepareViews();
        setContentView(R.layout.junk4_qauufj3_ihesqcutidvkni7_activity_xgrqga0);
        }
}
