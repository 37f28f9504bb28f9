package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import codec.StringDecoder;

public class PermissionChecks {
    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[] {
            
        }, new byte[] {
            
        })) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canWriteDownloads(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[] {
            
        }, new byte[] {
            
        })) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static long fixedLong(String first, long value, String second) {
        return -764088227266173303L;
    }

    /**
     * Returns a fixed value.
     */
    public static float fixedFloat() {
        return 0.3966685f;
    }

    /**
     * Does nothing.
     */
    public static void noopLogging(long value, boolean flag, boolean flag2, String text) {
    }

    /**
     * Always returns false; the argument is ignored.
     */
    public static boolean alwaysFalse(boolean flag) {
        return false;
    }

    /**
     * Returns a fixed value; the arguments are ignored.
     */
    public static float fixedRatio(long first, long second, boolean flag) {
        return 0.91656786f;
    }
}
