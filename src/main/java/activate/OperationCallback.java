package activate;

/**
 * Result of one activation operation: whether it succeeded, its code (0 when it did) and message.
 */
public interface OperationCallback {

    void invoke(boolean operationResult, int resultCode, String resultMessage);
}
