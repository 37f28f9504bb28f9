/*
 * Routes every reportEvent overload of QfqReportEventLoader to AdFacade.recordEvent, filling any
 * argument the overload lacks with null.
 */
package ad.loader.impl;

import ad.registry.AdFacade;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoader implements QfqReportEventLoader {

    public static boolean isReportable(int value, int total, boolean isReported) {
        return true;
    }

    public static void flushReport() {

    }

    @Override
    public void reportEvent(String source, String subSource, String adCode, String adSource) {
        // Shifts its arguments one place right into the five-argument overload, with eventType
        // null. So source becomes cpId, subSource becomes adId, adCode becomes pageId and adSource
        // becomes userId.
        reportEvent(null, source, subSource, adCode, adSource);
        isReportable(-1388656312, 155208762, true);
    }

    @Override
    public void reportEvent(String eventType, String cpId, String adId, String pageId, String userId) {
        // The five-argument form records the event with a null orderId.
        AdFacade.recordEvent(eventType, cpId, adId, pageId, userId, null);
        flushReport();
    }

    @Override
    public void reportEvent(String eventType, String cpId, String adId, String pageId, String userId, String orderId) {
        AdFacade.recordEvent(eventType, cpId, adId, pageId, userId, orderId);
        flushReport();
    }
}
