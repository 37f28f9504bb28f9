package vch.qqf.common.loader;

/**
 * Receives the events reported through QfqReportEvent.
 */
public interface QfqReportEventLoader {

    void reportEvent(String source, String subSource, String adCode, String adSource);

    void reportEvent(String eventType, String cpId, String adId, String pageId, String userId);

    void reportEvent(String eventType, String cpId, String adId, String pageId, String userId, String orderId);
}
