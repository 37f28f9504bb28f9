package app.bridge;

import app.splash2.SplashActivity;
import result.ResultCallback;
import result.ResultNotifier;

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
    public void reportError(String msg) {
        ResultNotifier.notifyError(this, msg);
    }
}
