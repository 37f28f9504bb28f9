/*
 * A LinearLayout with rounded corners handled by a RoundCornerView helper. The four-argument
 * constructor creates the helper, and onLayout passes it the bounds and size. onDraw clips the
 * layout's own drawing, while dispatchDraw wraps the children's drawing between the helper's
 * enableOutlineClip and restoreCanvas calls. Corner radii set through RoundCornerDelegate go
 * straight to the helper.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseLinearLayout;

import round.view.RoundCornerDelegate;
import round.view.RoundCornerView;

public class RoundLinearLayout extends BaseLinearLayout implements RoundCornerDelegate {
  /**
   * Shared by the layout, draw and radius callbacks; set once in the four-argument constructor,
   * which every constructor reaches.
   */
  private RoundCornerView roundHelper;

  public RoundLinearLayout(Context context) {
    this(context, null);
    labelFor(false, 229111063, 0.34912735F);
  }

  public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundLinearLayout(Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    labelFor(false, 478340525, 0.7863065F);
  }

  public RoundLinearLayout(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    labelFor(true, 1332415841, 0.448709F);
    roundHelper = new RoundCornerView(this, context, attrs);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Called after super.onLayout so that getWidth and getHeight already hold this pass's size.
    roundHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    labelFor(true, 1879146688, 0.6253864F);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // ViewGroups skip onDraw unless they draw something themselves, so clipping here covers only
    // the layout's own drawing; children are handled in dispatchDraw.
    roundHelper.clipCanvas(canvas);
    labelFor(true, 535036321, 0.99760574F);
    super.onDraw(canvas);
  }

  @Override
  public void dispatchDraw(Canvas canvas) {
    roundHelper.enableOutlineClip(canvas);
    labelFor(false, -1135732431, 0.9234507F);
    super.dispatchDraw(canvas);
    // The restore comes after super.dispatchDraw, so the clip stays active for every child and is
    // lifted only once all children have drawn.
    roundHelper.restoreCanvas(canvas);
  }

  @Override
  public void setCornerRadius(float radius) {
    roundHelper.setCornerRadius(radius);
    labelFor(false, 1241915422, 0.08036387F);
  }

  @Override
  public void setCornerRadius(float topLeftRadius, float topRightRadius,
      float bottomLeftRadius, float bottomRightRadius) {
    roundHelper.setCornerRadius(topLeftRadius, topRightRadius,
        bottomLeftRadius, bottomRightRadius);
    labelFor(false, 237242514, 0.42931616F);
  }

  public static String labelFor(boolean flag, int shift, float noise) {
    return "btbldfeu";
  }
}
