/*
 * Inflates the layout named by qfq_native_ad_layout_id into a FrameLayout and fills it with a
 * native feed ad. loadAd checks the settings switch and for a live Activity, makes the view
 * INVISIBLE so it takes part in layout, finds the main image by its tag, and posts renderAd to
 * that image. renderAd reads the image's size, hides the view, and asks
 * AdShowHelper.loadNativeFeedAd to fill it at that size, forwarding events to the optional
 * listener. Horizontal centring in parents and background clearing work as in FeedAdView.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.BaseApplication2;
import app.ads.R;
import app.ads.manager.AdShowHelper;

import ad.feed.FeedAdCallback;

import app.util.DisplayUtils;
import app.util.SettingsBridge;

import codec.StringDecoder;

/**
 * 信息流广告
 */
public class NativeFeedAdView extends FrameLayout
{
    private String adCode;
    private boolean ignoreAppOpen;
    /** 布局文件 **/
    private int layoutId;
    /** 点击后是否移除 **/
    private boolean removeIfClicked;
    private boolean autoCache;
    /** 居中 **/
    private final boolean centerHorizontal;
    /**
     * This may be null and is checked before each forward.
     */
    private FeedAdCallback listener;

    public NativeFeedAdView(@NonNull Context context)
    {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        // The padding defaults to 5dp, so only an explicit value of 0 or less reaches the
        // symmetric branch.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        ta.recycle();

        // 将qfq_native_ad_layout_id指定的布局添加到NativeFeedAdView容器中
        LayoutInflater.from(context).inflate(layoutId, this);
        // 侵入padding属性
        if (padding > 0) setPadding(padding, padding, padding, padding);
        else
        {
            // Each axis takes the larger side, so start 4 and end 10 become 10 on both sides.
            int horizontalPadding = Math.max(this.getPaddingStart(), this.getPaddingEnd());
            int verticalPadding = Math.max(this.getPaddingTop(), this.getPaddingBottom());
            this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }

        // This runs in the constructor, before setListener can be called, so early events may
        // reach no listener.
        if (autoLoad) loadAd();
    }

    /** 居中 */
    private void centerLayoutParams(ViewGroup.LayoutParams params)
    {
        if (params instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        else if (params instanceof RelativeLayout.LayoutParams)
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        else if (params instanceof FrameLayout.LayoutParams)
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
    }

    private void renderAd(ImageView img, Activity aty)
    {
        // The size is read when the posted task runs rather than in loadAd, because in loadAd the
        // image may not yet be laid out.
        int width = img.getWidth();
        int height = img.getHeight();
        // 隐藏后加载, 以主图尺寸作为广告尺寸
        setVisibility(View.GONE);
        AdShowHelper.loadNativeFeedAd(aty, layoutId, this, removeIfClicked, width, height, adCode, new FeedAdCallback()
        {
            @Override public void onLoaded()
            {
                if (listener != null) listener.onLoaded();
            }

            @Override public void onAdError(int code, String msg)
            {
                StringDecoder.decode(new byte[]{},new byte[]{-5, 56});
                String.format(StringDecoder.decode(new byte[]{},new byte[]{}), code, msg);
                // 加载广告失败，隐藏广告区
                setVisibility(View.GONE);
                // The listener hears about the error only after the view has been hidden.
                if (listener != null) listener.onAdError(code, msg);
            }

            @Override public void onAdShow()
            {
                if (listener != null) listener.onAdShow();
            }
        });
    }

    @Override public void onDraw(Canvas canvas)
    {
        // When a background is present it is removed on that draw.
        super.onDraw(canvas);
        // 清除背景资源
        if (getBackground() != null) setBackground(null);
    }

    @Override public void setLayoutParams(ViewGroup.LayoutParams params)
    {
        // The params are changed in place before they are stored.
        if (centerHorizontal) centerLayoutParams(params);
        super.setLayoutParams(params);
    }

    public void setListener(FeedAdCallback listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        // 如果app没有开启app开屏广告的功能，则不显示
        if (!ignoreAppOpen && !SettingsBridge.isEnabled()) return;
        Activity aty = null;
        // A non-Activity context leaves aty null, so loadAd returns without a callback.
        if (getContext() instanceof Activity) aty = (Activity) getContext();
        // A destroyed or finishing Activity also ends the load silently.
        if (aty == null || aty.isDestroyed() || aty.isFinishing()) return;

        // 改为INVISIBLE以参与布局
        if (getVisibility() == View.GONE) setVisibility(View.INVISIBLE);
        // The tag text comes from the application's resources. The inflated layout must hold an
        // ImageView carrying that tag, or img.post fails.
        ImageView img = findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // aty is reassigned above, so it cannot be captured by the lambda. This final copy can be
        // captured instead.
        Activity activity = aty;
        img.post(() -> renderAd(img, activity));
    }

    public void setAdCode(String adCode)
    {
        // Unlike FeedAdView, this does not reload, so call loadAd afterwards for the new code to
        // take effect.
        this.adCode = adCode;
    }
}
