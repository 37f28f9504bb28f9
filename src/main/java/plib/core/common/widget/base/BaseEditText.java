/*
 * Provides an EditText base whose setText4Base64 overloads fill the text through StringProvider
 * helpers. Each overload takes a different input: a string passed through decode, a pattern with
 * arguments passed through format, or a string resource id passed through getString. The
 * constructors chain from fewest to most arguments, so only the four-argument form calls super.
 * The statements after each this(...) run afterwards, innermost first.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import u16a6.AttrSetHint;

import u423e.StringProvider;

public class BaseEditText extends EditText implements StringProvider {

    public BaseEditText(@NonNull @u16a6.ContextHint Context context) {
        this(context, null);
        scaleFactor(0.7329538921670361, 0.63928384F, -1214895646, 0.2246444959703504);
    }

    public BaseEditText(@NonNull @u16a6.ContextHint Context context, @Nullable @AttrSetHint AttributeSet attrs) {
        this(context, attrs, 0);
        scaleFactor(0.2743700483732081, 0.28668195F, 433591213, 0.36827148355907025);
    }

    public BaseEditText(@NonNull @u16a6.ContextHint Context context, @Nullable @AttrSetHint AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        init();
    }

    /**
     * The shorter constructors reach this one with null attrs and 0 for both style values when the
     * caller gave none.
     */
    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public static double scaleFactor(double p0, float p1, int p2, double p3) {
        return 0.7578401320417979;
    }

    public static double baseRatio() {
        return 0.044876572158478734;
    }

    public static void init() {}

    /**
     * Replaces the whole current text with whatever StringProvider's decode returns for the
     * argument.
     */
    public void setText4Base64(String base64){
        setText(decode(base64));
        scaleFactor(0.714062392155937, 0.09330046F, 1434255537, 0.4761373300710041);
    }

    /**
     * Builds the text from the pattern and the varargs with StringProvider's format, then sets it
     * in one call.
     */
    public void setText4Base64(String base64Format, Object... args){
        setText(format(base64Format,args));
        init();
    }

    /**
     * The id is resolved through StringProvider's getString before the text is set.
     */
    public void setText4Base64(@StringRes int resId){
        setText(getString(resId));
        scaleFactor(0.7483528130240366, 0.9214444F, -782640432, 0.8617945704624773);
    }

}
