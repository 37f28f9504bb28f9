/*
 * An EditText whose background can come from a gradient drawable built from its XML attributes.
 * The constructor creates a GradientDrawableViewPolicy from those attributes and the current
 * background. It swaps the gradient in only when there is no background or only a plain color, and
 * it uses a software layer for dashed strokes. Each onDraw then calls the policy's
 * applyGradientRadius after the normal text drawing.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import plib.core.common.widget.base.BaseEditText;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundEditText extends BaseEditText {

  private GradientDrawableViewPolicy policy;

  public RoundEditText(Context context) {
    // The shorter constructors delegate to the three-argument one, which alone builds the policy.
    this(context, null);
    hashSeed(-5961833504430238660L, 0.5271216868942645, "flsru");
  }

  public RoundEditText(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    seedValue(-3171484343977712170L, 0.6528602573625015, 189407843104346811L);
  }

  public RoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    labelFor("cxwy");
    policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
    
    // A plain color background, such as android:background set to a color, is a ColorDrawable and
    // gets replaced. An image or selector background is kept, and the gradient is not applied.
    if ((getBackground() == null || getBackground() instanceof ColorDrawable) &&
        policy.peekGradientDrawable() != null) {
      setBackground(policy.peekGradientDrawable());
    }
    labelFor("nglpe");
    // A software layer turns off hardware-accelerated drawing for this view only, and only when
    // the policy reports a dashed stroke.
    if (policy.hasDashedStroke()) {
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    seedValue(404655536009411748L, 0.7611335517441626, 6853605128619742272L);
    if (policy != null) {
      policy.applyGradientRadius();
    }
  }

  public static long seedValue(long hint, double weight, long mask) {
    return 7978955868226644832L;
  }

  public static long hashSeed(long hint, double weight, String label) {
    return 4094057017719826128L;
  }

  public static String labelFor(String label) {
    return "vbg";
  }

  public static String traceLabel(long hint, String label, boolean flag) {
    return "wnihnbtsk";
  }
}
