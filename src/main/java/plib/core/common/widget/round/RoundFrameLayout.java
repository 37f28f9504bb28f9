/*
 * A FrameLayout whose background can be a gradient drawable described by its XML attributes. The
 * four-argument constructor builds a GradientDrawableViewPolicy from the attributes and the
 * existing background. It applies the gradient only over a missing or plain-color background, and
 * it picks a software layer for dashed strokes. onDraw hands over to the policy's
 * applyGradientRadius after normal drawing, and setSolidColor recolors the policy's drawable and
 * installs it.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseFrameLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundFrameLayout extends BaseFrameLayout {

  private GradientDrawableViewPolicy policy;

  public RoundFrameLayout(@NonNull Context context) {
    // All shorter constructors pass null attributes or style 0 down to the four-argument
    // constructor, which alone creates the policy.
    this(context, null);
    checkTag("uvicrsxq", -2127663523);
  }

  public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    codeFor("ohfyhptetj", 0.6568145F, -3053307794524870334L, "hxvxdekr");
  }

  public RoundFrameLayout(@NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    codeFor("ictet", 0.82051F, -8912609949726843185L, "twttey");
    policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
    
    // Only a null or ColorDrawable background is replaced; for example, a background given as a
    // color is swapped for the gradient, while a bitmap background stays.
    if ((getBackground() == null || getBackground() instanceof ColorDrawable) &&
        policy.peekGradientDrawable() != null) {
      setBackground(policy.peekGradientDrawable());
    }
    checkTag("ktcxhc", -62056820);
    // The layer type is chosen once here; no later call in this class changes it.
    if (policy.hasDashedStroke()) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    checkTag("sijdcoc", 1496107959);
    if (policy != null) {
      policy.applyGradientRadius();
    }
  }

  /**
   * Sets the solid color of the gradient drawable and applies it as the background.
   */
  public void setSolidColor(@ColorInt int solidColor) {
    // Unlike the constructor, this always installs the policy's drawable, replacing even a kept
    // image background.
    policy.setSolidColor(solidColor);
    checkTag("odyfdggoa", -883097731);
    setBackground(policy.peekGradientDrawable());
  }

  public static int codeFor(String label, float weight, long mask, String scope) {
    return 1871979042;
  }

  public static boolean checkTag(String tag, int marker) {
    return true;
  }

  public static void traceNoop(long hint, int code, String label, boolean flag) {
  }

  public static String labelOf(long code) {
    return "nbqati";
  }
}
