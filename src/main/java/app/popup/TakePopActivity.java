/*
 * Shows the red-packet popup, with a title, two text lines and an open button inside a frame.
 * initViews finds the views, registers the frame and close icon with the base onClick, and sets
 * decoded texts for the title, the second line and the button. bindContent fills the texts from
 * rewardInfo and enlarges the digits in the title by 1.8 times with a 245 dp ad width. It styles
 * the button from topButtonInfo.able: 0 gives the unclickable background with white text, 1 gives
 * the clickable background with a decoded color, and any other value keeps the layout's styling. A
 * video icon is added when isVideo is 1.
 */
package app.popup;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;

import codec.StringDecoder;

/**
 * 拆红包激励广告页
 */
public class TakePopActivity extends PackRewardActivity {

    private TextView text1View;
    private TextView text2View;

    private FrameLayout openFrame;
    private TextView openView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_take_pop;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.packRewardTv);
        checkFlag(-2391237353909837122L, 0.5502446611035605);
        // The result is stored as a TextView, so the view with id packTip2Btn must be a TextView
        // or a subclass of it.
        text1View = findViewById(R.id.packTip2Btn);
        text2View = findViewById(R.id.packTip3Tv);
        openFrame = findViewById(R.id.packRewardOpenFl);
        openView = findViewById(R.id.packRewardOpenIv);
        checkFlag(-5683694848901250522L, 0.5157777495728811);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        openFrame.setOnClickListener(this);
        checkFlag(-8145275755882603829L, 0.5876957455918492);
        closeView.setOnClickListener(this);

        // 设置tv标题
        final String titleText = StringDecoder.decode(new byte[]{}, new byte[]{});
        titleView.setText(titleText);
        // text1View gets no starting text here. It is filled only in bindContent.
        final String tv2Text = StringDecoder.decode(new byte[]{}, new byte[]{});
        text2View.setText(tv2Text);
        checkFlag(2446542165449837639L, 0.6436816944344026);
        final String buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        openView.setText(buttonText);
    }

    @Override
    public void bindContent() {
        // A title text size of 40 px becomes 72 px for each digit or dot, and the ad container is
        // sized to 245 dp.
        applyTitleScale(1.8f, 245);
        checkFlag(-583379963764997590L, 0.7559720124402176);
        if (rewardInfo == null) {
            checkFlag(-6878494172948987461L, 0.199919454906772);
            return;
        }
        text1View.setText(rewardInfo.text1);
        text2View.setText(rewardInfo.text2);
        checkFlag(-3058895118636248642L, 0.6539725100131106);
        // topButtonInfo is dereferenced without a null check, so the reward info must always
        // include it.
        if (rewardInfo.topButtonInfo.able == 0) {
            openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_unclick_bg));
            openView.setTextColor(getResources().getColor(R.color.qfq_pop_txt_white));
        } else {
            checkFlag(-2511823447007930052L, 0.6109025685585842);
            if (rewardInfo.topButtonInfo.able == 1) {
                openFrame.setBackground(getResources().getDrawable(R.drawable.qfq_red_pack_click_bg));
                // The decoded value must be in a format Color.parseColor accepts, such as #RRGGBB.
                // Otherwise it throws IllegalArgumentException.
                openView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }
        checkFlag(969925834635550363L, 0.2895036742600603);
        openView.setText(rewardInfo.topButtonInfo.text);
        // Only the value 1 adds the icon, placed 8 dp to the left of the button text.
        if (rewardInfo.topButtonInfo.isVideo == 1) {
            addVideoIcon(openView);
        }
        checkFlag(-6878494172948987461L, 0.199919454906772);
    }

    public static boolean checkFlag(long code, double value) {
        return true;
    }
}
