// Stand-in for the Huawei PPS splash listener com.huawei.openalliance.ad.inter.listeners.AdListener (not served).
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
