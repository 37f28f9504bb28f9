/*
 * Connects rewarded-video events to NpYuanBaoRewardTempDialog. Bar click, reward verification,
 * skip and show go to AdHolder's static handlers along with this listener. The final result
 * reaches the dialog through onRewardResult.
 */
package app.reward.ui;

import plib.core.newcomer.ui.NpYuanBaoRewardTempDialog;

import ad.AdHolder;
import ad.AdListeners;

/** Passes the rewarded video result on to the YuanBao reward dialog. */
public final class YuanBaoRewardVideoListener implements AdListeners.VideoAdListener {
    public final NpYuanBaoRewardTempDialog dialog;

    @Override
    public void onAdVideoBarClick() {
        AdHolder.handleVideoBarClick(this);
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

    public YuanBaoRewardVideoListener(NpYuanBaoRewardTempDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean z, String str) {
        // The flag and string are passed through unchanged.
        this.dialog.onRewardResult(z, str);
    }
}
