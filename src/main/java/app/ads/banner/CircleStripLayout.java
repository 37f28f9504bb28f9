/*
 * Paints a white backdrop behind the children of a ConstraintLayout. The backdrop is a circle
 * centred at the top, with a rectangle running from rectTop to the bottom edge. A thin outline
 * traces the upper arc of the circle and the top edge of the rectangle. onMeasure stores the
 * measured size, and onDraw reads that stored size, so nothing sensible is drawn before the first
 * measure pass.
 */
package app.ads.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DisplayUtils;

import codec.StringDecoder;

/**
 * 半圆广告
 */
public class CircleStripLayout extends ConstraintLayout
{
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private final int rectTop;
    private int width; // 宽度
    private final int strokeWidth;
    private int height; // 高度

    public CircleStripLayout(Context context)
    {
        this(context, null);
    }

    public CircleStripLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public CircleStripLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        this(context, attrs, defStyleAttr, 0);
    }

    public CircleStripLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this the backdrop would never be painted.
        setWillNotDraw(false);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));


        // The radius is 5dp plus half of 42dp, roughly 26dp in pixels. The centre sits one radius
        // below the top, so the circle just touches the top edge.
        radius = DisplayUtils.dpToPx(context, 5) + DisplayUtils.dpToPx(context, 42) / 2;
        // rectTop (23dp) is less than the radius, so the circle bulges above the rectangle.
        rectTop = DisplayUtils.dpToPx(context, 23);
    }

    @Override public void onDraw(Canvas canvas)
    {
        // The rectangle fill is drawn after the circle's outline, which hides everything of the
        // circle below rectTop and leaves only the upper arc outlined.
        float cx = width / 2f;
        // 上面半圆背景
        canvas.drawCircle(cx, radius, radius, fillPaint);
        // 上面半圆边框
        canvas.drawCircle(cx, radius, radius, strokePaint);

        // 中间矩形背景
        canvas.drawRect(0, rectTop, width, height, fillPaint);
        // 中间矩形边框(上边线)
        float startY = rectTop + strokeWidth / 2f;
        // The top border leaves a gap from cx - radius to cx + radius where the arc takes over.
        // With width 1080 and radius 78, the segments are 0..462 and 618..1080. startY is moved
        // down by half the stroke so the centred stroke lies inside the filled area.
        canvas.drawLine(0, startY, cx - radius, startY, strokePaint);
        // 与半圆左右分割连接起来
        canvas.drawLine(cx + radius, startY, width, startY, strokePaint);
    }

    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These are cached for onDraw.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }
}
