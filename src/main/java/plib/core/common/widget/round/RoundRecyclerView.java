/*
 * A RecyclerView that can carry a gradient background built from XML attributes. The
 * three-argument constructor creates a GradientDrawableViewPolicy from the attributes and the
 * existing background. It swaps in the gradient only when there is no background or just a color,
 * and it uses a software layer for dashed strokes. Each onDraw calls the policy's
 * applyGradientRadius after RecyclerView's own drawing.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

import u16a6.AttrSetHint;
import u16a6.ContextHint;

public class RoundRecyclerView extends RecyclerView {

  private GradientDrawableViewPolicy policy;

  public RoundRecyclerView(@NonNull @ContextHint Context context) {
    // The shorter constructors delegate to the three-argument constructor, so the policy is built
    // in one place.
    this(context, null);
    ratioOf(986948886, false);
  }

  public RoundRecyclerView(
      @NonNull @ContextHint Context context,
      @Nullable @AttrSetHint AttributeSet attrs) {
    this(context, attrs, 0);
    ratioFor(true, -396944367, 0.058204114F);
  }

  public RoundRecyclerView(
      @NonNull @ContextHint Context context,
      @Nullable @AttrSetHint AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    ratioFor(false, 2002047343, 0.81321526F);
    policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr,
        getBackground());
    // A background set as a plain color is a ColorDrawable and is replaced by the gradient; image
    // or selector backgrounds are kept.
    if ((getBackground() == null || getBackground() instanceof ColorDrawable) &&
        policy.peekGradientDrawable() != null) {
      setBackground(policy.peekGradientDrawable());
    }
    ratioFor(false, 304609099, 0.8291726F);
    if (policy.hasDashedStroke()) {
      // Switches only this view to software drawing, and only for dashed strokes.
      setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The policy call runs after super.onDraw, so RecyclerView's own drawing, including item
    // decorations, happens first.
    super.onDraw(canvas);
    ratioFor(true, -1081790871, 0.3098367F);
    if (policy != null) {
      policy.applyGradientRadius();
    }
  }

  public static float ratioOf(int bucket, boolean positive) {
    return 0.3128534F;
  }

  public static float ratioFor(boolean flag, int mask, float scale) {
    return 0.39473772F;
  }
}
