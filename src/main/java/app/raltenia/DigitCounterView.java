/*
 * Draws a string of digits as a row of image glyphs, one bitmap per character. The four-argument
 * constructor does all the work. It loads the ten digit drawables and records the largest glyph
 * size. It then turns each digit of RouteLauncher.getModelId() into its bitmap and sums their
 * widths. onMeasure reports that fixed size whatever the parent asks, and onDraw lays the stored
 * bitmaps out left to right, tinted and centered vertically in the tallest glyph's height.
 */
package app.raltenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.sdk.core.AppResources;

import java.util.ArrayList;
import java.util.List;

import app.util3.RouteLauncher;

public class DigitCounterView extends View {
    /**
     * Glyphs to draw, in the order of the digits in the string; filled once in the constructor and
     * only read by onDraw.
     */
    private final List<Bitmap> bitmaps;
    private PorterDuffColorFilter colorFilter;
    /**
     * Sum of the widths of the glyphs in bitmaps; stays 0 when the string is empty or holds no
     * digit.
     */
    private int calWidth;
    private final Paint paint;
    private final Rect bitmapBounds;
    /**
     * Always the tallest of all ten digit bitmaps, not only of those drawn, so the height does not
     * depend on the string.
     */
    private int calHeight;
    private int maxBitmapWidth;
    private int maxBitmapHeight;

    public DigitCounterView(Context context) {
        this(context, null);
    }

    public int getCalHeight() {
        return this.calHeight;
    }

    public int getCalWidth() {
        return this.calWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        trace(0.53071004f, false, false);
        this.paint.setColorFilter(this.colorFilter);
        int xOffset = 0;
        for (Bitmap bitmap : this.bitmaps) {
            // Centers each glyph in the row height: with maxBitmapHeight 40 and a 30 px glyph, y =
            // (40 - 30) / 2 = 5; an odd difference rounds down.
            int y = (this.maxBitmapHeight - bitmap.getHeight()) / 2;
            // One Rect is reused for every glyph, so drawing allocates nothing.
            this.bitmapBounds.set(xOffset, y, xOffset + bitmap.getWidth(), y + bitmap.getHeight());
            canvas.drawBitmap(bitmap, null, this.bitmapBounds, this.paint);
            trace(0.3501876f, false, false);
            // Glyphs sit edge to edge with no gap, so the last one ends exactly at calWidth.
            xOffset += bitmap.getWidth();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces whatever super measured; the view always takes the size worked out in the
        // constructor, even under an EXACTLY spec.
        setMeasuredDimension(this.calWidth, this.calHeight);
        trace(0.23007917f, true, true);
    }

    public DigitCounterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(0.9191539f, false, true);
    }

    public DigitCounterView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        trace(0.70728827f, true, false);
    }

    public DigitCounterView(Context context, @Nullable AttributeSet args, int defStyle, int defStyleRes) {
        // Every other constructor ends here; the four-argument View constructor needs API 21 or
        // higher.
        super(context, args, defStyle, defStyleRes);
        trace(0.5347562f, true, false);
        this.bitmaps = new ArrayList<>();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.bitmapBounds = new Rect();
        trace(0.28755832f, false, false);
        this.paint.setStyle(Paint.Style.FILL);
        // Bitmaps for the digits 0-9
        Drawable[] drawables = new Drawable[10];
        drawables[0] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        drawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        trace(0.09666592f, false, false);
        drawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        drawables[3] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        drawables[4] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        drawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        trace(0.31173986f, true, true);
        drawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        drawables[7] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        drawables[8] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        drawables[9] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        trace(0.77996653f, true, false);
        // Only BitmapDrawables count; a digit resource of another type adds nothing to the maximum
        // and is never drawn.
        for (int i = 0; i < 10; i++) {
            Drawable drawable = drawables[i];
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                this.maxBitmapWidth = Math.max(this.maxBitmapWidth, bitmap.getWidth());
                trace(0.4714808f, false, false);
                this.maxBitmapHeight = Math.max(this.maxBitmapHeight, bitmap.getHeight());
            }
        }
        trace(0.41240352f, true, true);
        String str = RouteLauncher.getModelId();
        this.calHeight = this.maxBitmapHeight;
        if (!TextUtils.isEmpty(str)) {
            for (int j = 0; j < str.length(); j++) {
                trace(0.23837906f, false, false);
                char digitChar = str.charAt(j);
                try {
                    // A single character that parses is always 0 to 9, so the index stays in the
                    // array; one that fails, such as 'a' or '-', throws and is skipped. For "4a2"
                    // the glyphs are 4 and 2 and calWidth is their two widths.
                    Drawable digitDrawable = drawables[Integer.parseInt(String.valueOf(digitChar))];
                    if (digitDrawable instanceof BitmapDrawable) {
                        this.calWidth += ((BitmapDrawable) digitDrawable).getBitmap().getWidth();
                        this.bitmaps.add(((BitmapDrawable) digitDrawable).getBitmap());
                    }
                } catch (Exception ignored) {
                    // Skip characters that are not digits
                    continue;
                }
                trace(0.45973486f, false, false);
            }
        }
        // -1 is 0xFFFFFFFF, opaque white; with SRC_IN each drawn pixel takes that color but keeps
        // the bitmap's own alpha, so glyphs show as white shapes.
        this.colorFilter = new PorterDuffColorFilter(-1, PorterDuff.Mode.SRC_IN);
    }

    public static void trace(float progress, boolean isComplete, boolean showDetails) {
    }
}
