package ad.result;

/**
 * Receives a yes/no result, or the reason it could not be had.
 */
public interface ResultCallback {
    void onResult(boolean result);

    void onFailed(String message);
}
