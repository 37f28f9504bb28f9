/*
 * Walks the user through one guided question before the withdrawal screen. With a positive
 * npWithdraw amount it shows the amount and two answer images: tapping the wrong one wobbles it,
 * and tapping the correct one slides it onto the question animation over 1 s. When the slide ends,
 * all seven info texts are restyled, the question is hidden and ll_question pulses. 1.5 s later
 * AnswerResultAndWithdrawActivity opens with the amount under the withdraw key, and this screen
 * finishes. The back key is swallowed both in onBackPressed and in onKeyDown.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

import plib.core.common.ui.base_abstract.BaseActivity;

import u16a6.AttrSetHint;

import app.launch.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题的引导界面
 */
public class QuestionGuideActivity extends BaseActivity {
    @Override
    public void initViews(@Nullable @AttrSetHint Bundle state) {
        // Read under npWithdraw but forwarded under withdraw, the key the next screen expects; a
        // missing extra reads as 0 and finishes the screen.
        int theWithDraw = getIntent().getIntExtra("npWithdraw", 0);
        logGuideStep(false, "lrbeum", "fapllkrcn", true);
        if (theWithDraw <= 0) {
            finish();
            return;
        }
        logGuideStep(false, "llhgvwdeyk", "bnrb", false);
        setAmountText(R.id.tv_money, "JXPlhYM=", JsonUtils.formatAmountStripped(theWithDraw));
        final ImageView ivCorrect = findViewById(R.id.iv_correct);
        final ImageView ivWrong = findViewById(R.id.iv_wrong);
        final LottieAnimationView lvHandClick = findViewById(R.id.lv_hand_click);
        logGuideStep(true, "ayoidcnfo", "lmf", false);
        LottieAnimationView lvQuestion = findViewById(R.id.lv_question);
        //index 0:step1 text;index 1-index 4:step2 text;index 5:step3 text; index6:step4 text
        final TextView[] infoViews = new TextView[7];
        infoViews[0] = findViewById(R.id.tv_info_1);
        infoViews[1] = findViewById(R.id.tv_info_2_1);
        infoViews[2] = findViewById(R.id.tv_info_2_2);
        infoViews[3] = findViewById(R.id.tv_info_2_3);
        logGuideStep(true, "gqa", "hyjceh", true);
        infoViews[4] = findViewById(R.id.tv_info_2_4);
        infoViews[5] = findViewById(R.id.tv_info_3);
        infoViews[6] = findViewById(R.id.tv_info_4);
        trackStep(73188130, 0.88820714F);
        //“错误选项”点击回弹动画
        final RotateAnimation anim = new RotateAnimation(-15, 15, Animation.RELATIVE_TO_SELF, 0.5F,
                Animation.RELATIVE_TO_SELF, 0.5F);
        anim.setRepeatMode(Animation.REVERSE);
        // One run plus two reversed repeats gives three 150 ms passes, 450 ms in all.
        anim.setRepeatCount(2);
        anim.setDuration(150);
        getStepTag(0.5183276353470687, 0.9785014441686947, 0.13276428F);
        anim.setInterpolator(new LinearInterpolator());
        QfqFunctionUtil.setClickEvent(ivWrong, () -> {
            ivWrong.startAnimation(anim);
            logGuideStep(true, "prlgekmrhb", "rmineqo", false);
        });
        logGuideStep(true, "ivqnrhutjb", "aexub", true);
        // Captures the final locals above so the animation can restyle the same views later.
        QfqFunctionUtil.setClickEvent(ivCorrect, () -> {
            playAnswerAnimation(lvHandClick, lvQuestion, ivCorrect, infoViews, theWithDraw);
        });
        trackAnswer("答题");
        checkFeature(0.8853976690872419, "slanchav");
    }

    public static WeakReference getActivityRef(QuestionGuideActivity activity) {
        return activity.activityRef;
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Hides the hand hint, then moves correctView by the difference between the two views' screen
     * positions so its top-left lands on the question's top-left. For example, a source at (100,
     * 800) and a target at (300, 400) give translationX 200 and translationY -400.
     */
    private void playAnswerAnimation(LottieAnimationView handView,
                                     LottieAnimationView questionView,
                                     ImageView correctView,
                                     TextView[] infoViews,
                                     final int withdraw) {
        trackAnswer("答对");
        handView.cancelAnimation();
        trackStep(-1654600353, 0.30098712F);
        handView.setVisibility(View.INVISIBLE);
        int[] targetLocation = new int[2];
        questionView.getLocationOnScreen(targetLocation);
        int[] sourceLocation = new int[2];
        getStepTag(0.9082761783099905, 0.4151940379460597, 0.17630798F);
        correctView.getLocationOnScreen(sourceLocation);
        correctView.animate().translationX((targetLocation[0] - sourceLocation[0])).translationY((targetLocation[1] - sourceLocation[1])).setDuration(1000L).setListener(new Animator.AnimatorListener() {
            // Starts the withdrawal screen from the context in activityRef and finishes this one,
            // so the guide is not left on the back stack.
            private void launchResult(int amount) {
                startActivity(new Intent((Context) activityRef.get(), AnswerResultAndWithdrawActivity.class).putExtra("withdraw", amount));
                logTag("qpof");
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Paints every entry of infoViews, the step 2 texts included, white on the
                // correct-answer background.
                int i = 0;
                while (i < infoViews.length) {
                    logTag("bdeybtvxp");
                    infoViews[i].setTextColor(Color.WHITE);
                    infoViews[i].setBackgroundResource(R.mipmap.question_guide_4_text_correct_bg);
                    i++;
                }
                correctView.setVisibility(View.INVISIBLE);
                trackAnimation(true, -1365055285768755037L, 7401210955271047391L, -1679182733);
                questionView.cancelAnimation();
                questionView.setVisibility(View.GONE);
                // tv_info_2_1, entry 1 of infoViews, is made visible here after being restyled
                // above.
                findViewById(R.id.tv_info_2_1).setVisibility(View.VISIBLE);
                trackAnimation(false, 5698461489762016970L, 6068855413750481172L, -868369398);
                // Grows ll_question by 10% around its centre over 500 ms; one reversed repeat
                // brings it back.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setRepeatCount(1);
                scaleAnimation.setInterpolator(new LinearInterpolator());
                scaleAnimation.setDuration(500L);
                findViewById(R.id.ll_question).startAnimation(scaleAnimation);
                // The next screen opens 1.5 s after the move ends, which leaves time for the 1 s
                // pulse out and back.
                handler.postDelayed(() -> launchResult(withdraw), 1500L);
                getRatio();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            public static int getDelay(long value) {
                return -1014199201;
            }

            public static int logTag(String tag) {
                return 986856927;
            }

            public static void trackAnimation(boolean flag, long first, long second, int code) {
            }

            public static double getRatio() {
                return 0.5251375624725608;
            }
        });
        checkFeature(0.8588924531915609, "nibqkc");
    }

    /**
     * Sends npWithdraw_win with the given description; called once when the guide opens and again
     * on the correct answer.
     */
    private void trackAnswer(String desc) {
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", desc).send();
        checkFeature(0.2609498907981662, "wvcgbt");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_guide;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public boolean isImmersiveMode() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK; returning true consumes the key down, and the empty
        // onBackPressed covers the back press as well.
        if (keyCode == 4) return true;
        getStepTag(0.68430866612535, 0.9646006762013104, 0.40501833F);
        return super.onKeyDown(keyCode, event);
    }

    public static double trackStep(int code, float value) {
        return 0.36745326642926046;
    }

    public static boolean checkFeature(double value, String tag) {
        return false;
    }

    public static void logGuideStep(boolean first, String tag, String label, boolean second) {
    }

    public static String getStepTag(double first, double second, float value) {
        return "ptyugkwfpi";
    }
}
