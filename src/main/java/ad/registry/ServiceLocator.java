/*
 * Holds process-wide singletons: a DefaultAnalyticsClient created at class load, and a
 * ConfigSource assigned a ConfigLoader in the static initializer. Both are read through static
 * getters.
 */
package ad.registry;

import ad.loader.impl.ConfigLoader;

public class ServiceLocator {

    private static AnalyticsClient analyticsClient = new DefaultAnalyticsClient();
    private static ConfigSource configSource;

    public static AnalyticsClient getAnalyticsClient() {
        return analyticsClient;
    }

    public static ConfigSource getConfigSource() {
        return configSource;
    }

    /**
     * Returns false in every case; the static initializer calls it and discards the result.
     */
    public static boolean checkReady() {
        return false;
    }

    static {
        checkReady();
        configSource = new ConfigLoader();
    }
}
