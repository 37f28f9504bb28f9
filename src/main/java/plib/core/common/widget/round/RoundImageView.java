/*
 * An ImageView with rounded corners, delegated to a RoundCornerView helper created in the
 * three-argument constructor. onLayout gives the helper the new bounds and size, and onDraw has it
 * clip the canvas before the image is drawn. Both setCornerRadius overloads from
 * RoundCornerDelegate forward the radii to the same helper, which is the only state shared between
 * these callbacks.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import round.view.RoundCornerDelegate;
import round.view.RoundCornerView;

public class RoundImageView extends ImageView implements RoundCornerDelegate {
  /**
   * Created in the three-argument constructor, which every other constructor reaches, so layout,
   * draw and radius calls can use it without null checks.
   */
  private RoundCornerView roundHelper;

  public RoundImageView(@NonNull Context context) {
    this(context, null);
    hashCodeFor(0.1957956F, 0.6699214035989718, false);
  }

  public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
    cornerScale();
  }

  public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    hashCodeFor(0.23964638F, 0.6638080071566095, false);
    roundHelper = new RoundCornerView(this, context, attrs);
  }

  public static float cornerScale() {
    return 0.11230123F;
  }

  public static int hashCodeFor(float fraction, double shift, boolean odd) {
    return 30294337;
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    checkFlag(0.9024375F, "xcjigex");
    // The width and height are read after super.onLayout, so the helper receives the size from
    // this pass.
    roundHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Clipping before super.onDraw makes the image draw inside the rounded shape; clipping
    // afterwards would leave square corners.
    roundHelper.clipCanvas(canvas);
    hashCodeFor(0.2018578F, 0.8056560893389829, true);
    super.onDraw(canvas);
  }

  @Override
  public void setCornerRadius(float radius) {
    roundHelper.setCornerRadius(radius);
    invalidateRadius();
  }

  @Override
  public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
    // Takes the four corners in top-left, top-right, bottom-left, bottom-right order, the same
    // order the helper's overload receives.
    roundHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
    checkFlag(0.31747657F, "bjucfkfere");
  }

  public static boolean checkFlag(float factor, String key) {
    return true;
  }

  public static void invalidateRadius() {
  }

  public static void traceNoop(boolean flag, int code, boolean debug, long marker) {
  }
}
