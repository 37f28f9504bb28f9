package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives the events built by QfqStatistics.
 */
public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject eventDataJo);
}
