/*
 * Shows a share board with the user's avatar, a nickname line and a share image that Glide loads
 * from a URL built from the share base, the app version name and the flavor. Each of the three
 * channel panels carries its channel key as its view tag. Selecting a panel stores the key in
 * shareChannel and redraws all three, so only the matching panel shows its dot and selected
 * background. The share button and the hand image both run handleShareAction. It either captures
 * the board as a bitmap for one of two share scenes or copies invite text to the clipboard, then
 * requests share statistics.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.net.http.HttpRequest;
import app.util.ToastHelper;
import app.coin.AppViewModels;
import app.wechat.WeChatShareHelper;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;

import ad.registry.AdFacade;

import com.bumptech.glide.Glide;

import codec.StringDecoder;

import config.CoinConfigProvider;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class ShareBoardActivityV2 extends BaseActivity {

    /**
     * Key of the selected channel, compared by equals with each panel's tag.
     */
    private String shareChannel;

    /**
     * The constructor runs before onCreate, so shareChannel holds its decoded default by the time
     * initView tags and draws the panels, and the matching panel starts selected.
     */
    public ShareBoardActivityV2() {
        recordEvent("", true);
        shareChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public int getDefaultValue() {
        return 0;
    }

    /**
     * Formats the nickname into the decoded description template and loads the avatar from the
     * user info's icon URL. The image URL is passed through buildShareImageUrl before Glide loads
     * it into the share image view. Each setupShareChannel call draws its panel against the
     * current shareChannel before any click can change it.
     */
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {

        String nickname = AppViewModels.getInstance().getUserInfo().nickname;
        String headUrl = AppViewModels.getInstance().getUserInfo().icon;
        QfqImageUtil.load((ImageView) findViewById(R.id.header_iv), headUrl);
        recordEvent("", false);
        setTextView(R.id.desc_tv, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), nickname));

        final String imageUrl = CoinConfigProvider.getInstance().getShareUrl() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFacade.getVersionName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + EgretConfigure.getInstance().getFlavorName();
        recordEvent("", true);
        Glide.with(getApplicationContext())
                .load(CoinConfigProvider.getInstance().buildShareImageUrl(imageUrl))
                .into((ImageView) findViewById(R.id.share_board_zing_iv));

        recordEvent("", true);

        setupShareChannel(R.id.share_wechat_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_wechat);
        setupShareChannel(R.id.share_circle_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_wxcircle);
        setupShareChannel(R.id.share_copylink_pnl, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.umeng_socialize_copylink);

        recordEvent("", true);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::onCloseClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onHandClick);
    }

    /**
     * Tags the panel with its channel key and puts the icon above the title. setBounds to the
     * drawable's minimum size is needed because setCompoundDrawables, unlike the
     * WithIntrinsicBounds variant, draws with whatever bounds are already set.
     */
    private void setupShareChannel(int layoutId, String channel, String title, int resId) {
        LinearLayout channelView = findViewById(layoutId);
        recordEvent("", false);
        channelView.setTag(channel);

        TextView titleView = channelView.findViewById(R.id.title_tv);
        titleView.setText(title);
        Drawable drawable = getResources().getDrawable(resId);
        recordEvent("", false);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        titleView.setCompoundDrawables(null, drawable, null, null);

        updateChannelView(channelView);

        QfqFunctionUtil.setClickEvent(channelView, () -> selectChannel(channel));

        recordEvent("", true);
    }

    /**
     * Redraws all three panels, not just the chosen one, so the previously selected panel loses
     * its dot and background.
     */
    private void selectChannel(String channel) {
        this.shareChannel = channel;
        recordEvent("", true);
        updateChannelView(findViewById(R.id.share_wechat_pnl));
        updateChannelView(findViewById(R.id.share_circle_pnl));
        updateChannelView(findViewById(R.id.share_copylink_pnl));
    }

    /**
     * A panel counts as selected only when its tag equals shareChannel. INVISIBLE rather than GONE
     * keeps the dot's space, so the panel does not shift when the selection moves. Resource 0
     * removes the background.
     */
    private void updateChannelView(LinearLayout channelView) {
        boolean selected = shareChannel.equals(channelView.getTag());
        recordEvent("", false);
        channelView.findViewById(R.id.dot_iv).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        channelView.setBackgroundResource(selected ? R.drawable.bg_one_key_share_selected : 0);
    }

    private void onCloseClick() {
        finish();
    }

    private void onShareClick() {
        handleShareAction();
    }

    private void onHandClick() {
        handleShareAction();
    }

    /**
     * Formats the intent's decoded extra into the decoded invite template. The first two decoded
     * channel keys capture the board and share it with scene 100 or 200. The third copies the
     * text, shows a toast and finishes. A channel matching none of them shares nothing, yet
     * statistics are still requested on every path, even after finish.
     */
    private void handleShareAction() {
        final String code = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
        if (shareChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordEvent("", false);
            shareScreenshot(100);
        } else if (shareChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            shareScreenshot(200);
        } else if (shareChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            final ClipboardManager clipboard = (ClipboardManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordEvent("", false);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
            clipboard.setText(text);
            ToastHelper.showShortToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordEvent("", true);
            finish();
        }
        recordEvent("", true);
        loadShareStatistics();
    }

    /**
     * Requests the share URL and sends one statistics event either way. On error the parameters
     * are fixed decoded values. On success two parameters are integers read from the response,
     * each -1 when its key is missing or not numeric.
     */
    private void loadShareStatistics() {
        HttpRequest.createWithUrl(CoinConfigProvider.getInstance().getShareUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        dummyFloat(0.26480728F);
                        final QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                        dummyLong();
                        statistics.send();
                    }

                    @Override
                    public void onSuccess(JSONObject jo) {
                        super.onSuccess(jo);
                        dummyLong();
                        final QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        jo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1));
                        dummyString(1658014239, 1906298690289060930L, 1837504564);
                        statistics.send();
                    }
                });
        recordEvent("", true);
    }

    /**
     * Captures share_board_pnl at its current size, hands the bitmap and scene code to the share
     * helper, then finishes.
     */
    private void shareScreenshot(int scene) {
        Bitmap bitmap = captureView(findViewById(R.id.share_board_pnl));
        WeChatShareHelper.getInstance().shareImage(this, bitmap, scene);
        recordEvent("", true);
        finish();
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its laid-out size, four bytes per pixel: a
     * 1080 by 1920 view takes 8,294,400 bytes. createBitmap throws IllegalArgumentException when
     * width or height is zero, as it is before the first layout pass.
     */
    public Bitmap captureView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        recordEvent("", false);
        view.draw(new Canvas(bmp));
        return bmp;
    }

    public static boolean recordEvent(String adapterTag, boolean state) {
        return true;
    }

    private static float dummyFloat(float temperature) {
        return 0.096470535F;
    }

    private static long dummyLong() {
        return 6747883593381700888L;
    }

    private static String dummyString(int value, long counter, int maxLength) {
        return "";
    }
}
