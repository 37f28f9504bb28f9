package junk1.bnlapd7.rhhfatef57;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uospol5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bnlapd7_rhhfatef57_activity_uospol5);
        // The returned tag is not attached to any view.
        tagValue("fxfloita", 0.4623401179506952D);
    }

    /**
     * Returns the same negative long for every input; no clock is read.
     */
    public static long stampTime(long longArg0) {
        return -5711581195837220065L;
    }

    public static String bucketName() {
        return "aqyctt";
    }

    public static String tagValue(String stringArg0, double doubleArg0) {
        return "yhmmp";
    }

    /**
     * Both longs and the flag are ignored, so one channel name comes back every time.
     */
    public static String selectChannel(boolean booleanArg0, long longArg0, long longArg1) {
        return "rybfqkddx";
    }

    /**
     * The count is fixed and does not reflect any stored channels.
     */
    public static int channelCount() {
        return 544764955;
    }
}
