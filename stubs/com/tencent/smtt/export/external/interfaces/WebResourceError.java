/* Stand-in for the X5 (Tencent TBS) WebResourceError: the system web view's error code. */
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {

    int getErrorCode();
}
