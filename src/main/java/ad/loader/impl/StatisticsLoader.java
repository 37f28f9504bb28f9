/*
 * Forwards each statistics event to SensorsTracker.track, with its name and data passed through
 * unchanged.
 */
package ad.loader.impl;

import org.json.JSONObject;

import ad.registry.SensorsTracker;

import codec.StringDecoder;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {

    @Override
    public void send(String eventName, JSONObject eventDataJo) {
        StringDecoder.decode(new byte[]{}, new byte[]{-128, -9});
        // Joins decoded text, the event name and the event data's JSON text. When eventDataJo is
        // null, nothing is added after the name, rather than the text "null".
        StringBuilder msg = new StringBuilder();
        msg.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(eventName)
                .append(eventDataJo == null ? "" : StringDecoder.decode(new byte[]{}, new byte[]{}) + eventDataJo.toString());
        msg.toString();
        elapsedRatio();
        // eventDataJo is handed on even when it is null.
        SensorsTracker.track(eventName, eventDataJo);
    }

    public static void flushStats() {
    }

    public static float elapsedRatio() {
        return 0.64651126F;
    }
}
