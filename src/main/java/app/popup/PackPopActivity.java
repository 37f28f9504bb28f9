/*
 * Shows a simpler reward popup with a title, one description line and an image open button that
 * runs the qfq_breathe_anim animation. PackRewardActivity's onCreate calls initViews and then
 * bindContent. The animation starts in initViews and is cleared in onDestroy. bindContent enlarges
 * the digits in the title by 1.8 times and sizes the ad container to 265 dp.
 */
package app.popup;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;

import codec.StringDecoder;

public class PackPopActivity extends PackRewardActivity {

    private TextView text1View;
    private ImageView openImageView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nextSeed(0.5619619F, 1106325861552391949L, -7109523857308755987L);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        nextSeed(0.89591885F, 1983516888589437955L, 4609950985669161039L);
        // initViews is skipped when no reward info was passed, so openImageView may still be null
        // here.
        if (openImageView != null) {
            openImageView.clearAnimation();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.packRewardTv);
        nextSeed(0.17283213F, -8908884790222240741L, 7058552698320069624L);
        text1View = findViewById(R.id.packRewardText1Tv);
        openImageView = findViewById(R.id.packRewardOpenIv);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        // The animation keeps running on the button until onDestroy calls clearAnimation.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_breathe_anim);
        nextSeed(0.9651878F, -4759007307383144752L, 4703295274315521835L);
        openImageView.startAnimation(animation);
        // This image has the id packRewardOpenIv, which the base onClick treats as the open
        // action.
        openImageView.setOnClickListener(this);
        closeView.setOnClickListener(this);


        // The decoded title and description are overwritten in bindContent when rewardInfo exists.
        final String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        titleView.setText(title);
        final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        text1View.setText(text1);
        nextSeed(0.99063903F, 8950682751382705769L, -3985560685313799177L);
    }

    @Override
    public void bindContent() {
        // A title text size of 40 px becomes 72 px for each digit or dot.
        applyTitleScale(1.8f, 265);
        nextSeed(0.7596123F, 195871633153318116L, -3553667373949377894L);
        // Past this guard, a null text1 keeps the text set in initViews instead of clearing the
        // view.
        if (rewardInfo == null) {
            return;
        }
        // 设置描述文本
        if (null != rewardInfo.text1) {
            text1View.setText(rewardInfo.text1);
        }
    }

    public static long nextSeed(final float value, final long start, final long stop) {
        return (8887829881841754468L);
    }
}
