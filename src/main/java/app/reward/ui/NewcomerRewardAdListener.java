/*
 * Connects interaction-ad events to NewcomerRewardDialog. Click, show, error, skip and the
 * two-argument response go to AdCallbackHelper's static handlers along with this listener. Only
 * the single-flag onResponse reaches the dialog, through onClosePopupResult.
 */
package app.reward.ui;

import plib.core.newcomer.ui.NewcomerRewardDialog;

import ad.AdCallbackHelper;
import ad.AdListeners;

/** Passes the ad response on to the newcomer reward dialog. */
public final class NewcomerRewardAdListener implements AdListeners.InteractionAdListener {
    public final NewcomerRewardDialog dialog;

    @Override
    public void onAdClicked() {
        AdCallbackHelper.handleAdClicked(this);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.handleAdShow(this);
    }

    @Override
    public void onError(int i, String str) {
        AdCallbackHelper.handleError(this, i, str);
    }

    @Override
    public void onSkip() {
        AdCallbackHelper.handleSkip(this);
    }

    public NewcomerRewardAdListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(boolean z) {
        this.dialog.onClosePopupResult(z);
    }

    @Override
    public void onResponse(boolean z, String str) {
        AdCallbackHelper.handleResponse(this, z, str);
    }
}
