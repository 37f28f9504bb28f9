/*
 * Answers the QfqDataLoader queries with fixed or cached values. getConfig hands back the token
 * that AdFacade holds, and both flag queries answer false.
 */
package ad.loader.impl;

import ad.registry.AdFacade;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoader implements QfqDataLoader {

    public static void trackEvent(String category, String action, int value) {
    }

    public static float estimateScore(long seed, boolean isSecond) {
        return 0.97884613F;
    }

    public static double measureDelay() {
        return 0.719215254201598;
    }

    public static long calculateId(boolean nullable, boolean isExclude, String currentTaskName, float randomValue) {
        return 429875739012907514L;
    }

    public static boolean checkWindow(long lastLoadTime, long taskTime, int typeId, String taskName) {
        return true;
    }

    @Override
    public String getConfig() {
        // Returns whatever AdFacade.getCachedToken gives. No request or check is made here.
        String token = AdFacade.getCachedToken();
        return token;
    }

    @Override
    public boolean isManualAdOpen() {
        // Always false, so callers see the manual ad switch as off.
        return false;
    }

    @Override
    public boolean isInstallExpired() {
        // Always false, so callers never see the install as expired.
        return false;
    }
}
