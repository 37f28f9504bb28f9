/* Stand-in for the SensorsData client's log (not served). */
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;

public class SALog {

    public static void printStackTrace(Exception e) {
        Log.e("SA.Exception", "", e);
    }
}
