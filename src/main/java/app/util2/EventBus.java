package app.util2;

import android.util.Log;

import logging.SettingsStore;

/**
 * AppLog2's default log sink: android.util.Log.
 */
public class EventBus implements SettingsStore {

    private static final String TAG = AppLog2.class.getSimpleName();

    @Override
    public void error(String msg, Throwable throwable) {
        Log.e(TAG, msg, throwable);
    }

    @Override
    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    @Override
    public void warning(String msg) {
        Log.w(TAG, msg);
    }

    @Override
    public void trace(String msg, Throwable throwable) {
        Log.v(TAG, msg, throwable);
    }

    @Override
    public void info(String msg, Throwable throwable) {
        Log.i(TAG, msg, throwable);
    }
}
