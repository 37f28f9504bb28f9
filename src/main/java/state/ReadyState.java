package state;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the app finished loading, observed by screen parts that wait for it before running their
 * queued tasks.
 */
public class ReadyState {
    private static final ReadyState INSTANCE = new ReadyState();
    private final MutableLiveData<Boolean> ready = new MutableLiveData<>(false);

    public static ReadyState getInstance() {
        return INSTANCE;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        ready.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        ready.removeObservers(owner);
    }

    public boolean isReady() {
        return Boolean.TRUE.equals(ready.getValue());
    }
}
