/*
 * Relays ad SDK responses to an AdWebModule through onVideoAdResult, and on a skipped video
 * registers this same listener with SdkHelper again.
 */
package app.jsbridge;

import ad.feed.AdResponseListener;
import ad.feed.SdkHelper;

public final class ResponseForwarder implements AdResponseListener {
    public final AdWebModule target;

    public ResponseForwarder(AdWebModule target) {

        this.target = target;
    }

    @Override
    public final void onResponse(boolean validResult, String msg) {
        target.onVideoAdResult(validResult, msg);
    }

    @Override
    public void onVideoSkip() {
        SdkHelper.registerListener(this);
    }
}
