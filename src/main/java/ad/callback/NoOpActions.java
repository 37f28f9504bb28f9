/*
 * Two static hooks whose bodies are empty, so calling them has no effect.
 */
package ad.callback;

public final class NoOpActions {

    public static void pauseAll() {
    }

    public static void resume() {
    }
}
