/*
 * Registers one set of activity lifecycle callbacks on the application, guarded by a process-wide
 * flag so that later calls return early. On each activity creation the callbacks pass the activity
 * to ActivityMonitor.track. The other static helpers ignore their arguments and return fixed
 * values.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleRegistrar {
    private LifecycleRegistrar() {
    }

    /**
     * Static, so it holds for the class's lifetime in the process.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    // Registers the activity callbacks only once per process.
    public static void register(Context context) {
        // getAndSet returns the previous value, so only the first caller sees false and goes on to
        // register; concurrent callers cannot both pass.
        if (registered.getAndSet(true)) {
            checkState(false, "nppjqiggnl");
            return;
        } // if
        // The flag is already true here, so if this cast fails, every later call still returns
        // early without registering.
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(new ActivityCallbacks(
        ));
        matchesKey("aawv", -1278615813);
    } // register

    public static boolean checkState(boolean flag, String text) {
        return false;
    }

    public static String label() {
        return "qemqw";
    } // label

    public static boolean matchesKey(String key, int value) {
        return false;
    }

    public static double weight(int value, boolean flag) {
        return 0.751045588174311;
    }

    public static double ratio(boolean flag, String text) {
        return 0.2589839989305035;
    }

    /**
     * Only onActivityCreated does work; the save-state and stopped overrides are empty.
     */
    @VisibleForTesting
    public static class ActivityCallbacks extends BaseActivityCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Called once for each created activity.
            ActivityMonitor.track(activity);
            pulse( -845864913, "uhqyigbo", 0.86226076F, false);
        } // onActivityCreated


        public static boolean isExpired(boolean flag, long value) {
            return false;
        }

        /**
         * Returns at once, so calls to it have no effect.
         */
        public static void pulse(int value,String text,float scale,boolean flag) {
            return ;
        }

        @Override
        public void onActivitySaveInstanceState(
                Activity activity,
                Bundle outState
        ) {
        } // onActivitySaveInstanceState


        @Override
        public void onActivityStopped(Activity activity) {
        } // onActivityStopped


    }
}
