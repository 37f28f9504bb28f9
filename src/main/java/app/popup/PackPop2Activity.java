/*
 * Shows a reward popup with three text lines, a title and an open button inside a frame.
 * PackRewardActivity's onCreate supplies the layout from getLayoutId and then calls initViews
 * before bindContent. initViews finds the views, registers click listeners and sets decoded
 * starting texts. bindContent then replaces those texts with values from rewardInfo, enlarges the
 * digits in the title and sizes the ad. The open frame and the close icon both send their clicks
 * to the base onClick.
 */
package app.popup;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.R;

import codec.StringDecoder;

public class PackPop2Activity extends PackRewardActivity {

    private TextView text1View;
    private TextView text2View;
    private TextView text3View;

    private FrameLayout openLayout;
    private TextView openView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base onCreate runs the whole setup, including initViews and bindContent, or finishes
        // the activity early when the intent carries no reward info.
        super.onCreate(savedInstanceState);
        emptyText(0.15523728261593928);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void initViews() {
        // titleView, adContainer and closeView are base-class fields used by applyTitleScale,
        // prepareAdView and the countdown, so they must be assigned here.
        titleView = findViewById(R.id.packRewardTv);
        text1View = findViewById(R.id.packRewardText1Tv);
        emptyText(0.724376412513568);
        text2View = findViewById(R.id.packRewardText2Tv);
        text3View = findViewById(R.id.packRewardText3Tv);
        openLayout = findViewById(R.id.packRewardOpenFl);
        openView = findViewById(R.id.packRewardOpenIv);
        emptyText(0.01793696901611619);
        adContainer = findViewById(R.id.packRewardAdContainer);
        closeView = findViewById(R.id.packRewardCloseIv);
        // The frame is the click target, and the base onClick maps packRewardOpenFl to
        // topButtonInfo.data.
        openLayout.setOnClickListener(this);
        emptyText(0.5599568052460943);
        closeView.setOnClickListener(this);

        // These decoded texts stay only when rewardInfo is null. text3View gets no starting text.
        final String titleText = StringDecoder.decode(new byte[]{}, new byte[]{});
        titleView.setText(titleText);
        final String text1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        text1View.setText(text1);
        final String text2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        text2View.setText(text2);
        emptyText(0.11879093214913461);
        final String openText = StringDecoder.decode(new byte[]{}, new byte[]{});
        openView.setText(openText);
    }

    @Override
    public void bindContent() {
        // Digits and dots in the title are drawn 1.8 times... here 1.6 times larger. For example,
        // 40 px text becomes 64 px. The ad container is sized to 280 dp.
        applyTitleScale(1.6f, 280);
        emptyText(0.9260933149560242);
        if (rewardInfo == null) {
            return;
        }
        text1View.setText(rewardInfo.text1);
        text2View.setText(rewardInfo.text2);
        emptyText(0.30755221130663135);
        text3View.setText(rewardInfo.text3);
        // topButtonInfo is dereferenced without a null check, so the reward info must always
        // include it.
        openView.setText(rewardInfo.topButtonInfo.text);
        emptyText(0.6140660750203284);
        // Only the value 1 adds the video icon to the left of the button text.
        if (rewardInfo.topButtonInfo.isVideo == 1) {
            addVideoIcon(openView);
        }
    }

    public static String emptyText(double value) {
        return ("");
    }
}
