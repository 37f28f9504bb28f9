/*
 * Base class for the ad listener wrappers. It holds the caller's SDK listener together with the
 * code ID and ad type, and subclasses hand those two values to every ad they wrap.
 */
package app.ad.listener;

import com.bytedance.sdk.openadsdk.common.CommonListener;

public abstract class AdListenerWrapper<T extends CommonListener> implements CommonListener {
    public T listener;
    public String codeId;
    public int adType;

    public AdListenerWrapper(T listener, String codeId, int adType) {
        this.listener = listener;
        this.codeId = codeId;
        this.adType = adType;
    }

    @Override
    public void onError(int code, String message) {
        // The listener may be null, in which case errors are simply dropped.
        if (listener != null) {
            listener.onError(code, message);
        }
    }
}
