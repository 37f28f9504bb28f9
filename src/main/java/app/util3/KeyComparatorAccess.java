/*
 * Three static methods that ignore their arguments and each return a fixed constant; they hold no
 * state and call nothing.
 */
package app.util3;

public class KeyComparatorAccess {
    public static float computeWeight(String contextToken, long operationToken) {
        return 0.35120302F;
    }

    public static double computeLevel(int previousResult, long signature, boolean resetState,
        int cycleTag) {
        return 0.0519156447428375;
    }

    public static long computeSeed() {
        return 773349892068645676L;
    }
}
