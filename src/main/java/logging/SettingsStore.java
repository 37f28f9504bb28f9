package logging;

/**
 * A log sink that AppLog2 hands its messages to.
 */
public interface SettingsStore {

    void error(String msg, Throwable throwable);

    void debug(String msg);

    void warning(String msg);

    void trace(String msg, Throwable throwable);

    void info(String msg, Throwable throwable);
}
