/*
 * A NestedScrollView that can take a gradient background described in XML. Its three-argument
 * constructor builds a GradientDrawableViewPolicy from the attributes and current background. It
 * applies the gradient only over a missing or plain-color background and sets a software layer for
 * dashed strokes. onDraw then runs the policy's applyGradientRadius after the normal drawing.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseNestedScrollView;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundNestedScrollView extends BaseNestedScrollView {

  private GradientDrawableViewPolicy policy;

  public RoundNestedScrollView(@NonNull Context context) {
    // Both shorter constructors end in the three-argument one, the only place the policy is
    // created.
    this(context, null);
    codeOf(-7518401010704060012L, false, 0.11726415F);
  }

  public RoundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RoundNestedScrollView(@NonNull Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    scaleFactor();
    policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr,
        getBackground());
    // For example, a color background is a ColorDrawable and gets the gradient instead, while an
    // image background is kept.
    if ((getBackground() == null || getBackground() instanceof ColorDrawable) &&
        policy.peekGradientDrawable() != null) {
      setBackground(policy.peekGradientDrawable());
    }
    if (policy.hasDashedStroke()) {
      // The software layer affects this view only, and only when the policy reports a dashed
      // stroke.
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (policy != null) {
      nameOf(0.34546077F);
      policy.applyGradientRadius();
    }
  }

  public static int codeOf(long seed, boolean left, float right) {
    return 1996472035;
  }

  public static String nameOf(float left) {
    return "ixykcwvj";
  }

  public static float scaleFactor() {
    return 0.388358F;
  }
}
