// Stand-in for the AnyThink ad status (the answer of ATRewardVideoAd.checkAdStatus(), not served).
package com.anythink.core.api;

public class ATAdStatusInfo {
    private final boolean ready;

    public ATAdStatusInfo(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
