/*
 * Frame, linear and relative layouts that hand corner handling to a CornerHelper built from the
 * layout's styleable attributes. Every constructor path ends in initHelper, so the helper exists
 * before drawing or layout. Child drawing is bracketed by the helper's offset and restore calls,
 * layout bounds are forwarded to it after the normal layout, and setCornerRadius goes straight to
 * it.
 */
package app.ui.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.core.main.R;

import corner.CornerHelper;
import corner.RoundCorner;

public class RoundFrameLayout extends FrameLayout implements RoundCorner {
	private CornerHelper cornerHelper;

	public RoundFrameLayout(Context context) {
		this(context, null);
	}

	public RoundFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		logStep(588299303, 0.4514226516112039);
		initHelper(this, context, attrs);
	}

	public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		recordEvent(0.7788798064791693, -6701292508208287366L);
		initHelper(this, context, attrs);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RoundFrameLayout(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		initHelper(this, context, attrs);
	}

	/**
	 * The helper gets this view, its attributes, the layout's styleable array and the index of its
	 * corner radius attribute.
	 */
	private void initHelper(View view, Context context, AttributeSet attrs) {
		cornerHelper = new CornerHelper(view, context, attrs, R.styleable.RoundFrameLayout,
				R.styleable.GeneralRoundFrameLayout_corner_radius);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// offset comes before the children draw and restore after, on the same canvas; keep the
		// pair around super.dispatchDraw.
		cornerHelper.offset(canvas);
		recordEvent(0.3725607492543207, -8182073752026802920L);
		super.dispatchDraw(canvas);
		cornerHelper.restore(canvas);
	}
	
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		logStep(-832003542, 0.5952352368970377);
		// The helper receives the bounds after the frame has laid out its children.
		cornerHelper.onLayout(changed, left, top, right, bottom);
	}
	
	@Override
	public void setCornerRadius(float cornerRadius) {
		cornerHelper.setCornerRadius(cornerRadius);
		recordEvent(0.7963268028559652, 5370282643028989406L);
	}

	// Side-effect-free helpers.
	public static void recordEvent(double value, long stamp) {}

	public static void logStep(int step, double value) {}
}
