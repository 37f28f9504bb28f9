package ad.container;

import ad.result.ResultCallback;
import ad.result.ResultNotifier;

public final class ResultForwarder implements ResultCallback {
    public final AdContainerManager container;
    public final AdListenerAdapter listener;

    @Override
    public final void onResult(boolean result) {
        this.container.handleResult(this.listener, result);
    }

    @Override
    public void onFailed(String s) {
        ResultNotifier.defaultOnFailed(this, s);
    }

    public ResultForwarder(final AdContainerManager container, final AdListenerAdapter listener) {
        this.container = container;
        this.listener = listener;
    }
}
