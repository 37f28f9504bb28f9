package vch.qqf.common.bottom_tab;

/**
 * Hands a requested tab name to the one screen that observes it. A name put before the screen
 * observes is kept and given to it when it does; each name is handed on once.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private String value;
    private Observer observer;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putValue(String value) {
        this.value = value;
        dispatch();
    }

    public synchronized void observer(Observer observer) {
        this.observer = observer;
        dispatch();
    }

    public synchronized void removeObserver() {
        this.observer = null;
    }

    private void dispatch() {
        if (observer != null && value != null) {
            String current = value;
            value = null;
            observer.onChanged(current);
        }
    }

    public interface Observer {

        void onChanged(String value);
    }
}
