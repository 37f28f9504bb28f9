/* Stand-in for the X5 (Tencent TBS) SslErrorHandler: answers the system web view's SSL error. */
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {

    void proceed();

    void cancel();
}
