package app.notch;

import android.app.Activity;

/**
 * Notch detection handed to ScreenUtils.setNotchProvider.
 */
public interface NotchProvider {

    boolean isNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
