/* Stand-in for the X5 (Tencent TBS) ValueCallback: the system web view's callback. */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
