/*
 * Rounds the corners of a wrapped View, with radii read from styled attributes. clipCanvas clips a
 * canvas to a path with a curve at each of the four corners, sized from the width and height that
 * onLayout last stored, so onLayout must run first. Before that call both values are zero, and no
 * clip happens unless all radii are zero. restoreCanvas separately installs an outline provider
 * that uses the single overall radius, and enableOutlineClip makes the view clip to that outline.
 */
package round.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import plib.core.common.R;

import app.common.ScreenUtils;

public class RoundCornerView implements RoundCornerDelegate {
    private float radius;
private float topLeftRadius;
private float topRightRadius;
private float bottomLeftRadius;
private float bottomRightRadius;
public View view;
    public float defaultRadius = 4.0F;
public float width;
public float height;

    public RoundCornerView(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The overall radius defaults to defaultRadius converted from dp. Each corner below
        // defaults to the raw defaultRadius, which then acts as an unset marker.
        this.radius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils.dp2px(context, this.defaultRadius));
        this.topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, this.defaultRadius);
        this.topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, this.defaultRadius);
        this.bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, this.defaultRadius);
        this.bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, this.defaultRadius);
        typedArray.recycle();
        // Corners left at the default value fall back to the overall radius
        if (this.defaultRadius == this.topLeftRadius) {
            this.topLeftRadius = this.radius;
        }

        if (this.defaultRadius == this.topRightRadius) {
            this.topRightRadius = this.radius;
        }

        if (this.defaultRadius == this.bottomLeftRadius) {
            this.bottomLeftRadius = this.radius;
        }

        if (this.defaultRadius == this.bottomRightRadius) {
            this.bottomRightRadius = this.radius;
        }

    }

    /**
     * Returns only the overall radius; per-corner values set through setCornerRadius do not show
     * up here.
     */
    public static float getRadius(RoundCornerView roundCornerView) {
        return roundCornerView.radius;
    }

    @Override
    public void setCornerRadius(float radius) {
        this.setCornerRadius(radius, radius, radius, radius);
    }

    /**
     * The canvas is unused; the clip shape comes from whatever outline provider the view has, such
     * as the one set by restoreCanvas.
     */
    public void enableOutlineClip(Canvas canvas) {
        this.view.setClipToOutline(true);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void clipCanvas(Canvas canvas) {
        // Example: corners of 10, 10, 20 and 20 (top-left, top-right, bottom-left, bottom-right)
        // give xCompare 20 + 20 = 40 and yCompare 10 + 20 = 30, so a view of 100 by 50 is clipped.
        float xCompare = Math.max(this.topLeftRadius, this.bottomLeftRadius) + Math.max(this.topRightRadius, this.bottomRightRadius);
        float yCompare = Math.max(this.topLeftRadius, this.topRightRadius) + Math.max(this.bottomLeftRadius, this.bottomRightRadius);
        // Only clip when the corner radii fit inside the current size
        if (this.width >= xCompare && this.height >= yCompare) {
            // The path is traced clockwise from the end of the top-left curve. Each quadTo uses
            // the actual corner as its control point, which bends the line between two straight
            // edges.
            Path path = new Path();
            path.moveTo(this.topLeftRadius, 0.0F);
            path.lineTo(this.width - this.topRightRadius, 0.0F);
            path.quadTo(this.width, 0.0F, this.width, this.topRightRadius);
            path.lineTo(this.width, this.height - this.bottomRightRadius);
            path.quadTo(this.width, this.height, this.width - this.bottomRightRadius, this.height);
            path.lineTo(this.bottomLeftRadius, this.height);
            path.quadTo(0.0F, this.height, 0.0F, this.height - this.bottomLeftRadius);
            path.lineTo(0.0F, this.topLeftRadius);
            path.quadTo(0.0F, 0.0F, this.topLeftRadius, 0.0F);
            canvas.clipPath(path);
        }

    }

    public void restoreCanvas(Canvas canvas) {
        this.view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the view's current getWidth and getHeight with the overall radius, so
                // per-corner changes from setCornerRadius do not affect the outline.
                outline.setRoundRect(0, 0, RoundCornerView.this.view.getWidth(), RoundCornerView.this.view.getHeight(), RoundCornerView.this.radius);
            }
        });
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        this.topLeftRadius = topLeft;
        this.topRightRadius = topRight;
        this.bottomLeftRadius = bottomLeft;
        this.bottomRightRadius = bottomRight;
    }

    public static double weight(String key, double factor) {
        return 0.28067086336931335;
    }

}
