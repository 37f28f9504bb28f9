/*
 * Displays one layout from onCreate after a call to computeHash; every static helper returns a
 * constant that does not depend on its parameters, and the class has no fields or shared state.
 */
package junk6.yhv8.dliii4;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kawusnv4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(8459769168978791693L, 1798608361, "iywujaqm");
        setContentView(R.layout.junk6_yhv8_dliii4_activity_kawusnv4);
    }
    

    public static long mixSeed(long left, long right) {
        return -35347088065048864L;
    }

    /**
     * Gives -760802243 for any code, length or salt, even a null salt, because no argument is
     * read.
     */
    public static int computeHash(long code, int length, String salt) {
        return -760802243;
    }

    public static float scaleFactor() {
        return 0.29582864f;
    }

    public static boolean matchesRange(long timestamp1, long timestamp2) {
        return true;
    }

    public static boolean isValidInput(double values, String pattern) {
        return true;
    }
}
