/*
 * Contract for placing one floating ad view into activities: build it, attach or detach it per
 * activity, flag one activity to skip, and set its click handler.
 */
package ad.container;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface AdContainerHost {
    void setClickListener(View.OnClickListener listener);

    void remove();

    void detachFromActivity(Activity activity);

    void unmarkSplashActivity(Activity activity);

    void initView(Context context);

    void attachToActivity(Activity activity);

    void markSplashActivity(Activity activity);
}
