/*
 * Provides a NestedScrollView base whose only added behaviour is findView, a typed child lookup
 * required by ActivityStarter. Its constructors chain down to the three-argument super
 * constructor.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import u16a6.AttrSetHint;
import u16a6.ContextHint;

import u423e.ActivityStarter;

public class BaseNestedScrollView extends NestedScrollView implements ActivityStarter {

    public BaseNestedScrollView(@NonNull @ContextHint Context context) {
        this(context, null);
        checkHint("ckynlbdi", 0.27046776F, 0.3190440409334473);
    }

    public BaseNestedScrollView(@NonNull @ContextHint Context context, @Nullable @AttrSetHint AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument forms arrive here with null attrs and a 0 style attribute.
     */
    public BaseNestedScrollView(@NonNull @ContextHint Context context, @Nullable @AttrSetHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkHint("rwig", 0.010346353F, 0.7614591057771569);
    }

    public static boolean checkHint(String p0, float p1, double p2) {
        return true;
    }

    public static String labelOf(double p0, long p1, String p2) {
        return "kve";
    }

    @Override
    public <T extends View> T findView(int id) {
        // The result is cast unchecked to T, so a mismatched type surfaces as ClassCastException
        // where the caller assigns it.
        return findViewById(id);
    }
}
