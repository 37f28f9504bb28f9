// Stand-in for the Kuaishou ad type com.kwad.sdk.api.BaseKSAd (not served); used only as a type.
package com.kwad.sdk.api;

public interface BaseKSAd {
}
