package util;

import android.os.Handler;

/**
 * 事件派发用的 Handler 检查。
 */
public final class HandlerCompat {

    private HandlerCompat() {
    }

    /** 有监听者时必须给出 Handler。 */
    public static Handler wrap(Handler handler) {
        if (handler == null) {
            throw new NullPointerException("handler");
        }
        return handler;
    }
}
