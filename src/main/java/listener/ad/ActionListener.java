package listener.ad;

/**
 * Events of a splash page started for the coin SDK: a page action, then its close status.
 */
public interface ActionListener {
    void onAction(String script, String name, String param);

    void onClose(int status);
}
