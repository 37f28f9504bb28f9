/*
 * Adapts ad SDK responses to an AdWebModule: onResponse passes them to onVideoAdCallback, and a
 * skipped video registers this listener with SdkHelper again.
 */
package app.jsbridge;

import ad.feed.AdResponseListener;
import ad.feed.SdkHelper;

public final class AuthResultForwarder implements AdResponseListener {
    public final AdWebModule target;

    public AuthResultForwarder(AdWebModule target) {

        this.target = target;
    }

    @Override
    public final void onResponse(boolean validResult, String msg) {
        target.onVideoAdCallback(validResult, msg);
    }

    @Override
    public void onVideoSkip() {
        SdkHelper.registerListener(this);
    }
}
