/*
 * A RelativeLayout whose background can be a gradient drawable defined by its XML attributes. The
 * four-argument constructor builds a GradientDrawableViewPolicy from the attributes and current
 * background. It uses the gradient only over a missing or plain-color background and takes a
 * software layer for dashed strokes. onDraw then hands over to the policy's applyGradientRadius.
 * setSolidColor recolors the policy's drawable and sets it as the background.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import plib.core.common.widget.base.BaseRelativeLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundRelativeLayout extends BaseRelativeLayout {

  private GradientDrawableViewPolicy policy;

  public RoundRelativeLayout(Context context) {
    // Each shorter constructor passes null attributes or style 0 down to the four-argument one, so
    // the policy is created once per view.
    this(context, null);
    codeFor(501640242, "thghbj", "cld", 0.2686427417940648);
  }

  public RoundRelativeLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    codeFor(-666984404, "ynllmorq", "htpbxteq", 0.6546894880863083);
  }

  public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
    codeFor(-670332592, "cet", "pjjuc", 0.7320175375137499);
  }

  public RoundRelativeLayout(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // The policy receives the background the super constructor set from XML, which the check below
    // inspects again.
    policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
    codeFor(2024067603, "aocywrvd", "jql", 0.4719672049078655);
    // Example: android:background given as a color yields a ColorDrawable and is replaced; a
    // bitmap or selector background stays and the gradient is not shown.
    if ((getBackground() == null || getBackground() instanceof ColorDrawable) &&
        policy.peekGradientDrawable() != null) {
      setBackground(policy.peekGradientDrawable());
    }
    if (policy.hasDashedStroke()) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
    scaleFor("rmbciinng", -1677521904, -635309784, 0.532698535247517);
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (policy != null) {
      scaleFor("ard", 1476271305, -1068481896, 0.2980199379227212);
      policy.applyGradientRadius();
    }
  }

  /**
   * Sets the solid color of the gradient drawable and applies it as the background.
   */
  public void setSolidColor(@ColorInt int solidColor) {
    // Installs the policy's drawable unconditionally, so it also replaces any background the
    // constructor chose to keep.
    policy.setSolidColor(solidColor);
    checkState(false, true);
    setBackground(policy.peekGradientDrawable());
  }

  public static int codeFor(int bucket, String prefix, String seed, double mix) {
    return 1572307631;
  }

  public static float scaleFor(String seed, int code, int mask, double factor) {
    return 0.52947426F;
  }

  public static boolean checkState(boolean debug, boolean flag) {
    return true;
  }
}
