package callback;

import config.CoinConfigProvider;

import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

/** Passes the answer of the close popup on to the newcomer check-in dialog. */
public final class CheckinCloseCallback implements CoinConfigProvider.DialogCallback {
    public final BaseNewcomerCheckinDialog dialog;

    public CheckinCloseCallback(BaseNewcomerCheckinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(boolean success) {
        this.dialog.dismissCheckin(success);
    }
}
