package listener;

/**
 * Result text of a dialog request ("" when nothing was shown).
 */
public interface ResultCallback {
    void onResult(String result);
}
