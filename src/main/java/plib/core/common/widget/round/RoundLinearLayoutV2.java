/*
 * A LinearLayout whose background can be a gradient built from XML attributes, as opposed to the
 * clip-based RoundLinearLayout. The four-argument constructor creates a GradientDrawableViewPolicy
 * from the attributes and the existing background. It uses the policy's gradient only when the
 * background is missing or a plain color, and it switches to a software layer for dashed strokes.
 * Afterwards onDraw invokes the policy's applyGradientRadius, and setSolidColor changes the
 * policy's color and reinstalls its drawable.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseLinearLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundLinearLayoutV2 extends BaseLinearLayout {

  private GradientDrawableViewPolicy policy;

  public RoundLinearLayoutV2(Context context) {
    // The shorter constructors pass null attributes or style 0 down to the four-argument one, so
    // the policy is created exactly once.
    this(context, null);
    traceEvent("prix", false, -697296623087739298L);
  }

  public RoundLinearLayoutV2(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    traceEvent("oxesrlili", false, 4239284261887655032L);
  }

  public RoundLinearLayoutV2(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    traceEvent("oje", false, 950606286397277907L);
  }

  public RoundLinearLayoutV2(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    traceEvent("awjs", true, 8389789649649122967L);
    policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());

    // A color background such as android:background set to a color is a ColorDrawable and is
    // replaced; any other drawable is left untouched.
    if ((getBackground() == null || getBackground() instanceof ColorDrawable)
        && policy.peekGradientDrawable() != null) {
      setBackground(policy.peekGradientDrawable());
    }
    traceEvent("lywivqcdpg", true, -5713971306200165300L);
    // Only the dashed-stroke case gets a software layer; other views keep the default layer type.
    if (policy.hasDashedStroke()) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    traceEvent("qmon", true, -7065085162428820352L);
    if (policy != null) {
      policy.applyGradientRadius();
    }
  }

  /**
   * Sets the solid color of the gradient drawable and applies it as the background.
   */
  public void setSolidColor(@ColorInt int solidColor) {
    // Always installs the policy's drawable, even when the constructor kept a non-color
    // background.
    policy.setSolidColor(solidColor);
    traceEvent("wyj", true, 2438734820380681841L);
    setBackground(policy.peekGradientDrawable());
  }

  public static void traceEvent(String tag, boolean mark, long v) {
  }
}
