package app.newcomer.listener;

import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import ad.AdCallbackHelper;
import ad.AdListeners;

/** Passes the result of the check-in reward ad on to the V1 check-in dialog. */
public final class CheckinAdListener implements AdListeners.InteractionAdListener {
    public final NewcomerCheckinDialogV1 dialog;
    public final String rewardCode;

    public CheckinAdListener(NewcomerCheckinDialogV1 dialog, String rewardCode) {
        this.dialog = dialog;
        this.rewardCode = rewardCode;
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.handleAdShow(this);
    }

    @Override
    public final void onResponse(boolean z) {
        this.dialog.onVideoResult(this.rewardCode, z);
    }
}
