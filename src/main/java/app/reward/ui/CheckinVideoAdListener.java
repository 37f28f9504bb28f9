/*
 * Adapts the ad library's video events for the check-in result dialog. Show, bar click, skip and
 * reward verification go to AdHolder's static handlers along with this listener. Only the final
 * onResponse result goes on to the dialog's CountdownTask.
 */
package app.reward.ui;

import plib.core.newcomer.ui.NewcomerCheckinResultDialog;

import ad.AdHolder;
import ad.AdListeners;

/** Passes the rewarded video result on to the check-in result dialog. */
public final class CheckinVideoAdListener implements AdListeners.VideoAdListener {
    public final NewcomerCheckinResultDialog.CountdownTask resultCallback;

    @Override
    public void onAdVideoBarClick() {
        AdHolder.handleVideoBarClick(this);
    }

    public CheckinVideoAdListener(NewcomerCheckinResultDialog.CountdownTask resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onRewardVerify() {
        AdHolder.handleRewardVerify(this);
    }

    @Override
    public void onVideoSkip() {
        AdHolder.handleVideoSkip(this);
    }

    @Override
    public void onVideoShow(String str) {
        AdHolder.handleVideoShow(this, str);
    }

    @Override
    public final void onResponse(boolean z, String s) {
        // The flag and string are passed through unchanged.
        this.resultCallback.onAdResult(z, s);
    }
}
