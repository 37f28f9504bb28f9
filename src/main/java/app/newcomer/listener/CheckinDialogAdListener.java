package app.newcomer.listener;

import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import ad.AdCallbackHelper;
import ad.AdListeners;

/** Passes the result of the check-in ad on to the V1 check-in dialog. */
public final class CheckinDialogAdListener implements AdListeners.InteractionAdListener {
    public final NewcomerCheckinDialogV1 dialog;

    public CheckinDialogAdListener(NewcomerCheckinDialogV1 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.handleAdShow(this);
    }

    @Override
    public final void onResponse(boolean z) {
        this.dialog.onCheckinFinished(z);
    }
}
