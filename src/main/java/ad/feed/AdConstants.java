package ad.feed;

/**
 * Interfaces and static constants for the ad system.
 */
public interface AdConstants {
    /**
     * Ad state values.
     */
    interface AdState {
        int LOADING = 1;
        int READY = 2;
        int SHOWN = 3;
        int CLOSED = 4;
        int FAILED = 5;
    }
}
