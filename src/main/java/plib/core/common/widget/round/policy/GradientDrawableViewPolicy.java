/*
 * Builds a single GradientDrawable from a view's styled attributes, giving it corner radii, a
 * solid fill or a two- or three-colour gradient, and an optional stroke. The constructor reads
 * every attribute first, then pushes values into the drawable, which is created lazily on first
 * need. A radial gradient radius given as a fraction cannot be resolved without bounds, so it is
 * flagged as pending, and applyGradientRadius must be called once the drawable has bounds. Callers
 * fetch the result through peekGradientDrawable, and the corner setters serve the
 * RoundCornerDelegate interface.
 */
package plib.core.common.widget.round.policy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import plib.core.common.R;

import round.view.RoundCornerDelegate;

public class GradientDrawableViewPolicy implements RoundCornerDelegate {

    /**
     * Scratch rectangle refilled on each applyGradientRadius call.
     */
    private final RectF rect = new RectF();
    /**
     * Used to convert a dimension-typed gradient radius into pixels.
     */
    private DisplayMetrics displayMetrics;

    /**
     * Only a ColorDrawable's colour is carried into the new drawable; other drawable types are
     * ignored.
     */
    private Drawable background;
    /**
     * A uniform radius above zero takes precedence over the four per-corner radii.
     */
    private int radius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;

    private ColorStateList startColor;
    private ColorStateList centerColor;
    private ColorStateList endColor;
    /**
     * setAngle keeps this value when it is given an angle that is not a multiple of 45.
     */
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
    private int angle;
    private ColorStateList solidColor;
    private ColorStateList strokeColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;

    private GradientDrawable gradientDrawable;

    /**
     * Set when a radial gradient radius is fractional; applyGradientRadius clears it.
     */
    private boolean gradientRadiusPending;

    /**
     * Passed to GradientDrawable.setShape; 0 is GradientDrawable.RECTANGLE.
     */
    private int shape = 0;

    /**
     * 0 is GradientDrawable.LINEAR_GRADIENT.
     */
    private int gradientType = 0;

    /**
     * Centre coordinates are fractions of the drawable's width and height.
     */
    private float centerX = 0.5f;

    private float centerY = 0.5f;

    /**
     * Holds pixels or a fraction depending on radiusUnit; after applyGradientRadius it holds
     * pixels.
     */
    private float gradientRadius = 0.5f;

    /**
     * One of the UNIT_ constants below, set by readGradientRadius.
     */
    private int radiusUnit;

    private boolean useLevel = false;

    /**
     * Range 0 to 255, scaled by android:alpha in the constructor.
     */
    private int alpha = 255;

    public static final int UNIT_PIXELS = 0;

    public static final int UNIT_FRACTION = 1;

    public static final int UNIT_FRACTION_PARENT = 2;

    public GradientDrawableViewPolicy(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
    }

    public GradientDrawableViewPolicy(Context context, AttributeSet attrs, int defStyleAttr, Drawable background) {
        displayMetrics = context.getResources().getDisplayMetrics();
        this.background = background;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);

        radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);

        // android:alpha is a 0 to 1 factor; for example 0.5 gives 255 * 0.5 = 127.5, truncated to
        // 127.
        alpha = (int) (alpha * readFloatOrFraction(a, R.styleable.pub_round_view_android_alpha, 1f));
        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);

        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);
        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = readFloatOrFraction(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = readFloatOrFraction(a, R.styleable.pub_round_view_android_centerY, centerY);
        // The angle is read as a float and truncated, so 45.9 becomes 45 and then maps to BL_TR in
        // setAngle.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0f);
        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);
        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);
        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0);

        // Every value has already been copied into fields, so nothing below reads the array.
        a.recycle();

        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // A solid colour wins over a gradient, and a gradient needs both a start and an end
        // colour, with the centre colour optional. Only the default colour of each gradient state
        // list is used, so view state changes do not alter gradient colours.
        if (solidColor != null) {
            ensureGradientDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            setAngle(angle);
            boolean hasCenterColor = centerColor != null;
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            ensureGradientDrawable().setColors(colors);
            ensureGradientDrawable().setGradientType(gradientType);
            // A pixel radius can be applied now; a fractional one waits for bounds.
            if (isRadialGradient()) {
                if (radiusUnit == UNIT_PIXELS) {
                    ensureGradientDrawable().setGradientRadius(gradientRadius);
                } else {
                    gradientRadiusPending = true;
                }
            }
            ensureGradientDrawable().setGradientCenter(centerX, centerY);
        }

        // The stroke is added only for a positive width; strokeColor may still be null here.
        if (strokeWidth > 0) {
            ensureGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * Lazily creates the backing drawable, taking over the color of a plain color background.
     */
    private synchronized GradientDrawable ensureGradientDrawable() {
        // Every field is read before the first call, so shape, level use and alpha come from the
        // attributes, and all later setters act on this one instance.
        if (gradientDrawable == null) {
            gradientDrawable = new GradientDrawable();
            if (background != null) {
                if (background instanceof ColorDrawable) {
                    int color = ((ColorDrawable) background).getColor();
                    gradientDrawable.setColor(color);
                }
            }
            gradientDrawable.setShape(shape);
            gradientDrawable.setUseLevel(useLevel);
            gradientDrawable.setAlpha(alpha);
            gradientDrawable.setDither(true);
        }
        return gradientDrawable;
    }

    /**
     * A fraction is read with base 1, so "50%" yields 0.5; any other present value is read as a
     * float, and an absent attribute returns the default.
     */
    private float readFloatOrFraction(TypedArray a, int index, float defaultValue) {
        TypedValue tv = a.peekValue(index);
        return tv != null ? (tv.type == TypedValue.TYPE_FRACTION ? tv.getFraction(1, 1) : tv.getFloat()) : defaultValue;
    }

    /**
     * Stores the radius and its unit in fields rather than returning them, starting from the
     * default and overriding it when the attribute is present.
     */
    private void readGradientRadius(TypedArray a, int index, float defaultValue) {
        TypedValue tv = a.peekValue(index);
        gradientRadius = defaultValue;
        if (tv != null) {
            int baseUnit = tv.type;
            switch (baseUnit) {
                // A plain float is taken as pixels.
                default:
                    gradientRadius = tv.getFloat();
                    radiusUnit = UNIT_PIXELS;
                    break;
                // A dimension becomes pixels through the display metrics; for example 10dp at
                // density 2 gives 20.
                case TypedValue.TYPE_DIMENSION:
                    gradientRadius = tv.getDimension(displayMetrics);
                    radiusUnit = UNIT_PIXELS;
                    break;
                // "50%" and "50%p" both give 0.5 here, and the unit bits of the packed data tell
                // them apart.
                case TypedValue.TYPE_FRACTION:
                    gradientRadius = tv.getFraction(1, 1);
                    int fractionUnit = (tv.data >> TypedValue.COMPLEX_UNIT_SHIFT & TypedValue.COMPLEX_UNIT_MASK);
                    if (fractionUnit == TypedValue.COMPLEX_UNIT_FRACTION_PARENT) {
                        radiusUnit = UNIT_FRACTION_PARENT;
                    } else {
                        radiusUnit = UNIT_FRACTION;
                    }
                    break;
            }
        }
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    @Override
    public void setCornerRadius(float radius) {
        ensureGradientDrawable().setCornerRadius(radius);
    }

    public void setSolidColor(@ColorInt int color) {
        ensureGradientDrawable().setColor(color);
    }

    /**
     * One-shot: the pending flag is cleared first, so a second call does nothing. If bounds are
     * still empty, a fractional radius resolves to 0.
     */
    public void applyGradientRadius() {
        if (gradientRadiusPending) {
            gradientRadiusPending = false;

            if (isRadialGradient() && radiusUnit != UNIT_PIXELS) {
                int unit = radiusUnit;
                radiusUnit = UNIT_PIXELS;

                Rect bounds = ensureGradientDrawable().getBounds();

                float inset = 0f;
                // The rectangle is inset by half the stroke width so the radius is measured to the
                // stroke's centre line.
                if (strokeWidth > 0) {
                    inset = (float) (strokeWidth * 0.5);
                }

                // For bounds 0,0,200,100 with a 4px stroke, the inset is 2, giving 196 x 96, so a
                // fraction of 0.5 becomes 0.5 * 96 = 48.
                rect.set(
                        inset + bounds.left,
                        inset + bounds.top,
                        bounds.right - inset,
                        bounds.bottom - inset);

                float r = gradientRadius;

                if (unit == UNIT_FRACTION) {
                    r *= Math.min(rect.width(), rect.height());
                } else if (unit == UNIT_FRACTION_PARENT) {
                    r *= Math.min(rect.width(), rect.height());
                }

                // With useLevel, the radius scales by level / 10000; a level of 5000 halves it.
                if (useLevel) {
                    r *= (ensureGradientDrawable().getLevel() / 10000.0f);
                }

                // The value is now stored in pixels because radiusUnit was reset above.
                gradientRadius = r;
                ensureGradientDrawable().setGradientRadius(gradientRadius);
            }
        }
    }

    /**
     * Returns null if no attribute or setter has created the drawable yet.
     */
    public GradientDrawable peekGradientDrawable() {
        return gradientDrawable;
    }

    public void setAngle(int angle) {
        // Multiples of 45 map to orientations counter-clockwise from LEFT_RIGHT at 0. Negative
        // angles are wrapped first: -90 gives -90 % 360 = -90, then (-90 + 360) % 360 = 270, which
        // is TOP_BOTTOM.
        GradientDrawable.Orientation orientation = this.orientation;
        // Normalize angle to [0, 360)
        int normalizedAngle = angle < 0 ? ((angle % 360) + 360) % 360 : angle % 360;
        if (normalizedAngle >= 0) {
            switch (normalizedAngle) {
                case 0:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    // Angles that are not a multiple of 45 keep the current orientation
                    break;
            }
        } else {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        }
        this.orientation = orientation;
        // The chosen orientation is remembered so that a later unmatched angle keeps it.
        ensureGradientDrawable().setOrientation(orientation);
    }

    /**
     * Requires both a stroke and a positive dash width; the dash gap is not checked.
     */
    public boolean hasDashedStroke() {
        return strokeWidth > 0 && dashWidth > 0;
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // setCornerRadii takes x,y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left, unlike the parameter order.
        ensureGradientDrawable().setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });
    }
}
