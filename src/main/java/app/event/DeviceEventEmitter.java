package app.event;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Emits a script's device event inside the app: a local broadcast whose action is the event name,
 * carrying the value under the same name.
 */
public class DeviceEventEmitter {

    private static DeviceEventEmitter instance;
    private final Context context;

    private DeviceEventEmitter(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DeviceEventEmitter getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceEventEmitter(context);
        }
        return instance;
    }

    public void emit(String event, String value) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(event).putExtra(event, value));
    }
}
