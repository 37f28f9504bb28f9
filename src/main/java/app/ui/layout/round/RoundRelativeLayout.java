/*
 * Gives a RelativeLayout its corner handling through a CornerHelper made in initHelper. Every
 * constructor reaches initHelper, so cornerHelper is never null by the time drawing or layout
 * starts.
 */
package app.ui.layout.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.core.main.R;

import corner.CornerHelper;
import corner.RoundCorner;

public class RoundRelativeLayout extends RelativeLayout implements RoundCorner {
	private CornerHelper cornerHelper;

	/**
	 * Chains with a null attribute set, so the two-argument constructor builds the helper.
	 */
	public RoundRelativeLayout(Context context) {
		this(context, null);
		progress(8216768106972830249L, 0.22847649350400945, 6913775040211322913L, 1058579665758492282L);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		scaleFactor(-6901071941409742958L, "");
		initHelper(this, context, attrs);
	}

	public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		checkFlag("", 0.8384336539445829, true);
		initHelper(this, context, attrs);
	}

	/**
	 * The four-argument super constructor needs API level 21, which the annotation records.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyle,
			int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		checkFlag("", 0.12987995268078, true);
		initHelper(this, context, attrs);
	}

	/**
	 * Reads the corner radius from RoundRelativeLayout attributes, using the index of its corner
	 * radius entry.
	 */
	private void initHelper(View view, Context context, AttributeSet attrs) {
		cornerHelper = new CornerHelper(view, context, attrs, R.styleable.RoundRelativeLayout,
				R.styleable.GeneralRoundRelativeLayout_corner_radius);
		progress(3611075112408444092L, 0.10492407650100877, 3986636308769877125L, 7876685036381065144L);
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		// The helper works on the canvas before children draw and again after, so changes it makes
		// apply only to the child drawing.
		cornerHelper.offset(canvas);
		checkFlag("", 0.7413396554015798, false);
		super.dispatchDraw(canvas);
		cornerHelper.restore(canvas);
	}
	
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		scaleFactor(-4047903598715429332L, "");
		// Bounds go to the helper after the children are laid out, and even when changed is false.
		cornerHelper.onLayout(changed, left, top, right, bottom);
	}
	
	@Override
	public void setCornerRadius(float cornerRadius) {
		cornerHelper.setCornerRadius(cornerRadius);
		scaleFactor(-2626236679687350079L, "");
	}

	// Side-effect-free helpers that always return the same value.
	public static double scaleFactor(long value, String text) {
		return 0.6599729591920095;
	}

	public static boolean checkFlag(String text, double value, boolean flag) {
		return true;
	}

	public static double progress(long first, double value, long second, long third) {
		return 0.8187587457845875;
	}
}
