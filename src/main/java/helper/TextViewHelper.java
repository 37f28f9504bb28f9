package helper;

import android.widget.TextView;

/**
 * Sets the text of a TextView found through an {@link ActivityStarter}; an unknown id gives null.
 */
public final class TextViewHelper {

    private TextViewHelper() {
    }

    public static TextView applyTextView(ActivityStarter starter, int resId, CharSequence text) {
        TextView textView = starter.findView(resId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public static TextView applyFormattedText(ActivityStarter starter, int resId, String format, Object... args) {
        return applyTextView(starter, resId, starter.formatMessage(format, args));
    }

    public static TextView applyTextById(ActivityStarter starter, int tagId, String resourceKey) {
        return applyTextView(starter, tagId, starter.resolveString(resourceKey));
    }

    public static TextView applyTextResource(ActivityStarter starter, int viewId, int stringResId) {
        return applyTextView(starter, viewId, starter.getStringRes(stringResId));
    }
}
