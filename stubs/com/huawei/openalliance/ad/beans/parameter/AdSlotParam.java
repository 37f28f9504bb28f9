// Stand-in for the Huawei PPS ad request com.huawei.openalliance.ad.beans.parameter.AdSlotParam (not served):
// the stand-in splash serves a placeholder whatever is asked.
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    public static class Builder {
        public Builder setAdIds(List<String> adIds) {
            return this;
        }

        public Builder setDeviceType(int deviceType) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlotParam build() {
            return new AdSlotParam();
        }
    }
}
