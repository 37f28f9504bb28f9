/* Stand-in for the X5 (Tencent TBS) WebResourceRequest: what the system web view asks for. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

public interface WebResourceRequest {

    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
