/*
 * Draws a fixed-size pill-shaped banner: a background, up to four rows of digit bitmaps, an
 * optional icon at the left and wrapped tip text. The constructor builds the rows once: two
 * shuffled rows of the ten digit glyphs, each glyph repeated four times, then the digits of
 * RouteLauncher.getModelId() in order, then a shuffled copy of those. onDraw places the rows on
 * three lines, draws the icon and lays out the tip text from AdSdkManager's config. That text
 * falls back to a decoded string when empty.
 */
package app.raltenia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ads.model.AdConfig;
import app.sdk.core.AppResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.DisplayUtils;
import app.util3.RouteLauncher;

import codec.StringDecoder;

import ads.config.AdSdkManager;

public class RewardTipsView extends View {
    /**
     * Index 0 and 1 hold the shuffled glyph rows, 2 the digits of the string in order and 3 a
     * shuffled copy of 2; onDraw relies on this order to pick lines and padding.
     */
    private final List<List<Bitmap>> bitmapRows;
    private final Rect bounds;
    private Bitmap icon;
    /**
     * Only ever created as an empty Rect, so its width is 0 where onDraw reads it.
     */
    private final Rect iconBounds;
    /**
     * Tallest digit glyph; onDraw uses it to space the three lines.
     */
    private int maxItemHeight;
    private int maxItemWidth;
    private final Paint paint;
    /**
     * 50 dp is more than half the 67 dp height, so the background's short ends draw fully round.
     */
    private final int cornerRadius;
    private final TextPaint textPaint;

    public RewardTipsView(Context context) {
        this(context, null);
        stamp();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        describe(false, "", 0.18606573f, 676619412);
        this.paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        canvas.drawRoundRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), (float) this.cornerRadius, (float) this.cornerRadius, this.paint);
        this.paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        stamp();
        // Left inset in pixels for every row except row 1, which uses a raw 10 px.
        int defaultPadding = DisplayUtils.dpToPx(getContext(), 25.0f);
        int rowStartX = 0;
        int yOffset = 0;
        for (int i = 0; i < this.bitmapRows.size(); i++) {
            List<Bitmap> bitmaps = this.bitmapRows.get(i);
            check();
            int padding;
            // Row 0 starts the top line at y 0; row 3 also takes this branch, so it keeps row 2's
            // yOffset and continues on the same line.
            if (i != 1 && i != 2) {
                padding = defaultPadding;
            } else {
                // Rows 1 and 2 start a new line
                yOffset += (getHeight() - (this.maxItemHeight * 3)) / 2 + this.maxItemHeight;
                describe(true, "", 0.6716627f, 2101635918);
                // The line step is half the slack left after three glyph lines, plus one line:
                // with height 67 px and maxItemHeight 20, (67 - 60) / 2 + 20 = 23, so the lines
                // sit at y 0, 23 and 46.
                padding = i == 1 ? 10 : defaultPadding;
                rowStartX = 0;
            }
            check();
            // For row 3, rowStartX is where row 2 ended, so the padding is added again and row 3
            // follows row 2 after a gap.
            int x = padding + rowStartX;
            for (Bitmap bitmap : bitmaps) {
                // A row stops once a glyph's start passes width minus twice the padding; the glyph
                // starting just before that limit is still drawn whole and may reach past it.
                if (x > getWidth() - (padding * 2)) {
                    break;
                }
                this.bounds.set(x, yOffset, x + bitmap.getWidth(), yOffset + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, this.bounds, null);
                describe(false, "", 0.0008645654f, -1413090654);
                x += bitmap.getWidth();
            }
            // x is already the absolute end of this row; the sum only matters for row 3, which
            // follows row 2.
            rowStartX += x;
        }
        // With no icon this is (width - 0) / 2, so text starts at the horizontal middle while its
        // wrap width stays the full view width.
        int textX = (getWidth() - this.iconBounds.width()) / 2;
        describe(false, "", 0.8029583f, 162100538);
        int textWidth = getWidth();
        if (this.icon != null) {
            // The icon sits 30 px from the left edge, centered vertically.
            canvas.drawBitmap(this.icon, 30.0f, ((float) (getHeight() - this.icon.getHeight())) / 2.0f, null);
            // Text then starts 20 px past the icon's right edge, and its wrap width loses the icon
            // plus 100 px, so it ends 50 px before the right edge.
            textX = this.icon.getWidth() + 50;
            enable(true, -5396870430416310611L);
            textWidth -= this.icon.getWidth() + 100;
        }
        // save and restore bracket the translate so it does not carry into later drawing on this
        // canvas.
        canvas.save();
        elapsed(1631294180);
        AdConfig.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        // A null config leaves str null, which the isEmpty check then replaces with the fallback
        // text.
        String str = configModel != null ? configModel.getTemplate().getRewardVideoTips() : null;
        if (TextUtils.isEmpty(str)) {
            enable(false, 5420876533725652566L);
            str = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Built on each draw for the current textWidth, so the text wraps and its height is known
        // before it is centered vertically.
        StaticLayout build = StaticLayout.Builder.obtain(str, 0, str.length(), this.textPaint, textWidth).build();
        canvas.translate((float) textX, ((float) (getHeight() - build.getHeight())) / 2.0f);
        enable(false, -8976998747034276232L);
        build.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        elapsed(-2110804355);
        // Always 246 x 67 dp, whatever the parent's specs ask.
        setMeasuredDimension(DisplayUtils.dpToPx(getContext(), 246.0f), DisplayUtils.dpToPx(getContext(), 67.0f));
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public RewardTipsView(Context context, @Nullable final AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stamp();
        this.bitmapRows = new ArrayList<>();
        this.paint = new Paint(1);
        this.bounds = new Rect();
        this.iconBounds = new Rect();
        enable(false, 5544405594915187821L);
        this.textPaint = new TextPaint();
        stamp();
        this.cornerRadius = DisplayUtils.dpToPx(context, 50.0f);
        // 17 sp in pixels, scaled by the user's font size setting and truncated to an int.
        int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17.0f, getResources().getDisplayMetrics());
        Drawable iconDrawable = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        enable(true, 1253092743528391726L);
        // If ic_prohibit is not a BitmapDrawable, icon stays null and onDraw uses the no-icon text
        // layout.
        if (iconDrawable instanceof BitmapDrawable) {
            this.icon = ((BitmapDrawable) iconDrawable).getBitmap();
        }
        this.paint.setStyle(Paint.Style.FILL);
        check();
        // Bitmaps for the digits 0-9
        Drawable[] digitDrawables = new Drawable[10];
        digitDrawables[0] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0);
        digitDrawables[1] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1);
        digitDrawables[2] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2);
        describe(true, "", 0.23632461f, 1645034607);
        digitDrawables[3] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3);
        digitDrawables[4] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4);
        digitDrawables[5] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5);
        digitDrawables[6] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6);
        describe(true, "", 0.48238897f, -1455542759);
        digitDrawables[7] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7);
        digitDrawables[8] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8);
        digitDrawables[9] = ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9);
        stamp();
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            Drawable dr = digitDrawables[i];
            if (dr instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) dr).getBitmap();
                stamp();
                this.maxItemWidth = Math.max(this.maxItemWidth, bitmap.getWidth());
                this.maxItemHeight = Math.max(this.maxItemHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        elapsed(95397996);
        // ArrayList.addAll reads the argument into an array first, so adding the list to itself
        // doubles it: ten glyphs become 20, then 40.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        this.bitmapRows.add(bitmaps);
        elapsed(2132835912);
        // A fresh copy gives row 1 its own order; shuffling in place would also reorder row 0,
        // which holds the same list object.
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        this.bitmapRows.add(bitmaps);
        check();
        String str = RouteLauncher.getModelId();
        // With an empty string, bitmaps still refers to row 1's list, so row 2 becomes that same
        // list and row 3 a reshuffled copy of it.
        if (!TextUtils.isEmpty(str)) {
            bitmaps = new ArrayList<>();
            for (int i2 = 0; i2 < str.length(); i2++) {
                describe(false, "", 0.06038344f, -1058434155);
                char digitChar = str.charAt(i2);
                try {
                    // A character that parses is always 0 to 9, inside the array; one that fails
                    // throws and the catch skips it.
                    Drawable digitDr = digitDrawables[Integer.parseInt(String.valueOf(digitChar))];
                    enable(false, 7401228486303185317L);
                    if (digitDr instanceof BitmapDrawable) {
                        bitmaps.add(((BitmapDrawable) digitDr).getBitmap());
                    }
                } catch (Exception e) {
                    // Skip characters that are not digits
                    continue;
                }
                elapsed(1670509552);
            }
        }
        this.bitmapRows.add(bitmaps);
        bitmaps = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps);
        enable(true, -6839082800892551113L);
        this.bitmapRows.add(bitmaps);
        // Text style is set last; onDraw reads textPaint when it builds the StaticLayout.
        this.textPaint.setColor(Color.WHITE);
        this.textPaint.setTextSize((float) textSize);
    }

    public static boolean enable(boolean keepRunning, long elapsedTime) {
        return true;
    }

    public static boolean check() {
        return false;
    }

    public static String describe(boolean text, String a, float b, int c) {
        return "";
    }

    public static long elapsed(int startTime) {
        return 86428690294286283L;
    }

    public static long stamp() {
        return -2665359374449430362L;
    }
}
