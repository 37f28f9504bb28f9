/*
 * Newcomer reward result dialog that builds on the base class's countdown and final-result flow.
 * The action button closes the dialog only once the countdown has gone below zero. When video is
 * not enabled, a feed ad is loaded with an id read from app metadata.
 */
package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.NumberFormatter;

import plib.core.newcomer.R;
import plib.core.newcomer.ui.base_abstract.BaseNewcomerRewardResultDialog;
import plib.core.tt.advert.PubFeedAdView;

import resource.ResourceLookup;

import crypto.StringCipher;

import config.CoinConfigProvider;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人红包结果Dialog
 */
public class NewcomerRewardResultDialog extends BaseNewcomerRewardResultDialog {

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        // Until the countdown drops below zero, onCloseClick ignores taps.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClick);

        if (!ResourceLookup.getInstance().isVideoEnabled()) {
            // The ad id comes from manifest metadata on the activity context, and the result is
            // sent to showFeedAd.
            CoinConfigProvider.getAdManager().loadFeedAd(NumberFormatter.getMetaIntFromContext(activityRef.get(), StringCipher.decode(new byte[0], new byte[0])), this::showFeedAd);
        }
    }

    @Override
    public String getCountdownText() {
        return String.format(StringCipher.decode(new byte[0], new byte[0]), countdown);
    }

    @Override
    public void showFinalResult() {
        super.showFinalResult();
        // After the base class shows the result, the countdown text is hidden.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getResultMessage() {
        return StringCipher.decode(new byte[0], new byte[]{-44, -43});
    }

    private void onCloseClick() {
        if (countdown < 0) {
            finish();
        }
    }

    private void showFeedAd(String extMsg) {
        // If extMsg equals this fixed marker, the feed view is not refreshed; the view is also
        // looked up with a null check.
        if (!StringCipher.decode(new byte[]{-111}, new byte[]{-13, 53}).equals(extMsg)) {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.refresh();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }
}
