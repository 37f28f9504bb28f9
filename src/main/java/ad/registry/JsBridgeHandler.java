package ad.registry;

/**
 * Handler side of the JS bridge; its result callback is what AnalyticsClient.registerListener takes.
 */
public interface JsBridgeHandler {

    interface ResultCallback {
    }
}
