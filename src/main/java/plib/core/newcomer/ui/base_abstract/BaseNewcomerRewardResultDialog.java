/*
 * Shows a reward result popup. It fills money and unit text from two intent extras, then ticks a
 * countdown about once a second on mainHandler, showing the subclass countdown text while the
 * count is positive and the subclass result message once it reaches zero, at which point the close
 * icon is made visible. Closing goes through finish, which removes pending ticks and notifies
 * NewcomerManager.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *  新人奖励结果弹窗，倒计时结束后显示关闭按钮
 */
public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {

    public TextView countdownView;
    /**
     * Starts at 1 from the constructor: the first tick shows the countdown text and drops it to 0,
     * and the tick about 1000 ms later shows the result and drops it to -1.
     */
    public int countdown;

    public BaseNewcomerRewardResultDialog() {
        placeholderIntF(0.99339795F, 712629240443653839L);
        countdown = 1;
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public void finish() {
        // Removes pending ticks so the runnable does not touch views after the page closes.
        mainHandler.removeCallbacksAndMessages(null);
        placeholderIntF(0.6511429F, 5684379899719980232L);
        NewcomerManager.getInstance().onWindowDismissed(true);
        super.finish();
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        placeholderIntF(0.16749328F, -5292363658720456479L);
        countdownView = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
        // Reposts itself with this::run only while countdown is positive, so the chain stops after
        // the tick that shows the final result.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown > 0) {
                    countdownView.setText(getCountdownText());
                    mainHandler.postDelayed(this::run, 1 * 1000);
                } else {
                    showFinalResult();
                }
                placeholderLongD(false, 1184404993776379882L, false, 0.021943271F);
                // Decrements after the check, so each tick tests the value that was left by the
                // previous tick.
                countdown--;
            }

            public static String placeholderStringOfArgs(long l, int i, String s) {
                return "bslerttnb";
            }

            public static long placeholderLongD(boolean z, long j, boolean z2, float f) {
                return 2242777504007892935L;
            }

            public static double placeholderDoubleConst() {
                return 0.64418136841411;
            }

            public static void placeholderVoidOfArgs(long l, double d, long l1, String s) {
            }
        });
        placeholderVoidA(0.97338885F, true);
    }

    public static void placeholderVoidA(float f, boolean z) {
    }

    /**
     * Replaces the countdown text with the result message and shows the close icon, whose click
     * handler was registered in onInitData.
     */
    public void showFinalResult() {
        countdownView.setText(getResultMessage());
        placeholderVoidA(0.5534512F, false);
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

    public abstract String getResultMessage();

    public abstract String getCountdownText();

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @Override
    public int getThemeMode() {
        return 0;
    }

    public static int placeholderIntF(float f, long j) {
        return -1093431750;
    }

}
