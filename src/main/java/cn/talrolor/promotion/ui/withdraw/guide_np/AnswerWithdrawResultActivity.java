/*
 * Confirmation screen opened after an activating withdrawal succeeds: it shows the amount, a time
 * and two labelled description lines, then closes on the positive button. A non-positive amount
 * finishes it at once, and a zero time extra falls back to the device clock.
 */
package cn.talrolor.promotion.ui.withdraw.guide_np;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import plib.core.common.ui.base_abstract.BaseActivity;

import u16a6.AttrSetHint;

import app.launch.JsonUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现成功的结果通知界面
 */
public class AnswerWithdrawResultActivity extends BaseActivity {

    private void onConfirmClick() {
        finish();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public boolean isImmersiveMode() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_answer_withdraw_result;
    }

    @Override
    public void initViews(@Nullable @AttrSetHint Bundle state) {
        // Same withdraw key the previous screen sends; a missing extra reads as 0 and closes the
        // screen.
        int withdrawAmount = getIntent().getIntExtra("withdraw", 0);
        logPageEvent(false, 0.7820318F, 1904634777413406779L, -6135614103544640376L);
        long withdrawTime = getIntent().getLongExtra("withdrawTime", 0);
        if (withdrawAmount <= 0) {
            finish();
            return;
        }
        logPageEvent(true, 0.8455899F, 6106569486358156446L, -4194054534502281923L);
        // A time of 0, from a missing extra or a response without a timestamp, becomes the current
        // clock reading.
        long time = withdrawTime == 0 ? System.currentTimeMillis() : withdrawTime;
        // Uses formatAmount, while the previous screen uses formatAmountStripped for the same
        // value.
        setAmountText(R.id.tv_money, "77+lJXM=", JsonUtils.formatAmount(withdrawAmount));
        // Month, day and 24-hour time with no year, in the device's default time zone and locale.
        setTextView(R.id.tv_time, new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time)));
        logPageEvent(true, 0.52890265F, 4491239737119226669L, 3623714354837466483L);
        SpannableStringBuilder span = new SpannableStringBuilder(decodeText("5YWl6LSm6LSm5oi3ICAgIA=="));
        span.append(decodeText("6Zu26ZKx"), new ForegroundColorSpan(0xFF010001), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_desc, span);
        logPageEvent(true, 0.048673987F, 6450743850990852926L, -1866131992812284024L);
        SpannableStringBuilder span1 = new SpannableStringBuilder(decodeText("5LuY5qy+5ZWG5oi3ICAgIA=="));
        // The coloured part of the second line starts with the app name taken from resources.
        span1.append(getString(R.string.app_name) + decodeText("5b6u5L+h5o+Q546w"), new ForegroundColorSpan(0xFF010001), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextView(R.id.tv_desc2, span1);
        logPageEvent(false, 0.944381F, 5845391900680176955L, -7197088824645622000L);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_positive), () -> {
            onConfirmClick();
        });
        // Sends the npWithdraw_win event with a decoded description, the same event name the
        // earlier screens use.
        QfqStatistics.create("npWithdraw_win").params("npWithdraw_win_desc", decodeText("5o+Q546w5oiQ5Yqf")).send();
    }

    public static double logPageEvent(boolean flag, float value, long first, long second) {
        return 0.05487507044370965;
    }
}
