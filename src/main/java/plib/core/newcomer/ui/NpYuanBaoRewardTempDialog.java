package plib.core.newcomer.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.popup2.ViewConfig;
import app.reward.ui.YuanBaoRewardAdListener;
import app.reward.ui.YuanBaoRewardVideoListener;

import config.CoinConfigProvider;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;

import resource.ResourceLookup;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人元宝奖励弹窗：展示元宝数，领取时播放元宝视频，关闭时先弹出挽留弹窗；结束后通知 NewcomerManager
 */
public class NpYuanBaoRewardTempDialog extends BaseActivity {
    private NewcomerRewardModel model;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        model = NewcomerManager.getInstance().getCurrentModel();
        if (model == null || !model.isFirstYuanBaoReady()) {
            close(false);
            return;
        }
        setTextView(R.id.tv_money, String.valueOf(model.npYuanBao));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_countdown), this::playVideo);
        View closeButton = findViewById(R.id.iv_close);
        closeButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
    }

    private void playVideo() {
        ResourceLookup.getInstance().playRewardVideo(this, model.yuanBaoVideoType, "", "", "", false, null,
                new YuanBaoRewardVideoListener(this), null);
    }

    private void onCloseClick() {
        CoinConfigProvider.getSplashAds().showPopup(new ViewConfig(this), new YuanBaoRewardAdListener(this));
    }

    public void onDialogResponse(boolean confirmed) {
        close(false);
    }

    public void onRewardResult(boolean success, String msg) {
        close(success);
    }

    private void close(boolean completed) {
        NewcomerManager.getInstance().onNpYuanBaoTrigger(completed);
        finish();
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public int getAnimationType() {
        return 0;
    }
}
