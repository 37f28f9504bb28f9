/*
 * Static helpers that ignore their arguments and return fixed results: true from both boolean
 * checks, an empty string, and a constant float.
 */
package app.download2;

public final class StubHelpers {

    public static boolean alwaysTrue(boolean value) {
        return true;
    }

    public static String emptyLabel(boolean flag, float amplitude) {
        return "";
    }

    public static boolean isAllowed(int salt, int offset, float scale) {
        return true;
    }

    public static float scaleRatio(int salt, int offset, int amplitude) {
        return 0.66800326F;
    }
}
