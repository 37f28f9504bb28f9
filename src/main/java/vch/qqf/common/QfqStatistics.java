package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One analytics event: QfqStatistics.create(event).params(key, value)...send() hands the event
 * name and its params to the loader given to init.
 */
public class QfqStatistics {

    private static QfqStatisticsLoader loader;

    private final String eventName;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String eventName) {
        this.eventName = eventName;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String eventName) {
        return new QfqStatistics(eventName);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // a null key or a non-finite number is left out of the event
        }
        return this;
    }

    /**
     * Without a loader (init not called yet) the event goes nowhere.
     */
    public void send() {
        QfqStatisticsLoader current = loader;
        if (current != null) {
            current.send(eventName, params);
        }
    }
}
