package app.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler of the main thread (the loading overlays post their show/hide on it).
 */
public class UiHandler extends Handler {

    public UiHandler() {
        super(Looper.getMainLooper());
    }
}
