package plib.core.common.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar with a centred title TextView, a navigation icon with its click and an inflated menu.
 */
public class ToolbarView extends Toolbar {
    private TextView titleTv;

    public ToolbarView(Context context) {
        super(context);
        addTitle(context);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addTitle(context);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTitle(context);
    }

    private void addTitle(Context context) {
        titleTv = new TextView(context);
        titleTv.setSingleLine();
        addView(titleTv, new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    public void setNavigationIcon(@DrawableRes int resId, View.OnClickListener listener) {
        setNavigationIcon(resId);
        setNavigationOnClickListener(listener);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, @MenuRes int menuResId) {
        if (menuResId != 0) {
            getMenu().clear();
            inflateMenu(menuResId);
        }
        setOnMenuItemClickListener(listener);
    }
}
