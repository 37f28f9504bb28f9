/*
 * Bridges a login result callback to AdContainerManager: onResult passes the boolean with the
 * stored listener to handleResult, and onFailure keeps the interface's default behaviour. Both
 * references are fixed at construction.
 */
package ad.container;

import config.ResultCallback;

public final class ResultForwarder implements ResultCallback {
    public final AdContainerManager container;
    public final AdListenerAdapter listener;

    @Override
    public final void onResult(boolean result) {
        this.container.handleResult(this.listener, result);
    }

    @Override
    public void onFailure(String s) {
        ResultCallback.super.onFailure(s);
    }

    public ResultForwarder(final AdContainerManager container, final AdListenerAdapter listener) {
        this.container = container;
        this.listener = listener;
    }
}
