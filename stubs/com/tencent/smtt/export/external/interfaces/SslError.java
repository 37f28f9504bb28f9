/* Stand-in for the X5 (Tencent TBS) SslError: the system web view's SSL error. */
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
