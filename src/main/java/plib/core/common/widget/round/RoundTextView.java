/*
 * A TextView that can use a gradient background built from its XML attributes. The three-argument
 * constructor creates a GradientDrawableViewPolicy from the attributes and the current background.
 * It applies the gradient only when the background is missing or a plain color, and it sets a
 * software layer for dashed strokes. Each onDraw lets the policy run its applyGradientRadius after
 * the text is drawn.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseTextView;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundTextView extends BaseTextView {

  private GradientDrawableViewPolicy policy;

  public RoundTextView(@NonNull Context context) {
    // The shorter constructors reach the three-argument one, which alone creates the policy.
    this(context, null);
    seedOf(false);
  }

  public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    isOff();
  }

  public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    labelFor2("foxrhqhw", 7251090455850141075L, 1580269279242106585L, false);
    policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
    // A color background is a ColorDrawable and gets replaced, for example android:background set
    // to a color; drawable backgrounds such as images are kept.
    if ((getBackground() == null || getBackground() instanceof ColorDrawable) &&
        policy.peekGradientDrawable() != null) {
      setBackground(policy.peekGradientDrawable());
    }
    seedOf(false);
    if (policy.hasDashedStroke()) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    isOff();
    if (policy != null) {
      // Runs after super.onDraw, so the text has already been drawn when the policy is called.
      policy.applyGradientRadius();
    }
  }

  public static int seedOf(boolean flag) {
    return -1631785626;
  }

  public static boolean checkPair(long bucket, int variance, float threshold, String channel) {
    return true;
  }

  public static boolean isOff() {
    return false;
  }

  public static String labelFor2(String prefix, long seed, long mask, boolean debug) {
    return "cgpteqoj";
  }
}
