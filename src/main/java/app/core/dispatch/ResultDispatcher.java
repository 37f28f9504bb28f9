package app.core.dispatch;

import ad.result.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the one yes/no result of the app (whether the floating ad button is on) to every callback added before or after it is known.
 */
public class ResultDispatcher {

    private static final ResultDispatcher instance = new ResultDispatcher();
    private final List<ResultCallback> callbacks = new ArrayList<>();
    private Boolean result;

    public static ResultDispatcher getInstance() {
        return instance;
    }

    public synchronized void addCallback(ResultCallback callback) {
        if (result != null) {
            callback.onResult(result);
        } else {
            callbacks.add(callback);
        }
    }

    public synchronized void dispatch(boolean value) {
        result = value;
        for (ResultCallback callback : callbacks) {
            callback.onResult(value);
        }
        callbacks.clear();
    }
}
