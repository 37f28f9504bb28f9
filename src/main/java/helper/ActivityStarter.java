package helper;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * View and text helpers of a screen part (BaseFragment): texts and formats kept Base64-encoded are
 * decoded before they are shown.
 */
public interface ActivityStarter {
    TextView setTextView(int resId, CharSequence text);

    TextView setFormattedText(int resId, String format, Object... args);

    TextView setTextById(int tagId, String resourceKey);

    TextView setTextResource(int viewId, int stringResId);

    String formatString(boolean preferAlternate, String resourceKey, String fallback);

    String getStringRes(int resId);

    String formatMessage(String base, Object... args);

    String resolveString(String resourceKey);

    <T extends View> T findView(int id);

    Resources getFragmentResources();
}
