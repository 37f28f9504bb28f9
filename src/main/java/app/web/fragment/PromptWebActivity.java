/*
 * Builds on BaseWebActivity by adding a button-like text view below the swipe-refresh area;
 * tapping it opens PrivacyActivity. The refresh area is given weight 1 and zero height so it fills
 * the space the button leaves. When request code 70 returns cancelled, the privacy agreement is
 * reset, SignatureChecker.exitApp is called and the activity finishes.
 */
package app.web.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.splash.PrivacyActivity;

import app.util.SignatureChecker;

import codec.StringDecoder;

import app.util.DisplayUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PromptWebActivity extends BaseWebActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        emptyText();
        ViewGroup swipeRefreshLayout = getSwipeRefresh();
        // Without a swipe-refresh container there is nowhere to attach the button, so the base
        // layout is left as is.
        if (swipeRefreshLayout == null) {
            return;
        }
        // The cast assumes the container's parent is a LinearLayout; the button is appended to it
        // after the refresh area.
        LinearLayout parent = (LinearLayout) swipeRefreshLayout.getParent();
        parent.setBackgroundColor(Color.WHITE);

        emptyText();

        // 180 by 45 dp, with 15 dp above and below, each converted to pixels for this screen's
        // density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(this, 180), DisplayUtils.dpToPx(this, 45));
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.topMargin = DisplayUtils.dpToPx(this, 15);
        params.bottomMargin = DisplayUtils.dpToPx(this, 15);

        traceSize(0.99540484f);
        TextView text = new TextView(this);
        text.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        text.setTextSize(18);
        text.setTextColor(Color.WHITE);

        traceSize(0.18552512f);
        text.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        text.setGravity(Gravity.CENTER);
        parent.addView(text, params);
        traceSize(0.4967503f);
        QfqFunctionUtil.setClickEvent(text, this::returnToMain);
        logEvent("maymd", 566790505, 0.9922264197280884);
        // Weight 1 with height 0 lets the LinearLayout give the refresh area all the height the
        // button does not take, so the button stays in view.
        LinearLayout.LayoutParams swipeRefreshLayoutParams = (LinearLayout.LayoutParams) getSwipeRefresh().getLayoutParams();
        swipeRefreshLayoutParams.weight = 1;
        swipeRefreshLayoutParams.height = 0;
    }

    private void returnToMain() {
        PrivacyActivity.start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 70 with RESULT_CANCELED leads to the exit path; any other result is
        // left to the superclass.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            PrivacyActivity.resetAgreed(this);
            SignatureChecker.exitApp(this);
            logEvent("dorfebevwl", 210512444, 0.7890394957499236);
            finish();
        }
    }

    public static int logEvent(String eventName, int eventId, double eventValue) {
        return 97513768;
    }

    public static String emptyText() {
        return "";
    }

    public static int traceSize(float value) {
        return -1267049206;
    }

}
