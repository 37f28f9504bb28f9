/*
 * Shows the check-in result screen of the newcomer flow and, when a multiple is given, offers to
 * double the reward through an ad. launch packs an amount, a multiple and an entry id into the
 * Intent, and onInitData reads them back, formats the amount and picks the button image and click
 * action. On the doubling path a successful ad result calls submitDoubleCheckin, whose positive
 * reward opens NewcomerCheckinResultDialog; the other paths call resetCheckinState and close.
 * Statistics and the video type are read from the reward model that onInitData takes from
 * NewcomerManager.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import resource.ResourceLookup;

import ad.AdListeners;

import app.common.ToastHelper;
import app.common.RequestBuilder;

import crypto.StringCipher;

import app.service.RequestSender;
import config.CoinConfigProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckinResultDoubleDialog extends BaseActivity {

    /**
     * Set once in onInitData; later methods dereference it without a null check, because
     * onInitData finishes the screen before any listener is set when it is null.
     */
    private NewcomerRewardModel rewardModel;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public boolean isBackgroundDimmed() {
        return false;
    }

    @Override
    public int getStatusBarMode() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getCurrentModel();
        if (rewardModel == null) {
            finish();
            return;
        }

        // The defaults are 0, 0 and null, so a missing extra means no amount, no doubling and no
        // entry id; the keys pair with those written in launch.
        int amount = getIntent().getIntExtra(StringCipher.decode(new byte[0], new byte[0]), 0);
        int multiple = getIntent().getIntExtra(StringCipher.decode(new byte[0], new byte[0]), 0);
        String entryId = getIntent().getStringExtra(StringCipher.decode(new byte[0], new byte[0]));

        String displayAmount;
        String unitText;
        // Amounts above 10000 are divided by 10000 as a float and get a separate unit text. For
        // example, 25000 is passed to the format as 2.5f, while 10000 itself stays in the integer
        // branch.
        if (amount > 10000) {
            displayAmount = String.format(Locale.getDefault(), StringCipher.decode(new byte[0], new byte[0]), amount / 10000f);
            unitText = StringCipher.decode(new byte[0], new byte[]{69, 97});
        } else {
            displayAmount = String.format(Locale.getDefault(), StringCipher.decode(new byte[0], new byte[0]), amount);
            unitText = StringCipher.decode(new byte[0], new byte[]{98, -62});
        }
        setTextView(R.id.tv_money, displayAmount);
        setTextView(R.id.tv_unit, unitText);

        // The description is filled from the coin count and rate of the shared coin config.
        setTextView(R.id.tv_desc, String.format(StringCipher.decode(new byte[0], new byte[0]), CoinConfigProvider.getConfig().getCoinCount(), CoinConfigProvider.getConfig().getCoinRate()));

        // A positive multiple selects the doubling path, and the label shows multiple + 1, so a
        // multiple of 1 displays 2. The video starts here, before any tap.
        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            tvMultiple.setText(String.format(StringCipher.decode(new byte[0], new byte[0]), multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            ResourceLookup.getInstance().playVideo(activityRef.get(), getCheckVideoType(), getAdSlotId(), getAdAppKey(), getAdScene());
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        // The same multiple > 0 test chooses both the button image and what handleDoubleClick
        // does, so the two always agree.
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> handleDoubleClick(multiple, entryId, amount));

        // The video is prepared on both paths, not only when doubling is offered.
        ResourceLookup.getInstance().prepareVideo(activityRef.get());

        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
        // The close button appears only after a 1000 ms delay posted on the shared handler.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * On the doubling path loadVideoAd gets a direct callback (onGetDouble) and two listeners. Any
     * of them can reach handleVideoResult and then submit the entry id. Otherwise statistics go
     * out with amount 0, which sendCheckinStatistics leaves out, and the screen closes.
     */
    private void handleDoubleClick(int multiple, String entryId, int amount) {
        if (multiple > 0) {
            ResourceLookup.getInstance().loadVideoAd(activityRef.get(), this.getCheckVideoType(), this.getAdSlotId(), this.getAdAppKey(), this.getAdScene(), () -> onGetDouble(entryId), new AdListeners.VideoAdListener() {
                @Override
                public void onResponse(boolean success, String msg) {
                    handleVideoResult(success, msg, entryId);
                }

                @Override
                public void onVideoShow(String tag) {
                    ResourceLookup.getInstance().preloadVideo(activityRef.get());
                }
            }, new AdListeners.InteractionAdListener() {
                @Override
                public void onResponse(boolean success) {
                    handleVideoResult(success, null, entryId);
                }

                @Override
                public void onAdShow() {
                    ResourceLookup.getInstance().preloadVideo(activityRef.get());
                }
            });
            // Statistics are sent as soon as the ad is requested, before the ad has reported any
            // result.
            sendCheckinStatistics(amount, StringCipher.decode(new byte[0], new byte[0]));
        } else {
            sendCheckinStatistics(0, StringCipher.decode(new byte[0], new byte[0]));
            resetCheckinState();
            finish();
        }
    }

    /**
     * Closing clears the check-in state before finishing, like the plain collect path.
     */
    private void onCloseClicked() {
        resetCheckinState();
        finish();
    }

    /**
     * The base event carries the check-in times, keep days, coin count and a flag chosen by
     * canCheckinNow(). The amount is added only when nonzero, and the tag only when it is not
     * empty.
     */
    private void sendCheckinStatistics(int amount, String tag) {
        QfqStatistics stats = QfqStatistics.create(StringCipher.decode(new byte[0], new byte[0])).params(StringCipher.decode(new byte[0], new byte[0]), rewardModel.checkinTimes)
                .params(StringCipher.decode(new byte[0], new byte[]{77, -59}), rewardModel.checkinKeepDays)
                .params(StringCipher.decode(new byte[0], new byte[0]), CoinConfigProvider.getConfig().getCoinCount()).params(StringCipher.decode(new byte[0], new byte[0]), rewardModel.canCheckinNow() ? StringCipher.decode(new byte[0], new byte[0]) : StringCipher.decode(new byte[0], new byte[0]));
        if (amount != 0) {
            stats.params(StringCipher.decode(new byte[0], new byte[0]), amount);
        }
        if (!QfqStringUtil.isStringEmpty(tag)) {
            stats.params(StringCipher.decode(new byte[0], new byte[0]), tag);
        }
        stats.send();
    }

    private String getAdSlotId() {
        return StringCipher.decode(new byte[0], new byte[]{-95, -73});
    }

    private String getAdScene() {
        return StringCipher.decode(new byte[0], new byte[]{-24, 56});
    }

    private String getAdAppKey() {
        return StringCipher.decode(new byte[0], new byte[]{51, -57});
    }

    /**
     * -1 is passed as the video type while video is disabled; otherwise the model's checkVideoType
     * is used.
     */
    private int getCheckVideoType() {
        return ResourceLookup.getInstance().isVideoDisabled() ? -1 : rewardModel.checkVideoType;
    }

    /**
     * A failed ad shows a toast and leaves the screen open, so the user can tap again.
     */
    private void handleVideoResult(boolean success, String msg, String entryId) {
        if (success) {
            submitDoubleCheckin(entryId);
        } else {
            ToastHelper.showToast(StringCipher.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Preloads the next video first, then treats the direct callback as a successful ad.
     */
    private void onGetDouble(String entryId) {
        ResourceLookup.getInstance().preloadVideo(activityRef.get());
        handleVideoResult(true, null, entryId);
    }

    /**
     * Sends the entry id to a path on the configured network host. A positive reward is formatted
     * with the same 10000 split as onInitData. A null response or a reward of zero or less shows a
     * toast and resets the state.
     */
    private void submitDoubleCheckin(String entryId) {
        RequestBuilder.createWithPath(CoinConfigProvider.getNetwork().getHost(), StringCipher.decode(new byte[0], new byte[0])).addParam(StringCipher.decode(new byte[0], new byte[]{-119, -25}), entryId).send(new RequestSender.Callback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                int reward = 0;
                if (response != null) {
                    reward = response.optInt(StringCipher.decode(new byte[0], new byte[0]));
                }
                if (reward > 0) {
                    String rewardText;
                    String rewardUnit;
                    if (reward > 10000) {
                        rewardText = String.format(Locale.getDefault(), StringCipher.decode(new byte[0], new byte[0]), reward / 10000f);
                        rewardUnit = StringCipher.decode(new byte[0], new byte[]{-58, -117});
                    } else {
                        rewardText = String.format(Locale.getDefault(), StringCipher.decode(new byte[0], new byte[0]), reward);
                        rewardUnit = StringCipher.decode(new byte[0], new byte[]{-81, -77});
                    }
                    NewcomerCheckinResultDialog.startWithReward(activityRef.get(), rewardText, rewardUnit);
                } else {
                    ToastHelper.showToast(StringCipher.decode(new byte[0], new byte[0]));
                    resetCheckinState();
                }
            }

            @Override
            public void onFinish(boolean success) {
                // Finishes whatever the outcome; the success flag is not checked.
                finish();
            }

            @Override
            public void onFailure(int code, String message, JSONObject data) {
                // On failure the server message is shown as is and the check-in state is reset.
                ToastHelper.showToast(message);
                resetCheckinState();
            }
        });
    }

    /**
     * Resetting means telling NewcomerManager that the page was shown.
     */
    private void resetCheckinState() {
        NewcomerManager.getInstance().onPageShown();
    }

    /**
     * Puts amount, multiple and entryId under the keys that onInitData reads back.
     */
    public static void launch(Activity activity, int amount, int multiple, String entryId) {
        activity.startActivity(new Intent(activity, NewcomerCheckinResultDoubleDialog.class).putExtra(StringCipher.decode(new byte[0], new byte[]{-77, 91}), amount).putExtra(StringCipher.decode(new byte[0], new byte[0]), multiple).putExtra(StringCipher.decode(new byte[0], new byte[0]), entryId));
    }
}
