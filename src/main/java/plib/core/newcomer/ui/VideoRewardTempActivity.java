/*
 * Shows a transparent, non-swipeable screen that puts a text taken from the launching intent on
 * screen, spins a background image through one full turn over two seconds, and closes itself when
 * that spin ends. onInitData does all the work in order: it reads the extra, builds the rotation,
 * attaches a listener whose end callback calls finish, and only then starts the animation on the
 * image view.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;

import codec.StringDecoder;

public class VideoRewardTempActivity extends BaseActivity {

    /**
     * Held as a field so the animation object stays referenced while it runs on the image view.
     */
    private RotateAnimation rotateAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives null from getStringExtra, and that null is what gets passed to
            // setText.
            String content = intent.getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
            placeholderIntB(1396717755, 0.27541244400382037);
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
        // Pivot values of 0.5 relative to self put the centre of rotation in the middle of the
        // view; 0 to 360 degrees is one turn, and with no repeat count set it plays once.
        rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(2000);
        placeholderStringA(2101406981, 1693990380409251897L);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ties the screen's lifetime to the single 2000 ms spin, so the page closes about
                // two seconds after it starts.
                finish();
                placeholderFloat();
            }

            public static float placeholderFloat() {
                return 0.06785774F;
            }

            public static String placeholderStringOfDouble(double d) {
                return "";
            }

            public static double placeholderDoubleOfArgs(String s, boolean z, double d, String s1) {
                return 0.9581308656331923;
            }

            public static String placeholderStringOfFlag(boolean z, float f) {
                return "";
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        placeholderStringA(-634571437, 5131215236037510051L);
        // Started only after the listener is attached, so the end callback that calls finish is
        // always in place.
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public int getThemeMode() {
        return 0;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    public static int placeholderIntA(int i, int i2) {
        return -653348395;
    }

    public static int placeholderIntB(int i, double d) {
        return -510155598;
    }

    public static String placeholderStringA(int i, long j) {
        return "";
    }

    public static String placeholderStringB(long j, boolean z) {
        return "";
    }

    public static int placeholderIntC() {
        return 1258556482;
    }

}
