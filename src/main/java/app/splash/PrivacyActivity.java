/*
 * Shows a privacy consent screen, stores the user's agreement and hands a result back to the
 * launching activity. ensurePrivacyAgreed returns at once when the stored flag is set, and
 * otherwise opens the screen on its first page. start opens it straight on the second page through
 * a boolean extra, which onCreate reads to choose the page. The first page's decline button can
 * switch to the second page when the splash config demands it. Other buttons end in
 * finishWithResult, which on RESULT_OK stores the flag that isAgreed reads; the link spans instead
 * write an inline preference and call ActivityLauncher2.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.core.AppResources;
import com.app.main.login.LoginManager;

import app.util.ActivityLauncher;
import app.util.ActivityLauncher2;
import app.util.ToastHelper;
import app.util.WindowUtils;

import codec.StringDecoder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code passed to startActivityForResult by both launchers; the caller's
     * onActivityResult must match it to read RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;

    /**
     * Preference key for the agreed flag, shared by finishWithResult, isAgreed and resetAgreed, so
     * all three read and write the same entry.
     */
    private static final String PREF_KEY_AGREED = StringDecoder.decode(new byte[]{}, new byte[]{72, 28});
    /**
     * Intent extra key; when true, onCreate skips the first page and builds the second page
     * instead.
     */
    private static final String EXTRA_SHOW_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{-109, -40});

    private ImageView headerImage;
    private TextView titleText;
    private TextView contentText;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox agreeCheckBox;
    private CheckBox privacyCheckBox;
    /**
     * Read once in onCreate from the login config; when true, the checkboxes are shown and both
     * agree actions require their checkbox to be ticked.
     */
    private boolean mustAgree;

    /**
     * Opens directly on the second page with a fade transition, without checking isAgreed first.
     */
    public static void start(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DETAIL, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Returns true only when agreement is already stored; otherwise it launches the screen without
     * extras, so it opens on the first page, and returns false so the caller waits for the result.
     * A null activity returns false without launching.
     */
    public static boolean ensurePrivacyAgreed(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (isAgreed(activity.getApplicationContext())) {
            return true;
        }
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);

        headerImage = findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);
        titleText = findViewById(AppResources.id.tv_title);
        titleText.setVisibility(View.GONE);
        contentText = findViewById(AppResources.id.tv_content);
        positiveButton = findViewById(AppResources.id.tv_positive);
        negativeButton = findViewById(AppResources.id.tv_negative);
        agreeCheckBox = findViewById(AppResources.id.cb_privacy);
        // The checkbox starts unticked each time this page is built.
        agreeCheckBox.setChecked(false);
        mustAgree = LoginManager.getInstance().getConfig().isPrivacyRequired();

        // A missing intent or absent extra both fall to the first page.
        if (getIntent() == null || !getIntent().getBooleanExtra(EXTRA_SHOW_DETAIL, false)) {
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
            String intro = StringDecoder.decode(new byte[]{}, new byte[]{-19, -22});
            spannableBuilder.append(intro);
            appendNewline(spannableBuilder);
            spannableBuilder.append(StringDecoder.decode(new byte[]{}, new byte[] {}));
            appendNewline(spannableBuilder);
            spannableBuilder.append(StringDecoder.decode(new byte[]{}, new byte[] {}));
            appendNewline(spannableBuilder);
            spannableBuilder.append(StringDecoder.decode(new byte[]{}, new byte[] {}));
            appendNewline(spannableBuilder);
            spannableBuilder.append(StringDecoder.decode(new byte[]{}, new byte[] {}));
            // The size, colour and bold spans cover only the first part, from 0 to its length.
            spannableBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, intro.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[] {}))),0, intro.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, intro.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            LinkSpan exitSpan = new LinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    exitFromLink(PrivacyActivity.this);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // Offsets count back from the end of the finished text, so this link covers the six
            // characters from 38 to 32 before the end; with a 100-character text that is 62 to 68.
            // Changing any text appended after this point shifts which characters the link covers.
            spannableBuilder.setSpan(exitSpan, spannableBuilder.length() - 38, spannableBuilder.length() - 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            LinkSpan continueSpan = new LinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    continueFromLink(PrivacyActivity.this);
                }
            };
            // Same scheme: eight characters from 31 to 23 before the end, e.g. 69 to 77 for a
            // 100-character text, leaving one character between the two links.
            spannableBuilder.setSpan(continueSpan, spannableBuilder.length() - 31, spannableBuilder.length() - 23, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Applied last, over the whole text, including the intro that already carries a 16dp
            // size span.
            spannableBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentText.setText(spannableBuilder);
            // LinkMovementMethod routes taps on the text to the ClickableSpan onClick methods;
            // without it the links do nothing.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());

            SpannableStringBuilder positiveText = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[] {}));
            positiveText.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveButton.setText(positiveText);

            SpannableStringBuilder negativeText = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{79, 86}));
            negativeText.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeButton.setText(negativeText);

            positiveButton.setOnClickListener(this::onPositiveClick);
            negativeButton.setOnClickListener(this::onNegativeClick);

            if (mustAgree) {
                agreeCheckBox.setVisibility(View.VISIBLE);
            } else {
                agreeCheckBox.setVisibility(View.GONE);
            }
        } else {
            showDetailContent();
        }
    }

    /**
     * Appends a line break carrying a 4dp size span, so the gap between parts is smaller than a
     * line at body size.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Hides the first container and shows the second; reached from onCreate when the extra is set,
     * or from checkAgreement after the first page was shown.
     */
    private void showDetailContent() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder linkBuilder = new SpannableStringBuilder();
        linkBuilder.append(StringDecoder.decode(new byte[]{}, new byte[] {}));
        // Fixed offsets: the first link covers characters 3 to 6 and the second 8 to 11 (ends
        // exclusive), so the decoded text must be at least 12 characters long or setSpan throws.
        linkBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                exitFromLink(PrivacyActivity.this);
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        linkBuilder.setSpan(new LinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                continueFromLink(PrivacyActivity.this);
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        linkBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, linkBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView contentView = findViewById(AppResources.id.tv_content_2);
        contentView.setText(linkBuilder);
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // This local shadows the titleText field; the title view is looked up again by id below.
        SpannableStringBuilder titleText = new SpannableStringBuilder( StringDecoder.decode(new byte[]{}, new byte[]{102, 104}));
        titleText.setSpan(new AbsoluteSizeSpan(16, true), 0, titleText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[] {}))), 0, titleText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        titleText.setSpan(new StyleSpan(Typeface.BOLD), 0, titleText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(titleText);
        TextView exitText = findViewById(AppResources.id.tv_exit_app);
        TextView okText = findViewById(AppResources.id.tv_ok);
        // privacyCheckBox is assigned only here, and onAgreeCheckClick is attached only here, so
        // it is set whenever that handler runs.
        privacyCheckBox = findViewById(AppResources.id.cb_privacy2);
        privacyCheckBox.setChecked(false);
        if (mustAgree) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitTextHolder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{-48, 123}));
        exitTextHolder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitTextHolder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitText.setText(exitTextHolder);
        SpannableStringBuilder okTextHolder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[] {}));
        okTextHolder.setSpan(new AbsoluteSizeSpan(18, true), 0, okTextHolder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        okText.setText(okTextHolder);
        // Exit cancels; the OK button goes through onAgreeCheckClick, which checks the second-page
        // checkbox rather than the first.
        exitText.setOnClickListener(this::onExitClick);
        okText.setOnClickListener(this::onAgreeCheckClick);
    }

    // The back key is swallowed so the dialog cannot be dismissed without a choice.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Uses the splash ad config's flag, not mustAgree from the login config: when set, declining
     * on the first page moves to the second page instead of closing; otherwise the screen closes
     * with RESULT_CANCELED.
     */
    private void checkAgreement() {
        SplashConfig splashConfig = SplashAdManager.getInstance().getConfig();
        if (splashConfig.isMustAgreeProtocol()) {
            showDetailContent();
        } else {
            finishWithResult(Activity.RESULT_CANCELED);
        }
    }

    /**
     * With mustAgree, an unticked agreeCheckBox only shows a toast and keeps the screen open;
     * without it, the tap agrees at once.
     */
    private void onPositiveClick(View v) {
        if (mustAgree) {
            if (agreeCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[] {}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onAgreeCheckClick(View view) {
        if (mustAgree) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastHelper.showShortToast(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[] {}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Cancels without clearing any stored flag, so an earlier agreement stays in place.
     */
    private void onExitClick(View v) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void onNegativeClick(View v) {
        checkAgreement();
    }

    /**
     * Only RESULT_OK persists the flag and calls notifyPrivacyConfirm, both before setResult and
     * finish. The zero transition ids turn off the closing animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_KEY_AGREED, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Reads the flag saved by finishWithResult; ensurePrivacyAgreed relies on it to skip the
     * screen.
     */
    public static boolean isAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PREF_KEY_AGREED);
    }

    /**
     * Clearing the flag makes the next ensurePrivacyAgreed call launch the screen again.
     */
    public static void resetAgreed(Context context) {
        QfqPreferencesUtil.putBoolean(context, PREF_KEY_AGREED, false);
    }

    /**
     * Called from the link spans; it delegates to agreeFromLink, which neither finishes the
     * activity nor sets a result.
     */
    public static void exitFromLink(PrivacyActivity activity) {
        activity.agreeFromLink();
    }

    public static void continueFromLink(PrivacyActivity activity) {
        activity.agreeAndContinue();
    }

    /**
     * Stores true under a key decoded inline and calls ActivityLauncher2.reportAppStart; the
     * screen stays open afterwards.
     */
    private void agreeFromLink() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityLauncher2.reportAppStart(this);
    }

    /**
     * Same as agreeFromLink except that it calls reportAppResume.
     */
    private void agreeAndContinue() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityLauncher2.reportAppResume(this);
    }

    // Clickable span drawn in link blue without an underline.
    public abstract static class LinkSpan extends ClickableSpan {
        /**
         * Private constructor: only code inside PrivacyActivity, such as the anonymous spans here,
         * can subclass it.
         */
        private LinkSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
