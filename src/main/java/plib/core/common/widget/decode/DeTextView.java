/*
 * A TextView that shows Base64-decoded text and can draw a gradient background described by layout
 * attributes. Every other constructor reaches the four-argument one, which builds a
 * GradientDrawableViewPolicy from the attributes and the current background. The policy may
 * replace the background, and onDraw asks it to apply its gradient radius after the text has been
 * drawn.
 */
package plib.core.common.widget.decode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

import vch.qqf.common.utils.Base64Utils;

public class DeTextView extends TextView {
    public DeTextView(Context context) {
        this(context, null);
        scaleFactor(-5173858541455746149L, "poufnhdlto");
    }

    private GradientDrawableViewPolicy viewPolicy;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mixValue(0.8718059391019234, 0.27154457625035466, -2102818158005416449L);
        // The field is assigned only after the superclass constructor returns, so this check
        // covers any draw made before then.
        if (viewPolicy != null) {
            viewPolicy.applyGradientRadius();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // As with the radio button, every call decodes again, so callers must pass encoded text
        // each time.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        scaleFactor(848641416360411798L, "issopmjxss");
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeCode(-5882456081987439536L, false, -7638390606538233181L, 0.17321688F);
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        defaultAlpha();
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        labelFor("actn", "buvxarhglr", -5078620017320833482L);
        // The background is read before the policy can replace it, so the policy receives the one
        // that came from XML or the style.
        viewPolicy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        // Only an absent or plain-colour background is swapped for the policy's gradient; any
        // other drawable set in XML is kept.
        if ((null == getBackground() || getBackground() instanceof ColorDrawable) && null != viewPolicy.peekGradientDrawable()) {
            setBackground(viewPolicy.peekGradientDrawable());
        }
        // Views with dashed strokes get a software layer, so they are drawn without hardware
        // acceleration.
        if (viewPolicy.hasDashedStroke()) {
            defaultAlpha();
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static String labelFor(String nodeId, String frameNote, long batchSeed) {
        return "hvv";
    }

    public static float defaultAlpha() {
        return 0.5334648F;
    }

    public static long mixValue(double first, double second, long third) {
        return -8670827150191035147L;
    }

    public static int computeCode(long first, boolean flag, long second, float ratio) {
        return 705584671;
    }

    public static float scaleFactor(long histogramSize, String modeHint) {
        return 0.46921676F;
    }
}
