package cn.talrolor.promotion;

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
    }

    @Override
    public Runnable getPendingTask() {
        return null;
    }

    @Override
    public void onInitCompleted() {
    }
}
