package cn.talrolor.promotion;

import app.coin.AppViewModels;
import plib.core.newcomer.manager.NewcomerManager;
import pub.core.egret.ui.main.EgretGameActivity;

/** The launcher: the game screen, with the splash, privacy and login before it. */
public class MainActivity extends EgretGameActivity {

    @Override
    public void initBeforeCreate() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onAfterInit() {
        AppViewModels.getInstance().startForResult(this, 0);
    }

    @Override
    public Runnable getPendingTask() {
        return () -> NewcomerManager.getInstance().showReward(this, model -> scheduleTaskDone());
    }

    @Override
    public void onInitCompleted() {
    }
}
