/*
 * Adapts a SplashActivity to ResultCallback. Each success flag is passed on to the activity's
 * sendResult, and failures fall back to the interface's default onFailure.
 */
package app.bridge;

import app.sdk.core.splash.ui.SplashActivity;
import config.ResultCallback;

public final class ResultForwarder implements ResultCallback {
    public final SplashActivity delegate;

    public ResultForwarder(SplashActivity splash) {
        this.delegate = splash;
    }

    @Override
    public final void onResult(boolean success) {
        delegate.sendResult(success);
    }

    @Override
    public void onFailure(String msg) {
        ResultCallback.super.onFailure(msg);
    }
}
