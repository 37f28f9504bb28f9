/*
 * Presents a share panel whose buttons send a web page to a WeChat friend or to moments, show a QR
 * image, copy a text description to the clipboard, or close with a fade. initViews reads every
 * value from the intent extras once and binds each button to a private handler through captured
 * locals; only shareMsg and srcLink are kept as fields. Both share handlers do nothing while the
 * message extra is empty, and otherwise share and finish. The copy and QR handlers leave the panel
 * open.
 */
package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import app.util.ToastHelper;

import app.wechat.WeChatShareHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ShareBoardActivity extends BaseActivity {
    /**
     * Message text from the SHARE_MSG extra; when it is null or empty, both share buttons do
     * nothing.
     */
    private String shareMsg;
    /**
     * Image source for the QR view, read from SHARE_SRC_LINK; only showQrCode uses it.
     */
    private String srcLink;

    /**
     * 分享到朋友圈
     *
     * @param linkTitle 链接标题
     * @param shareUrl  分享URL
     * @param url       金币URL
     */
    private void shareToWxCircle(String linkTitle, String shareUrl, String url) {
        if (!TextUtils.isEmpty(shareMsg)) {
            trackEvent(7650039171644395386L);
            // Passes 200 as the third argument where the friend share passes 100; nothing else
            // differs between the two calls.
            WeChatShareHelper.getInstance().shareWebpage(this, null, 200, linkTitle,
                    shareMsg, shareUrl, url);
            // The panel closes only after a share has started, so with an empty message the tap
            // leaves it open.
            finish();
        }
    }

    /**
     * 分享到好友
     *
     * @param linkTitle 链接标题
     * @param shareUrl  分享URL
     * @param url       金币URL
     * @param v         点击的视图
     */
    private void shareToWechat(String linkTitle, String shareUrl, String url, View v) {
        if (!TextUtils.isEmpty(shareMsg)) {
            trackEvent(6605642056025068379L);
            WeChatShareHelper.getInstance().shareWebpage(this, null, 100, linkTitle, shareMsg,
                    shareUrl, url);
            finish();
        }
    }

    private void finishWithAnimation() {
        finish();
        recordAction(-1107245899, 0.92433584F, true);
        // Runs after finish so the fade pair applies to this close; the share paths finish without
        // overriding the transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    private void copyToClipboard(String shareLinkUrl) {
        // Null or empty text copies nothing and shows no toast.
        if (TextUtils.isEmpty(shareLinkUrl)) {
            return;
        }
        setBusy(true, 0.3178776F);
        ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever primary clip the system held with an unlabelled plain-text clip.
        cbm.setPrimaryClip(ClipData.newPlainText(null, shareLinkUrl));
        ToastHelper.showShortToast(this, "复制成功");
        trackEvent(-7331098885273110336L);
    }

    private void showQrCode() {
        View iv = findViewById(R.id.shareBoardZingIv);
        // The QR view becomes visible on the first tap and stays visible; later taps load the
        // image again.
        iv.setVisibility(View.VISIBLE);
        setBusy(false, 0.79597175F);
        QfqImageUtil.load((ImageView) iv, srcLink, 0, 0, R.drawable.shape_default_img_bg, R
                .drawable.shape_default_img_bg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_share_board;
    }

    @Override
    public int getTitleResId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the same fade pair used on close as the opening transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        setBusy(false, 0.4873762F);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(@Nullable Bundle state) {
        shareMsg = getIntent().getStringExtra("SHARE_MSG");
        setBusy(false, 0.49204135F);
        srcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        final String linkTitle = getIntent().getStringExtra("SHARE_TITLE");
        final String shareUrl = getIntent().getStringExtra("SHARE_URL");
        final String url = getIntent().getStringExtra("SHARE_CoinUrl");
        setBusy(false, 0.0072016716F);
        // Built once from the launch extras, so the copy button uses text derived from these
        // values and not from any later state.
        final String shareLinkUrl = WeChatShareHelper.buildDescription(linkTitle, shareMsg, shareUrl);
        //分享
        findViewById(R.id.shareWechatTv).setOnClickListener((View v) -> shareToWechat(linkTitle, shareUrl, url, v));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv), () -> shareToWxCircle(linkTitle, shareUrl, url));
        recordAction(1791514089, 0.83889943F, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv), () -> showQrCode());
        recordAction(842605590, 0.6878593F, false);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv), () -> copyToClipboard(shareLinkUrl));
        trackEvent(-1846766537689036276L);
        // Only the cancel button closes with the fade transition.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn), () -> finishWithAnimation());
        recordAction(-540694519, 0.9992552F, true);
    }

    public static long trackEvent(long value) {
        return -8672019460336452008L;
    }

    public static float setBusy(boolean flag, float value) {
        return 0.5882878F;
    }

    public static long recordAction(int code, float value, boolean flag) {
        return 6897771391614473221L;
    }
}
