/*
 * labelFor returns one fixed string regardless of amount and pivot.
 */
package ads2;

public final class LabelUtils {
    public static String labelFor(int amount, int pivot) {
        return "cmyyccq";
    }}
