/*
 * Holds a banner ad in a FrameLayout. It reads its settings from XML, forces a fixed width, paints
 * a white rounded rectangle behind its children, and by default starts loading from the
 * constructor. loadAd builds a FeedAdConfig that uses this view as the container and passes it to
 * AdShowHelper.loadBannerAd. The handler forwards error, show and click events to the listener
 * given by setListener. Loading goes ahead only when the context is an Activity and either
 * ignoreAppOpen is set or SettingsBridge.isEnabled() returns true. Both setAdCode overloads reload
 * after changing the code.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads2.BannerAd;

import ad.feed.BaseAdHandler;
import ad.feed.FeedAdConfig;

import app.ads.R;
import app.ads.manager.AdShowHelper;

import app.util.DisplayUtils;
import app.util.SettingsBridge;

/**
 * 信息流广告
 * 1. 上下文必须 activity
 * 2. 默认会显示关闭按钮
 * xml属性 qfq_center_horizontal 是否居中 默认 true
 */
public class FeedAdView extends FrameLayout
{
    /**
     * This paint fills the rounded background in dispatchDraw.
     */
    private final Paint paint;
    /**
     * The measured width is computed once from the screen width in the constructor and is not
     * recomputed later.
     */
    private final int width;
    private final int cornerRadius;

    private final boolean centerHorizontal;
    private String adCode;
    /**
     * When true, loadAd skips the SettingsBridge check.
     */
    private boolean ignoreAppOpen;
    /** 自动显示关闭按钮 **/
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * This may be null, and each forwarded callback checks it first.
     */
    private BannerAd.BannerCallback listener;

    public FeedAdView(@NonNull Context context)
    {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        // The corner radius defaults to 6dp.
        cornerRadius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // The padding defaults to 5dp when the attribute is absent, so the first branch below is
        // the usual one. Only an explicit value of 0 or less reaches the else branch.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        // 自动显示关闭按钮
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        // The array is recycled only after every attribute has been read, because values cannot be
        // read after recycle.
        ta.recycle();

        // 侵入padding属性
        if (padding > 0) setPadding(padding, padding, padding, padding);
        else
        {
            // Each axis is made symmetric by taking the larger side. For example, start 4 and end
            // 10 become 10 on both sides.
            int horizontalPadding = Math.max(this.getPaddingStart(), this.getPaddingEnd());
            int verticalPadding = Math.max(this.getPaddingTop(), this.getPaddingBottom());
            this.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        }
        // 计算内容宽度
        int width = DisplayUtils.getScreenWidth(context);
        int horizontalMargin = DisplayUtils.dpToPx(context, 76);
        // The local width shadows the field, hence this.width. Example: with a 1080px screen, 76dp
        // = 228px at density 3, and 15px padding per side, the width is 1080 - 228 + 30 = 882.
        this.width = width - horizontalMargin + getPaddingStart() + getPaddingEnd();

        // This runs inside the constructor, before any caller can call setListener, so events from
        // this first load may reach no listener.
        if (autoLoad) loadAd();
    }

    /** 居中 */
    private void centerLayoutParams(ViewGroup.LayoutParams params)
    {
        // LayoutParams of any other type pass through unchanged.
        if (params instanceof LinearLayout.LayoutParams)
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        else if (params instanceof RelativeLayout.LayoutParams)
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        else if (params instanceof FrameLayout.LayoutParams)
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
    }

    @Override public void dispatchDraw(Canvas canvas)
    {
        int height = getHeight();
        // The background is painted only when there is height beyond the padding. For example,
        // height 30 with 15 + 15 padding draws nothing. It is drawn before super so the children
        // appear on top, and it spans the fixed width field.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0)
            canvas.drawRoundRect(0, 0, width, height, cornerRadius, cornerRadius, paint);
        super.dispatchDraw(canvas);
    }

    @Override public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // 清除背景资源
        Drawable drawable = getBackground();
        // A background set in XML or code is cleared on the draw where it is found, so only the
        // painted rounded rectangle remains.
        if (drawable != null) setBackground(null);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // 宽度固定为计算得到的内容宽度
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override public void setLayoutParams(ViewGroup.LayoutParams params)
    {
        // The params are modified in place before they are stored.
        if (centerHorizontal) centerLayoutParams(params);
        super.setLayoutParams(params);
    }

    public void setListener(BannerAd.BannerCallback listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        // 如果app没有开启app开屏广告的功能，则不显示
        if (!ignoreAppOpen && !SettingsBridge.isEnabled()) return;

        Context context = getContext();
        // For a non-Activity context nothing is loaded and no callback fires.
        if (context instanceof Activity)
        {
            // Each call builds a fresh config and handler, so repeated calls start separate loads
            // into the same container.
            FeedAdConfig config = new FeedAdConfig()
                    .setContainer(this)
                    .setTitle(adCode)
                    /** 自动显示关闭按钮 **/
                    .setShowCloseButton(autoCache)
                    .setDismissible(autoBackup);
            AdShowHelper.loadBannerAd((Activity) context, config, new BaseAdHandler()
            {
                @Override public void onError(int code, String msg)
                {
                    // BaseAdHandler's own handling runs before the event is forwarded.
                    super.onError(code, msg);
                    if (listener != null) listener.onError(code, msg);
                }

                @Override public void onAdShow()
                {
                    super.onAdShow();
                    if (listener != null) listener.onAdShow();
                }

                @Override public void onAdClicked()
                {
                    super.onAdClicked();
                    if (listener != null) listener.onAdClicked();
                }
            });
        }
    }

    public void setAdCode(String adCode, boolean showCloseIcon)
    {
        // showCloseIcon overrides the XML value that feeds setShowCloseButton.
        this.autoCache = showCloseIcon;
        this.adCode = adCode;
        loadAd();
    }

    public void setAdCode(String adCode)
    {
        // The close-button setting is left as it was.
        this.adCode = adCode;
        loadAd();
    }
}
