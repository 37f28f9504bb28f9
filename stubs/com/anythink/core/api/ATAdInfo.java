// Stand-in for the AnyThink shown-ad record com.anythink.core.api.ATAdInfo (not served):
// the placeholder ads carry no network, placement or price.
package com.anythink.core.api;

public class ATAdInfo {
    public String getShowId() {
        return null;
    }

    public double getEcpm() {
        return 0;
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public String getNetworkPlacementId() {
        return null;
    }
}
