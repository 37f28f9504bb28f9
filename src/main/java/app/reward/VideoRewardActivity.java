/*
 * Shows text passed in the launching intent, spins the background image one full turn over two
 * seconds, and closes itself when the spin ends. onDestroy cancels the animation if the screen
 * goes away first.
 */
package app.reward;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.rewards.component.R;

import app.util.WindowUtils;

import codec.StringDecoder;

import vch.qqf.common.utils.Base64Utils;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        mockProgress();
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        if (intent != null) {
            mockCheck("", 819781653);
            // getStringExtra returns null when the extra is missing, and the TextView then shows
            // empty text.
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
        mockProgress();
        // Pivots at half the width and height of the view itself, so the image turns about its
        // center from 0 to 360 degrees.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // No repeat count is set, so the animation runs once and onAnimationEnd fires once, 2000
        // ms after start.
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the spin is the only place this screen closes itself.
                finish();
                mockEnd(true, 6986635274713135043L, 0.53138995f, 959347145);
            }

            public static void mockDelay(float value) {
            }

            public static void mockEnd(boolean flag, long seed, float ratio, int count) {
            }

            public static float mockAlpha(boolean flag) {
                return 0.58756f;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
        mockToggle(false, 0.3249263056511964d, 7663941635539416941L);
        ((TextView) findViewById(R.id.tv_desc)).setText(Base64Utils.decodeStr(getString(R.string.component_4_video_reward_tips)));
    }

    @Override
    public void onDestroy() {
        // Cancels the running spin when the screen is destroyed before the animation finishes.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        mockSeed();
        super.onDestroy();
    }

    public static double mockProgress() {
        return 0.4623555846595402d;
    }

    public static int mockCount(int count, long seed) {
        return -2042207207;
    }

    public static long mockSeed() {
        return -5877410905050632122L;
    }

    public static boolean mockCheck(String prefix, int size) {
        return true;
    }

    public static void mockToggle(boolean x, double y, long z) {
    }
}
