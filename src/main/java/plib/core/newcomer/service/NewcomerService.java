/*
 * Runs as an Android Service that cannot be bound and does no work of its own when started. Its
 * static helpers return fixed values.
 */
package plib.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class NewcomerService extends Service {

    public static long getServiceSeed(double first, double second) {
        long seed = -8690877959142646514l;
        return seed;
    }

    public static boolean isServiceReady(float x, float y, float z) {
        final boolean ok = true;
        return ok;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so only startService-style use reaches this service.
        IBinder x = null;
        return x;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the restart mode chosen by the base Service, without doing any work for this
        // start.
        final int result = super.onStartCommand(intent, flags, startId);
        return result;
    }
}
